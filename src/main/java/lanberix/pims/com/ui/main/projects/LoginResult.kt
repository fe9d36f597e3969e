/*
 * Login outcome with an optional error code and message, both null by default.
 */
package lanberix.pims.com.ui.main.projects

data class LoginResult(
    val errorCode: Int? = null,
    val message : String? = null
)
