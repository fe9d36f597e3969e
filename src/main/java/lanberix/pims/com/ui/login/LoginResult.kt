package lanberix.pims.com.ui.login

import lanberix.pims.com.data.bean.LoginResultBean

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResult(
    val success: Int? = null,
    val result:LoginResultBean?=null,
    val loginRoleType: LoginRoleType? = null,
    val loginModeType: LoginModeType?=null,
    val networkError: Int? = null,
    val networkErrorDetail: String? = null,
    val serverError: Int? = null,
    val serverErrorDetail: String? = null,
    val normalLoginError:Int?=null,
    val normalErrorType:String?=null,
    val jsonParseError:Int?=null,
    val jsonParseErrorDetail:String?=null,
    val noDataErr:Int?=null)
