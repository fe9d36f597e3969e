/*
 * Immutable result holder in which every property defaults to null or false, so whoever builds it
 * sets only the fields for the outcome that happened, such as a login result or a category of
 * error.
 */
package lanberix.pims.com

import androidx.annotation.StringRes
import lanberix.pims.com.data.bean.LoginResultBean

data class HandleUserPreferencesResult(
    val loginSuccess: Int? = null,
    val isPhoneVerifyCodeLogin: Boolean = false,
    val isPhoneAuthenticationValid: Boolean = false,
    @StringRes
    val noUserSaved: Int? = null,
    val loginResultBean: LoginResultBean? = null,
    /*Network error */
    @StringRes
    val networkError: Int? = null,
    val networkErrorDetail: String? = null,

    /*Server error*/
    @StringRes
    val serverError: Int? = null,
    val serverErrorDetail: String? = null,

    /*unKnown error*/
    @StringRes
    val unKnownErr: Int? = null,

    /*Json parse error*/
    @StringRes
    val jsonParseError: Int? = null,
    val jsonParseErrorDetail: String? = null,

    /*no data error*/
    val noDataErr: String? = null,

    /*normal error*/
    @StringRes
    val normalError: Int? = null,
    val normalErrorType: String? = null,
    val normalErrorDetails: String? = null
)
