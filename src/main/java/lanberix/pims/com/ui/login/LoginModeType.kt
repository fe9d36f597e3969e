/*
 * Names the two sign-in modes, and declaration order fixes each constant's ordinal.
 */
package lanberix.pims.com.ui.login

enum class LoginModeType {
    AccountPwdLogin,//帐号和密码登录
    PhoneNumberAndVerifyCodeLogin//手机号和验证码登录
}
