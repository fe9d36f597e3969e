/*
 * Login fields saved for startup; a userId of -1 means none.
 */
package lanberix.pims.com

data class UserPreferences(
    val loginRoleType: Int = 0,
    val userName: String? = null,
    val userPwd: String? = null,
    val userId: Int? = null,
    val authorization: String? = null
)
