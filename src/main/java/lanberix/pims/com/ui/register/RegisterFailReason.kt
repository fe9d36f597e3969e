/*
 * Server MESSAGE strings that give the reason registration failed, each with a note on its
 * meaning.
 */
package lanberix.pims.com.ui.register

object RegisterFailReason {
    const val ERROR_VERIFY_CODE = "error-code" //错误的验证码
    const val VERIFY_CODE_NULL = "error-code-null" // 验证码为空
    const val ACCOUNT_EXIT = "error-account-exist" // 手机号码已注册
    const val UNKNOWN_ERR = "failed" // 未知错误
    const val EMAIL_EXIT = "error-email-exist" // 邮箱已重复
}
