/*
 * Holds the error strings that the project list request returns, as compile-time constants.
 */
package lanberix.pims.com.ui.main.projects

/**
 * 获取项目列表返回的err
 */
object GetProjectIDListErrType {
    const val role_info_error = "role-info-error"
    const val uid_not_null = "uid-not-null"
    const val user_info_error = "user-info-error"
}
