/*
 * Registration screen: it validates an account, name, password entered twice, mobile number,
 * verification code, email, contact and company, then hands the collected values to
 * RegisterViewModel.register. Requesting a verification code starts a 60-second countdown that
 * disables the request button and calls requestVerifyCode, whose reply is observed through the
 * verifyCode LiveData. Registration outcomes are handled as EventBusCarrier events on the main
 * thread, so the activity registers with EventBus in onCreate and unregisters in onDestroy.
 * Failure codes from both paths are turned into display text through two maps filled in initView,
 * with unknown_fail as the fallback.
 */
package lanberix.pims.com.ui.register

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RegisterAccountData
import lanberix.pims.com.data.bean.RequestVerifyCodeResult
import lanberix.pims.com.databinding.ActivityRegisterBinding
import lanberix.pims.com.ui.login.LoginActivity
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.PromptDialog
import lanberix.pims.com.util.MethodUtil

class RegisterActivity : AppCompatActivity() {

  companion object {
    const val TAG = "RegisterActivity"
  }

  private lateinit var binding: ActivityRegisterBinding
  /**
   * A non-null value means a countdown is running. startCountdown returns early while it is set,
   * and onFinish clears it so a later click can start again.
   */
  private var countDownTimer: CountDownTimer? = null

  private val viewModel: RegisterViewModel by viewModels()

  /**
   * Maps register failure type strings to display text. It is filled in initView and read in
   * handleMessage, and any type without an entry shows unknown_fail.
   */
  private val registerFailReasonTextMap = mutableMapOf<String, String>()

  /**
   * Only one verification-code failure type has an entry, so every other normalErrorType is shown
   * as unknown_fail.
   */
  private val getVerifyCodeFailReasonTextMap = mutableMapOf<String, String>()

  private lateinit var progressBarDialog: ProgressBarDialog

  /**
   * Created with the looper of the thread that builds the activity. It holds the delayed jump to
   * login so that onDestroy can remove it if it has not run yet.
   */
  private val handler = Handler(Looper.myLooper()!!)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRegisterBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // 注册
    EventBus.getDefault().register(this)
    initView()
    initObserver()
  }

  /**
   * 初始化控件数据
   */
  private fun initView() {
    progressBarDialog =
        ProgressBarDialog(this, R.style.translucentBgDialog)

    // The keys must match carrier.registerFailedType exactly, because handleMessage looks them up
    // without any normalization.
    registerFailReasonTextMap["error-account-exist"] = getString(R.string.error_account_exit)
    registerFailReasonTextMap["error-email-exist"] = getString(R.string.error_email_exist)
    registerFailReasonTextMap["error-code"] = getString(R.string.error_verify_code)
    registerFailReasonTextMap["error-code-null"] = getString(R.string.error_code_null)
    registerFailReasonTextMap["failed"] = getString(R.string.unknown_fail)

    // 注册时获取验证码失败原因
    getVerifyCodeFailReasonTextMap["error-phone-exist"] = getString(
      R.string.error_phone_exist
    )

    binding.back.setOnClickListener {
      finish()
    }

    binding.login.setOnClickListener {
      val intent = Intent(this, LoginActivity::class.java)
      startActivity(intent)
    }

    // The checks run in a fixed order and stop at the first failure, so each click shows at most
    // one toast. For example, an empty account together with a bad email reports only the account.
    binding.registerBtn.setOnClickListener {
      if (TextUtils.isEmpty(binding.editTextAccount.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_enter_your_account)
        return@setOnClickListener
      }

      if (!MethodUtil.isValidAccount(binding.editTextAccount.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.account_format_err_tip)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextUserName.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_input_your_name)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextSetPwd.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_set_pwd)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextSetPwdAgain.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_set_pwd)
        return@setOnClickListener
      }

      // Password format is checked only once both fields are non-empty and before they are
      // compared. A badly formed password is therefore reported even when the second entry
      // differs.
      if (!MethodUtil.validatePassword(binding.editTextSetPwd.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pwd_format_tip)
        return@setOnClickListener
      }

      if (binding.editTextSetPwd.text.toString() != binding.editTextSetPwdAgain.text.toString()) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pwd_not_same_register)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.phoneNumber.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.input_phone_number_tip)
        return@setOnClickListener
      }

      if (!MethodUtil.isValidChineseMobileNumber(binding.phoneNumber.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.phone_number_format_wrong)
        return@setOnClickListener
      }

      // The code only has to be non-empty. Whether a code was requested or matches is decided
      // outside this listener.
      if (TextUtils.isEmpty(binding.editTextVerificationCode.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.please_enter_the_verification_code)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextEmail.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_input_email_address)
        return@setOnClickListener
      }

      if (!MethodUtil.isValidEmail(binding.editTextEmail.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.email_format_error)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextBusinessContactName.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_input_bus_contact_name)
        return@setOnClickListener
      }

      if (TextUtils.isEmpty(binding.editTextCompanyName.text.toString())) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_input_company_name)
        return@setOnClickListener
      }

      if (!binding.checkboxAgree.isChecked) {
        MethodUtil.showCenterToastDialogLong(this, R.string.pls_refer_agreement)
        return@setOnClickListener
      }

      // Every field is read again as the raw, untrimmed text, and only after all the checks above
      // have passed.
      val registerAccountData = RegisterAccountData(
          ACCOUNT = binding.editTextAccount.text.toString(),
          PASSWORD = binding.editTextSetPwd.text.toString(),
          USERNAME = binding.editTextUserName.text.toString(),
          CONTACT = binding.editTextBusinessContactName.text.toString(),
          COMPANY = binding.editTextCompanyName.text.toString(),
          EMAIL = binding.editTextEmail.text.toString(),
          PHONE = binding.phoneNumber.text.toString(),
          CODE = binding.editTextVerificationCode.text.toString()
      )

      // Nothing is returned here. The progress dialog follows isShowProgressBar, and success or
      // failure is shown by handleMessage.
      viewModel.register(registerAccountData)
    }

    // startCountdown validates the phone number itself and ignores clicks while a countdown is
    // already running.
    binding.getVerificationCode.setOnClickListener {
      startCountdown()
    }

    // 监听点击"同意"CheckBox控件
    binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
      Log.d(TAG, "isChecked = $isChecked")
      // The visible agreement image is a separate view, so its background is swapped to mirror the
      // checkbox state.
      if (isChecked) {
        binding.ratioBtnAgreeImg.setBackgroundResource(R.drawable.radio_selected)
      } else {
        binding.ratioBtnAgreeImg.setBackgroundResource(R.drawable.radio_unselected)
      }
    }

  }

  /**
   * 初始化LiveDate的监听
   */
  private fun initObserver() {
    viewModel.isShowProgressBar.observe(this) {
      if (it) {
        progressBarDialog.show()
      } else {
        progressBarDialog.dismiss()
      }
    }

    // A null value is skipped, so nothing is shown until a result object is present.
    viewModel.verifyCode.observe(this) {
      if (it == null) {
        return@observe
      }

      // 处理返回结果
      if (MethodUtil.handleNetworkOrServerError(
              this,
              getString(R.string.verify_code_get_fail),
              it.networkError,
              it.networkErrorDetail,
              it.serverError,
              it.serverErrorDetail,
              it.jsonParseError,
              it.jsonParseErrorDetail,
              null
          )
      ) {
        // When the helper returns true, the normal-error and success branches below are skipped
        // for this result.
        return@observe
      }

      // normalError is checked before success. If both are null, nothing is shown.
      if (it.normalError != null) {
        // 显示错误码
        var reason = getVerifyCodeFailReasonTextMap[it.normalErrorType]
        // isEmpty covers both a type with no map entry (null) and an entry whose mapped text is
        // empty.
        if (TextUtils.isEmpty(reason)) {
          // 未知错误
          reason = getString(R.string.unknown_fail)
        }
        MethodUtil.showErrPromptDialog(
            this,
            getString(R.string.verify_code_get_fail),
            getString(R.string.failed_reason) + reason
        )
        return@observe
      }

      if (it.success != null) {
        // 显示成功
        MethodUtil.showCenterToastDialogShort(this, R.string.verify_code_get_suc)
      }
    }
  }

  /**
   * 开始倒计时（点击获取验证码立即触发倒计时）
   */
  private fun startCountdown() {

    // This guard stops repeated clicks from starting a second timer or sending a second code
    // request while a countdown is running.
    if (countDownTimer != null) {
      return
    }

    if (TextUtils.isEmpty(binding.phoneNumber.text.toString())) {
      MethodUtil.showCenterToastDialogLong(this, R.string.input_phone_number_tip)
      return
    }

    if (!MethodUtil.isValidChineseMobileNumber(binding.phoneNumber.text.toString())) {
      MethodUtil.showCenterToastDialogLong(this, R.string.phone_number_format_wrong)
      return
    }

    // The timer runs 60000 ms in total with 1000 ms ticks. Integer division floors the remaining
    // time, so 59999 ms shows as "59s".
    countDownTimer = object : CountDownTimer(60000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        // 计算剩余的秒数
        val secondsRemaining = millisUntilFinished / 1000
        // 更新按钮文本为倒计时时间
        binding.getVerificationCode.text = "${secondsRemaining}s"
      }

      override fun onFinish() {
        // 倒计时结束，恢复按钮文本，并启用按钮
        binding.getVerificationCode.setText(R.string.retrieve)
        // The button was disabled just before start, and this is the only place that enables it
        // again.
        binding.getVerificationCode.isEnabled = true
        // 清空倒计时对象，以保证下一次点击时间可以重新开始
        countDownTimer = null
      }
    }

    // 禁用按钮以防止多次点击
    binding.getVerificationCode.isEnabled = false

    // 启动倒计时
    countDownTimer?.start()

    // 获取验证码
    viewModel.requestVerifyCode(binding.phoneNumber.text.toString())
  }

  /**
   * Events are delivered on the main thread, so views and dialogs can be touched directly. The
   * event string selects the branch, and unmatched events are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleMessage(carrier: EventBusCarrier) {
    when (carrier.event) {
      "SHOW_REGISTER_FAIL_REASON" -> {
        Log.d(TAG, "carrier.registerFailedType = ${carrier.registerFailedType}")

        // The Elvis fallback applies when the type is null or has no entry. Unlike the
        // verification-code path, an empty mapped string would be shown as is.
        val reason = registerFailReasonTextMap[carrier.registerFailedType]
            ?: getString(R.string.unknown_fail)

        MethodUtil.showErrPromptDialog(
            this,
            getString(R.string.register_failed),
            getString(R.string.failed_reason) + reason
        )
      }

      "SHOW_REGISTER_SUC_DIALOG" -> {
        val promptDialog = PromptDialog(
            this, R.style.translucentBgDialog,
            R.drawable.check_circle, getString(R.string.submit_successfully),
            getString(R.string.register_need_examine), false
        )
        promptDialog.show()
        // 3秒后跳转到登陆界面
        handler.postDelayed({
          val intent = Intent(this, LoginActivity::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          startActivity(intent)
          promptDialog.dismiss()
          finish()
        }, 3000)
      }

      // 显示错误信息对话框
      "SHOW_ERROR_DIALOG" -> {
        val errType = carrier.httpErrType
        // Only these two type strings produce a dialog. Any other value, including null, shows
        // nothing.
        if (errType == "network_err") {
          MethodUtil.showErrPromptDialog(
              this,
              getString(R.string.register_failed),
              getString(R.string.failed_reason) + getString(R.string.network_err)
          )
        } else if (errType == "server_err") {
          MethodUtil.showErrPromptDialog(
              this,
              getString(R.string.register_failed),
              getString(R.string.failed_reason) + getString(R.string.server_err)
          )
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops onTick and onFinish from touching the binding after destruction. The next
    // call drops the pending login jump for the same reason.
    countDownTimer?.cancel()
    // 移除尚未执行的延时跳转
    handler.removeCallbacksAndMessages(null)

    // 取消注册
    EventBus.getDefault().unregister(this)
  }

}
