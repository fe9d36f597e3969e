/*
 * Collects three fixed hyphenated error-code strings so comparisons use shared constants instead
 * of repeated literals.
 */
package lanberix.pims.com.ui.create.project

object GetGroupListErrType {
    const val role_info_error = "role-info-error"
    const val user_info_error = "user-info-error"
    const val uid_not_null = "uid-not-null"
}
