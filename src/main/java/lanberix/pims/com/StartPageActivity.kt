/*
 * Decides where the app goes at launch. It asks the view model to load saved login data, then
 * watches for one result object. The observer checks that object's fields in a fixed order: saved
 * user missing, network, server or parse error, server-reported error, success, unknown error,
 * phone-code token check, and finally a default. The first match wins and routes to the login or
 * main screen, sometimes after an error dialog. Both navigation helpers finish this activity, so
 * the launch page never stays behind the next screen.
 */
package lanberix.pims.com

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import lanberix.pims.com.databinding.ActivityStartPageBinding
import lanberix.pims.com.ui.login.LoginActivity
import lanberix.pims.com.util.MethodUtil

/**
 * 启动页, 查看是否有保存用户的登录信息
 * 如果没有跳转登录页面;
 * 如果有则检验登录信息,
 * 对失败情况作出提示
 * 验证成功即跳转主界面
 * 点击重新登录后转到登录页面并结束自己
 *
 * 重新登录逻辑
 *  工程监理公司   'dsw-gateway/dsw-cloud-user/user/login/constractor'
 *  甲方,施工单位 'dsw-gateway/dsw-cloud-user/user/login/admin'
 * */
@SuppressLint("CustomSplashScreen")
class StartPageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStartPageBinding
    private lateinit var viewModel: StartPageViewModel

    /**
     * Maps error-type codes sent by the server to readable reason text. It is filled in onCreate
     * before the observer is registered, so lookups in the observer always see the full table.
     */
    private val loginFailReasonTextPwdAccountMap = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginFailReasonTextPwdAccountMap["error-user-status"] = getString(R.string.error_user_status)
        loginFailReasonTextPwdAccountMap["error-user-null"] = getString(R.string.error_user_null)
        loginFailReasonTextPwdAccountMap["error-user-type"] = getString(R.string.error_user_type)
        loginFailReasonTextPwdAccountMap["error-password"] = getString(R.string.error_password)
        loginFailReasonTextPwdAccountMap["not-role"] = getString(R.string.not_role)

        viewModel = ViewModelProvider(
            this,
            StartPageViewModelFactory(
                UserPreferencesRepository.getInstance(this)
            )
        ).get(StartPageViewModel::class.java)
        // The load starts before the observer is attached; the observer below receives the latest
        // result once it is registered and the activity is active.
        viewModel.tryGetUserUserPreferences()

        viewModel.handleUserPreferencesResult.observe(this) {
            // A null value carries no outcome yet, so nothing is shown and no navigation happens.
            if (it == null) {
                return@observe
            }
            if (it.noUserSaved != null) { // 无保存的用户登录信息
                startLoginActivity()
                return@observe
            }
            // This check must come before the other branches, because a failed request may leave
            // the later fields unset. When it returns true, it has already shown its own dialog,
            // and that dialog's callback sends the user to login.
            if (MethodUtil.handleNetworkOrServerError(
                    this,
                    getString(R.string.login_failed),
                    it.networkError,
                    it.networkErrorDetail,
                    it.serverError,
                    it.serverErrorDetail,
                    it.jsonParseError,
                    it.jsonParseErrorDetail,
                    it.noDataErr
                ) {
                    startLoginActivity()
                }
            ) { // 已处理网络或服务器错误时返回true, 否则下面继续处理
                return@observe
            }

            if (it.normalError != null) { // 普通的错误, 等同于Api请求完成, 但内部有 msg
                MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.login_failed),
                    getString(R.string.failed_reason) + (loginFailReasonTextPwdAccountMap[it.normalErrorType]
                        ?: it.normalErrorDetails),
                    it.normalErrorDetails
                ) {
                    startLoginActivity()
                }
                return@observe
            }
            if (it.loginSuccess != null) { // 登录成功
                startMainActivity()
                return@observe
            }
            if (it.unKnownErr != null) { // 未知错误, 重新登录
                startLoginActivity()
                return@observe
            }
            // Only reached when no earlier field matched. A phone-code login is judged only by the
            // token-validity flag.
            if (it.isPhoneVerifyCodeLogin) {
                if (it.isPhoneAuthenticationValid) { // 手机登录, 令牌验证通过
                    startMainActivity()
                } else { // 手机登录, 令牌过期
                    MethodUtil.showErrPromptDialog(
                        this,
                        getString(R.string.login_failed),
                        getString(R.string.failed_reason) + getString(R.string.login_authorization_has_expired)
                    ) { // 授权过期, 重新登录
                        startLoginActivity()
                    }
                }
                return@observe
            }
            // 其他情况, 重新登录
            startLoginActivity()
        }

    }

    /**
     * Calling finish() right after startActivity removes this page, so pressing back from login
     * does not return here.
     */
    fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
