/*
 * Holds the same four reason strings under a phone-number login name; two lack notes.
 */
package lanberix.pims.com.ui.login

object PhoneNumberLoginFailReason {

    const val error_user_type      = "error-user-type"//手机号不属于特定类型用户登录接口
    const val error_code_null      = "error-code-null"
    const val error_code           = "error-code"
    const val not_role             = "not-role"       //手机号不属于此角色

}
