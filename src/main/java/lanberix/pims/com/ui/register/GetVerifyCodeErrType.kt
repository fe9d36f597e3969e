/*
 * Holds a server error string for the verification code request, kept as a constant.
 */
package lanberix.pims.com.ui.register

object GetVerifyCodeErrType {
    const val error_phone_exist = "error-phone-exist"
}
