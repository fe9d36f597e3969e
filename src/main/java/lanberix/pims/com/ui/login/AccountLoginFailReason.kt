/*
 * Defines string codes for account login failures as compile-time constants, one per failure kind.
 */
package lanberix.pims.com.ui.login

object AccountLoginFailReason {
    const val error_user_null = "error-user-null"
    const val error_user_status = "error-user-status"
    const val error_user_type = "error-user-type"
    const val not_role = "not-role"
    const val error_password = "error-password"
}
