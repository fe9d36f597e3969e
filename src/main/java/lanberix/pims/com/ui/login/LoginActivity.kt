/*
 * Runs the login screen for two roles, engineering contractor and administrator. Contractors can
 * switch between account/password and phone-number/verification-code entry, while administrators
 * only use account/password. onCreate builds the view model, then initView wires the role tabs and
 * buttons, then initObserver subscribes to the view model's LiveData. Taps validate the fields and
 * call viewModel.login or requestVerifyCode, and the outcomes come back through loginResult and
 * verifyCode. The current role and mode live in viewModel.loginRoleType and loginModeType, which
 * the tab listener and the mode button keep in step with the inputs' types, hints and visibility.
 * On success the user id, authorization and, for account logins, the typed credentials go to the
 * DataStore before MainActivity replaces this task.
 */
package lanberix.pims.com.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import kotlinx.coroutines.launch
import lanberix.pims.com.MainActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.databinding.ActivityLoginBinding
import lanberix.pims.com.ui.register.RegisterActivity
import lanberix.pims.com.ui.register.RetrievePasswordActivity
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class LoginActivity : AppCompatActivity() {
    companion object {
        const val TAG = "LoginActivity"
    }
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread;
     * the !! throws if that thread has no looper. It is used only to defer the first tab selection
     * in onCreate.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private lateinit var progressBarDialog: ProgressBarDialog
    lateinit var binding: ActivityLoginBinding;
    private var countDownTimer: CountDownTimer? = null
    lateinit var viewModel: LoginViewModel;
    /**
     * Maps the reason codes received in normalErrorType for account/password logins to localized
     * text. Filled in initView and read by the loginResult observer, which also uses it for every
     * administrator failure.
     */
    private val loginFailReasonTextPwdAccountMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Same role for phone/verification-code logins: it has no wrong-password entry but adds the
     * code-specific reasons.
     */
    private val loginFailReasonPhoneAndVerifyCodeTextMap: MutableMap<String, String> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        viewModel = ViewModelProvider(
            this,
            LoginViewModelFactory()
        ).get(LoginViewModel::class.java)

        // initView must run before initObserver and before the posted selection, because it
        // creates progressBarDialog and the tabs those later steps use.
        initView()
        initObserver()
        //选中第一个角色标签
        handler.post {
            // Posted so it runs after onCreate returns; index 0 is the engineering contractor tab,
            // the first one added in initLoginRoleTab. If that tab is already selected, the
            // listener only logs a reselect and onTabClick is not run again.
            binding.loginRoleTab!!.getTabAt(0)?.select()
        }

    }




    private fun initView(){
        //登录失败原因的提示文字
        loginFailReasonTextPwdAccountMap.put("error-user-status", getString(R.string.error_user_status))
        loginFailReasonTextPwdAccountMap.put("error-user-null", getString(R.string.error_user_null))
        loginFailReasonTextPwdAccountMap.put("error-user-type", getString(R.string.error_user_type))
        loginFailReasonTextPwdAccountMap.put("error-password", getString(R.string.error_password))
        loginFailReasonTextPwdAccountMap.put("not-role", getString(R.string.not_role))
        loginFailReasonPhoneAndVerifyCodeTextMap.put("error-user-type", getString(R.string.error_user_type))
        loginFailReasonPhoneAndVerifyCodeTextMap.put("error-code", getString(R.string.error_verify_code))
        loginFailReasonPhoneAndVerifyCodeTextMap.put("error-code-null", getString(R.string.verify_code_not_exist))
        loginFailReasonPhoneAndVerifyCodeTextMap.put("not-role", getString(R.string.not_role))


        //登录角色处理
        initLoginRoleTab()

        // Created once here and shown or dismissed by the isShowProgressBar observer, so it must
        // exist before initObserver subscribes.
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        // Initialize UI elements
        val username = binding.username
        val password = binding.password
        val login = binding.login

        // Checks the fields for the current role and mode, stopping at the first problem with a
        // short toast, then passes both fields to viewModel.login. In phone mode username holds
        // the phone number and password holds the verification code.
        login.setOnClickListener { view: View? ->
            //1、账号验证
            if(viewModel.loginRoleType == LoginRoleType.Administrators || viewModel.loginRoleType == LoginRoleType.EngineeringContractor && viewModel.loginModeType == LoginModeType.AccountPwdLogin){
                if (TextUtils.isEmpty(username.text.toString())) {
                    MethodUtil.showCenterToastDialogShort(this, R.string.pls_enter_your_account)
                    return@setOnClickListener
                }
            }
            if(viewModel.loginRoleType == LoginRoleType.EngineeringContractor  ){
                if(viewModel.loginModeType == LoginModeType.PhoneNumberAndVerifyCodeLogin){
                    if (TextUtils.isEmpty(username.text.toString())) {
                        MethodUtil.showCenterToastDialogShort(this, R.string.input_phone_number_tip)
                        return@setOnClickListener
                    }
                    // Runs after the empty test, so an empty field shows the input prompt rather
                    // than the format message.
                    if(!MethodUtil.isValidChineseMobileNumber(username.text.toString())){
                        MethodUtil.showCenterToastDialogShort(this, R.string.phone_number_format_wrong)
                        return@setOnClickListener
                    }
                }
            }

            //2、密码验证
            if (TextUtils.isEmpty(password.text.toString())) {
                MethodUtil.showCenterToastDialogShort(this, R.string.prompt_password)
                return@setOnClickListener
            }

            // The same two strings are passed in both modes; the mode is not passed here but kept
            // in viewModel.loginModeType.
            viewModel.login(username.text.toString(), password.text.toString())
        }


        binding.backBtn?.setOnClickListener{ view: View? ->
            finish()
        }

        // The button's label doubles as the mode flag. While it reads "verification code login"
        // the screen is in account mode, so a tap switches to phone mode and relabels it "password
        // login", and the other way round. Both branches clear the fields so text typed for one
        // mode is not carried into the other. onTabClick reads the same label.
        binding.loginModeBtn?.setOnClickListener{ view: View? ->
            if(binding.loginModeBtn!!.text.toString() == getString(R.string.verification_code_login)){
                binding.loginModeBtn!!.setText(R.string.password_login)
                binding.getVerificationCode?.visibility = View.VISIBLE
                binding.username.setText("")
                binding.password.setText("")
                // Phone and number input types bring up numeric keyboards for the phone number and
                // the code.
                binding.username.setInputType(InputType.TYPE_CLASS_PHONE)
                binding.password.setInputType(InputType.TYPE_CLASS_NUMBER)
                binding.username.setHint(R.string.input_phone_number_tip)
                binding.password.setHint(R.string.please_enter_the_verification_code)
                binding.forgotPwdBtn?.visibility = View.INVISIBLE
                viewModel.loginModeType = LoginModeType.PhoneNumberAndVerifyCodeLogin
            }else{
                binding.loginModeBtn!!.setText(R.string.verification_code_login)
                binding.getVerificationCode?.visibility = View.GONE
                binding.username.setText("")
                binding.password.setText("")
                binding.username.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
                binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                binding.username.setHint(R.string.pls_enter_your_account)
                binding.password.setHint(R.string.prompt_password)
                binding.forgotPwdBtn?.visibility = View.VISIBLE
                viewModel.loginModeType = LoginModeType.AccountPwdLogin
            }
        }

        // Validation, the 60-second lock and the code request all happen in startCountdown.
        binding.getVerificationCode?.setOnClickListener{ view: View? ->
            startCountdown()
        }

        binding.register?.setOnClickListener{ view: View? ->
            val registerIntent = Intent(
                this,
                RegisterActivity::class.java
            )
            startActivity(registerIntent)
        }

        binding.forgotPwdBtn?.setOnClickListener{ view: View? ->
            val registerIntent = Intent(
                this,
                RetrievePasswordActivity::class.java
            )
            startActivity(registerIntent)
        }

    }

    private fun initObserver(){
        // Handles each outcome in a fixed order: shared network, server or parse errors, then a
        // business failure in normalErrorType, then success. Each stage returns, so only one
        // message is shown per update.
        viewModel.loginResult.observe(this) { loginResult: LoginResult? ->
            if (loginResult == null) {
                return@observe
            }

            //统一处理网络或服务器错误
            if(MethodUtil.handleNetworkOrServerError(this, getString(R.string.login_failed),
                loginResult.networkError, loginResult.networkErrorDetail,
                loginResult.serverError,loginResult.serverErrorDetail, loginResult.jsonParseError,
                loginResult.jsonParseErrorDetail, null)
            ){
                // A true result from handleNetworkOrServerError ends this update, so no further
                // message is shown.
                return@observe
            }

            // The text is chosen by the role and mode stored in the result, not by the screen's
            // current state. Contractor account logins and all administrator logins use the
            // account/password map, contractor code logins use the phone map, and any other
            // combination gets the generic unknown-failure text.
            if (loginResult.normalErrorType != null) {
                when (loginResult.loginRoleType) {
                    LoginRoleType.EngineeringContractor -> {
                        when (loginResult.loginModeType) {
                            LoginModeType.AccountPwdLogin -> {
                                val reason = loginResult.normalErrorType
                                MethodUtil.showErrPromptDialog(this, getString(R.string.login_failed), getString(R.string.failed_reason) +  loginFailReasonTextPwdAccountMap[reason].toString())
                            }

                            LoginModeType.PhoneNumberAndVerifyCodeLogin -> {
                                val reason = loginResult.normalErrorType
                                MethodUtil.showErrPromptDialog(this, getString(R.string.login_failed), getString(R.string.failed_reason) +  loginFailReasonPhoneAndVerifyCodeTextMap[reason].toString())
                            }
                            else -> {
                                MethodUtil.showErrPromptDialog(this, getString(R.string.login_failed), getString(R.string.failed_reason) +  getString(R.string.unknown_fail))
                            }
                        }

                    }
                    LoginRoleType.Administrators -> {
                        val reason = loginResult.normalErrorType
                        MethodUtil.showErrPromptDialog(this, getString(R.string.login_failed), getString(R.string.failed_reason) +  loginFailReasonTextPwdAccountMap[reason].toString())
                    }
                    else -> {
                        MethodUtil.showErrPromptDialog(this, getString(R.string.login_failed), getString(R.string.failed_reason) +  getString(R.string.unknown_fail))
                    }
                }
                return@observe
            }

            //保存用户信息，如USER_ID
            if (loginResult.success != null) {
                // Runs in lifecycleScope because the DataStore writes are suspend calls. Each
                // write finishes before the next step, so the preferences are saved before
                // MainActivity starts. result is taken as non-null whenever success is set.
                lifecycleScope.launch {
                    loginResult.result!!.let { result ->
                        saveUserInfoAndAuthorization(result.USER.ID, result.Authorization)
                        // The same id and authorization also go into MyApplication, along with the
                        // user type and account.
                        MyApplication.setCurUserId(result.USER.ID)
                        MyApplication.setCurUerType(result.USER.TYPE)
                        MyApplication.setCuUserAccount(result.USER.ACCOUNT)
                        MyApplication.setCurAuthorization(result.Authorization)
                        // Branches on the view model's current role and mode, not on those stored
                        // in loginResult.
                        when (viewModel.loginRoleType) {
                            LoginRoleType.EngineeringContractor->{
                                // Only contractor account logins and every non-contractor login
                                // save what was typed. The stored role slot receives the server's
                                // USER.TYPE.
                                if(viewModel.loginModeType == LoginModeType.AccountPwdLogin){
                                    //保存用户名、密码
                                    saveUserNameAndPwd(
                                        result.USER.TYPE,
                                        binding.username.text.toString(),
                                        binding.password.text.toString()
                                    )
                                    startMainActivity()
                                }else{//验证码登录不保存用户名、密码
                                    // Writes type 0 and empty strings, which replaces any
                                    // credentials saved by an earlier account login.
                                    saveUserNameAndPwd(0,"","")
                                    startMainActivity()
                                }
                            }
                            else -> {
                                //保存用户名、密码
                                saveUserNameAndPwd(
                                    result.USER.TYPE,
                                    binding.username.text.toString(),
                                    binding.password.text.toString()
                                )
                                startMainActivity()
                            }
                        }

                    }
                }
            }

        }

        // Show or hide progress bar based on LiveData
        viewModel.isShowProgressBar.observe(this, Observer { isVisible ->
           if (isVisible) {
               progressBarDialog.show()
           } else {
               progressBarDialog.dismiss()
           }
        })

        // Result of requestVerifyCode, which startCountdown calls after starting the timer; this
        // observer does not touch that timer.
        viewModel.verifyCode.observe(this) { verifyCodeResult ->
            verifyCodeResult ?: return@observe

            //统一处理网络或服务器错误
            if(MethodUtil.handleNetworkOrServerError(this, getString(R.string.verify_code_get_fail),
                    verifyCodeResult.networkError, verifyCodeResult.networkErrorDetail,
                    verifyCodeResult.serverError, verifyCodeResult.serverErrorDetail, verifyCodeResult.jsonParseError,
                    verifyCodeResult.jsonParseErrorDetail, null)){
                return@observe
            }

            if (verifyCodeResult.normalError != null) {
                // Appends normalErrorType as received, without a lookup map.
                MethodUtil.showErrPromptDialog(this, getString(R.string.verify_code_get_fail), getString(R.string.failed_reason) + verifyCodeResult.normalErrorType)
                return@observe
            }
            //验证码获取成功提示
            if (verifyCodeResult.success != null) {
                MethodUtil.showCenterToastDialogShort(this, R.string.verify_code_get_suc)
            }
        }

    }

    fun startMainActivity(){
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK ends every activity in the current task, including
        // this one, so Back from MainActivity does not return to login.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainActivityIntent)
    }

    /**
     * Builds the two role tabs and routes selections to onTabClick. Nothing is set up if the
     * binding has no loginRoleTab.
     */
    private fun initLoginRoleTab(){

        if(binding?.loginRoleTab == null){
            return
        }
        // The listener is added before the tabs, so it is in place for any selection that adding
        // them triggers.
        binding.loginRoleTab?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                Log.d("ProjectsFragment", "onTabSelected")
                val view: View? = tab?.view
                if(tab != null){
                    // The tab id carries the role's ordinal, so onTabClick can turn it back into a
                    // LoginRoleType.
                    onTabClick(tab.id)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                val view: View? = tab?.view
            }

            override fun onTabReselected(tab: Tab?) {
                Log.d("ProjectsFragment", "onTabReselected")
                val view: View? = tab?.view
            }
        })

        val tab1 = binding.loginRoleTab!!.newTab()
        // Every tab added here needs an id set to a LoginRoleType ordinal, because onTabClick
        // indexes LoginRoleType.entries with it. A tab left at its default id of View.NO_ID would
        // fail that lookup.
        tab1.setId(LoginRoleType.EngineeringContractor.ordinal)
        tab1.setText(R.string.engineering_contractor)

        val tab3 = binding.loginRoleTab!!.newTab()
        tab3.setText(R.string.administrators)
        tab3.setId(LoginRoleType.Administrators.ordinal)


        // The contractor tab is added first, so index 0, selected in onCreate, is the contractor
        // tab.
        binding.loginRoleTab!!.addTab(tab1)
        binding.loginRoleTab!!.addTab(tab3)

    }

    // 保存用户名和密码到 DataStore
    private suspend fun saveUserNameAndPwd(loginRoleType: Int, userName: String, pwd: String) {
        // Writes all three values in one DataStore edit transaction. The first parameter is stored
        // under LOGIN_ROLE_TYPE; callers pass USER.TYPE or 0.
        MyApplication.getDataStore(this).edit { preferences ->
            preferences[DataStorePara.LOGIN_ROLE_TYPE] = loginRoleType
            preferences[DataStorePara.USER_NAME] = userName
            preferences[DataStorePara.USER_PWD] = pwd
        }
    }
    // 保存用户ID和授权信息
    private suspend fun saveUserInfoAndAuthorization(userId:Int, authorization:String) {
        // Stores the id and authorization from the login response in one edit, before the
        // credentials are saved.
        MyApplication.getDataStore(this).edit { preferences ->
            preferences[DataStorePara.USER_ID] = userId
            preferences[DataStorePara.AUTHORIZATION] = authorization
        }
    }

    /**
     * Applies the chosen role to the view model and the inputs. For a contractor the mode button's
     * label decides the mode. Because the administrator branch never changes that label, returning
     * to the contractor tab restores the contractor's earlier mode with its fields kept. The
     * administrator branch forces account mode, hides the mode, forgot-password and code buttons,
     * and clears both fields.
     */
    private fun onTabClick(id: Int){
        viewModel.loginRoleType = LoginRoleType.entries[id]

        if(viewModel.loginRoleType == LoginRoleType.EngineeringContractor){// 承包商登录角色
            binding.loginModeBtn!!.visibility = View.VISIBLE
            // A label of "verification code login" means account mode is current, as in the mode
            // button's click handler.
            if(binding.loginModeBtn!!.text.toString() == getString(R.string.verification_code_login)){//默认是账号登录模式

                viewModel.loginModeType = LoginModeType.AccountPwdLogin // 账号登录模式
                binding.forgotPwdBtn?.visibility = View.VISIBLE
                binding.username.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
                binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                binding.username.setHint(R.string.pls_enter_your_account)
                binding.password.setHint(R.string.prompt_password)
            }else {//当前是验证码登录模式
                viewModel.loginModeType = LoginModeType.PhoneNumberAndVerifyCodeLogin // 验证码登录模式
                binding.forgotPwdBtn?.visibility = View.INVISIBLE // 验证码登录不显示忘记密码按钮
                binding.getVerificationCode?.visibility = View.VISIBLE
                binding.username.setInputType(InputType.TYPE_CLASS_PHONE)
                binding.password.setInputType(InputType.TYPE_CLASS_NUMBER)
                binding.username.setHint(R.string.input_phone_number_tip)
                binding.password.setHint(R.string.please_enter_the_verification_code)
            }

        }else if (viewModel.loginRoleType == LoginRoleType.Administrators){//管理员角色登陆，只能用账号密码登录
            binding.loginModeBtn?.visibility = View.INVISIBLE
            viewModel.loginModeType = LoginModeType.AccountPwdLogin // 账号登录模式
            binding.forgotPwdBtn?.visibility = View.INVISIBLE
            binding.getVerificationCode?.setVisibility(View.GONE)
            binding.username.setText("")
            binding.password.setText("")
            binding.username.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT)
            binding.password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
            binding.username.setHint(R.string.pls_enter_your_account)
            binding.password.setHint(R.string.prompt_password)
        }
    }


    //获取验证码
    private fun startCountdown() {

        // A non-null timer means a countdown is running, so repeated taps send no new request
        // until onFinish clears it.
        if (countDownTimer != null){
            return
        }

        if (TextUtils.isEmpty(binding.username.text.toString())) {
            MethodUtil.showCenterToastDialogLong(this, R.string.input_phone_number_tip)

            return
        }

        if(!MethodUtil.isValidChineseMobileNumber(binding.username.text.toString())){
            MethodUtil.showCenterToastDialogLong(this, R.string.phone_number_format_wrong)
            return
        }

        // 初始化倒计时时间为60秒
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            // Called about once a second, and the integer division truncates: 59,400 ms left shows
            // as "59s".
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.getVerificationCode?.setText("$seconds" + "s")
            }

            // Restores the label, re-enables the button and clears the field, so the next tap can
            // start a new countdown.
            override fun onFinish() {
                binding.getVerificationCode?.setText(R.string.retrieve)
                binding.getVerificationCode?.setEnabled(true)
                countDownTimer = null
            }
        }
        // The button is disabled and the timer started before the request is sent; the request
        // uses the phone number validated above.
        binding.getVerificationCode?.setEnabled(false)
        countDownTimer?.start()
        viewModel.requestVerifyCode(binding.username.getText().toString());
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        // 停止倒计时
        countDownTimer?.cancel()
    }
}
