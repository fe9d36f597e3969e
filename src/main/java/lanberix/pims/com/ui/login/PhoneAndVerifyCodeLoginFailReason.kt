/*
 * Groups four string constants naming failure reasons for phone and verification-code login, each
 * with a Chinese note.
 */
package lanberix.pims.com.ui.login

object PhoneAndVerifyCodeLoginFailReason {

    const val error_user_type      = "error-user-type"//手机号不属于特定类型用户登录接口
    const val error_code_null      = "error-code-null"//验证码不能为空
    const val error_code           = "error-code"     //验证码不正确
    const val not_role             = "not-role"       //手机号不属于此角色

}
