/*
 * Runs the login and verification-code requests for the login screen and turns each repository
 * reply into events on LiveData that the screen observes. The caller sets loginRoleType and
 * loginModeType first, and login reads both. For the role, login picks the repository call and
 * raises the progress flag around it. It then parses the reply body with Gson into a
 * JsonParseResult and maps that to a LoginResult. Network and server failures reported by the
 * repository skip parsing and are mapped directly. requestVerifyCode follows the same shape with a
 * simpler envelope and posts RequestVerifyCodeResult instead.
 */
package lanberix.pims.com.ui.login

import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import lanberix.pims.com.data.LoginRepository
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.LoginResultBean
import lanberix.pims.com.data.bean.RequestVerifyCodeResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

class LoginViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    /**
     * Null until the screen sets it; with null, login still launches a coroutine, but the when
     * falls to its empty else branch and nothing is posted.
     */
    var loginRoleType:LoginRoleType ?= null

    /**
     * Written only from coroutines in viewModelScope, which run on the main thread, as direct
     * .value assignment requires.
     */
    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    /**
     * Exposed as verifyCode; a successful request always sets it once, while a failed one sets it
     * zero, one or two times depending on which error messages are non-empty.
     */
    private val _requestVerifyCodeResult = MutableLiveData<RequestVerifyCodeResult>()
    val verifyCode: LiveData<RequestVerifyCodeResult> = _requestVerifyCodeResult

    /**
     * Defaults to account and password; only the EngineeringContractor branch uses it to choose
     * between two repository calls, but both role branches copy it into a normalLoginError result.
     */
    var loginModeType:LoginModeType = LoginModeType.AccountPwdLogin

    /**
     * Starts false; login sets it true just before the repository call and false as soon as that
     * call returns, before any parsing, and requestVerifyCode never touches it.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    /**
     * The two arguments are read according to loginModeType, as account and password or as phone
     * number and verification code, except on the administrator path, which passes them to
     * loginByAdmin regardless of mode.
     */
    fun login(userOrPhone: String, pwdOrVerifyCode:String) {
        viewModelScope.launch {
            when(loginRoleType){
                LoginRoleType.EngineeringContractor ->{
                    _progressBar.value = true
                    val result = when (loginModeType) {
                        LoginModeType.AccountPwdLogin -> {
                            loginRepository.loginByEngineerContractor(userOrPhone,pwdOrVerifyCode)
                        }
                        LoginModeType.PhoneNumberAndVerifyCodeLogin -> {
                            loginRepository.loginByPhoneAndVerifyCode(userOrPhone,pwdOrVerifyCode)
                        }
                        else -> null
                    }
                    _progressBar.value = false
                    Log.d(TAG, "loginEngineerContractor result = $result")
                    if(result!!.isSuc) {

                        // Parse the response; error code "-9356" is treated as a parse failure
                        val resultJsonObj = result.responseResultStr?.let { responseResultStr ->
                            val jsonParseResult = JsonParseResult<LoginResultBean>()
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument at
                                // runtime, so Gson builds RESULT as a LoginResultBean instead of a
                                // generic map.
                                val type: Type = object : TypeToken<HttpJsonParseResultObj<LoginResultBean>>() {}.type
                                val obj: HttpJsonParseResultObj<LoginResultBean> = Gson().fromJson(responseResultStr, type)
                                // ERRORCODE "0" is success, and RESULT is kept together with the
                                // raw JSON; any other code marks the parse result as failed.
                                if (obj.ERRORCODE == "0") {
                                    jsonParseResult.isJsonResultObjGetSuc = true
                                    jsonParseResult.result = obj.RESULT
                                    jsonParseResult.jsonStr = responseResultStr
                                } else {
                                    jsonParseResult.isJsonResultObjGetSuc = false
                                    // A code other than Constant.DEFAUL_ERRORCODE is a business
                                    // error: for example, ERRORCODE "12" with MESSAGE "bad
                                    // password" fills errCode and errMsg, and errMsg later becomes
                                    // normalErrorType. DEFAUL_ERRORCODE instead stores the whole
                                    // raw body as the parse detail.
                                    if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                        jsonParseResult.errCode = obj.ERRORCODE
                                        jsonParseResult.errMsg = obj.MESSAGE
                                    } else {
                                        jsonParseResult.jsonParseException = responseResultStr
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                jsonParseResult.isJsonResultObjGetSuc = false
                                // Malformed JSON or a type mismatch lands here; the detail joins
                                // the exception message and the raw body with a newline, so
                                // message "boom" and body "{x" give "boom\n{x".
                                jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                            }
                            // The JsonParseResult is the value of the let block, so it becomes
                            // resultJsonObj.
                            jsonParseResult
                        }

                        Log.d(
                            TAG,
                            "resultJsonObj = $resultJsonObj"
                        )
                        // resultJsonObj is null only when responseResultStr was null; then no
                        // LoginResult is posted and only the progress flag has changed.
                        if(resultJsonObj!= null){
                            if(resultJsonObj.isJsonResultObjGetSuc){
                                val loginResult = resultJsonObj.result
                                Log.d(
                                    TAG,
                                    "loginResult = $loginResult"
                                )
                                if(loginResult != null){
                                    _loginResult.value = LoginResult(success = 0,result = loginResult)
                                }else{
                                    // An envelope with code "0" but a null RESULT posts noDataErr
                                    // rather than success.
                                    _loginResult.value = LoginResult(noDataErr = 0)
                                }
                            }else{
                                // Parse failures take precedence, and the return leaves the
                                // coroutine so the errMsg check below cannot also post a result.
                                if(!TextUtils.isEmpty(resultJsonObj.jsonParseException)){
                                    _loginResult.value = LoginResult(jsonParseError = 0,
                                        jsonParseErrorDetail = resultJsonObj.jsonParseException
                                    )
                                    return@launch
                                }
                                // If both the parse detail and errMsg are empty, for instance a
                                // failure code with an empty MESSAGE, no LoginResult is posted.
                                if(!TextUtils.isEmpty(resultJsonObj.errMsg)){
                                    _loginResult.value = LoginResult(normalLoginError = 0, loginRoleType = loginRoleType,
                                        loginModeType = loginModeType,
                                        normalErrorType = resultJsonObj.errMsg)
                                }
                            }
                        }
                    }else{
                        // Both checks run, so if the repository filled both messages, a
                        // networkError result is posted and then replaced by a serverError result.
                        if(!TextUtils.isEmpty(result.netErrMsg)){
                            _loginResult.value = LoginResult(networkError = 0, networkErrorDetail = result.netErrMsg)
                        }
                        if(!TextUtils.isEmpty(result.serverErrMsg)){
                            _loginResult.value = LoginResult(serverError = 0, serverErrorDetail = result.serverErrMsg)
                        }
                    }
                }
                // Administrators always log in through loginByAdmin; loginModeType plays no part
                // in that call but is still copied into any normalLoginError.
                LoginRoleType.Administrators ->{
                    _progressBar.value = true
                    val result = loginRepository.loginByAdmin(userOrPhone,pwdOrVerifyCode)
                    _progressBar.value = false
                    Log.d(TAG, "login by admin result = $result")
                    if(result.isSuc) {
                        // Parse the response; error code "-9356" is treated as a parse failure
                        val resultJsonObj = result.responseResultStr?.let { responseResultStr ->
                            val jsonParseResult = JsonParseResult<LoginResultBean>()
                            // Same envelope parsing and result mapping as the contractor branch; a
                            // change to one copy has to be repeated in the other to keep the two
                            // roles consistent.
                            try {
                                val type: Type = object : TypeToken<HttpJsonParseResultObj<LoginResultBean>>() {}.type
                                val obj: HttpJsonParseResultObj<LoginResultBean> = Gson().fromJson(responseResultStr, type)
                                if (obj.ERRORCODE == "0") {
                                    jsonParseResult.isJsonResultObjGetSuc = true
                                    jsonParseResult.result = obj.RESULT
                                    jsonParseResult.jsonStr = responseResultStr
                                } else {
                                    jsonParseResult.isJsonResultObjGetSuc = false
                                    if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                        jsonParseResult.errCode = obj.ERRORCODE
                                        jsonParseResult.errMsg = obj.MESSAGE
                                    } else {
                                        jsonParseResult.jsonParseException = responseResultStr
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                jsonParseResult.isJsonResultObjGetSuc = false
                                jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                            }
                            jsonParseResult
                        }
                        if(resultJsonObj!= null){
                            if(resultJsonObj.isJsonResultObjGetSuc){
                                val loginResult = resultJsonObj.result
                                Log.d(
                                    TAG,
                                    "loginResult = $loginResult"
                                )
                                if(loginResult != null){
                                    _loginResult.value = LoginResult(success = 0,result = loginResult)
                                }else{
                                    _loginResult.value = LoginResult(noDataErr = 0)
                                }
                            }else{
                                if(!TextUtils.isEmpty(resultJsonObj.jsonParseException)){
                                    _loginResult.value = LoginResult(jsonParseError = 0,
                                        jsonParseErrorDetail = resultJsonObj.jsonParseException
                                    )
                                    return@launch
                                }
                                if(!TextUtils.isEmpty(resultJsonObj.errMsg)){
                                    _loginResult.value = LoginResult(normalLoginError = 0, loginRoleType = loginRoleType,
                                        loginModeType = loginModeType,
                                        normalErrorType = resultJsonObj.errMsg)
                                }
                            }
                        }
                    }else{
                        // As in the contractor branch, a serverError posted here follows and
                        // overrides a networkError when both messages are set.
                        if(!TextUtils.isEmpty(result.netErrMsg)){
                            _loginResult.value = LoginResult(networkError = 0, networkErrorDetail = result.netErrMsg)
                        }
                        if(!TextUtils.isEmpty(result.serverErrMsg)){
                            _loginResult.value = LoginResult(serverError = 0, serverErrorDetail = result.serverErrMsg)
                        }
                    }
                }

                else ->{}
            }
        }
    }

    /**
     * Sends the phone number to the repository and reports the outcome on verifyCode, without
     * touching the progress flag or the login state.
     */
    fun requestVerifyCode(phoneNumber: String){
        viewModelScope.launch {
            val requestResult = loginRepository.requestVerifyCode(phoneNumber)
            if(requestResult.isSuc){
                // A body that Gson cannot parse ends in the catch, which emits a server error
                // result.
                try {
                    // Parsed into the plain HttpJsonParseObj envelope, since only ERRORCODE and
                    // MESSAGE are read here.
                    val resultJsonObj = Gson().fromJson(requestResult.responseResultStr , HttpJsonParseObj::class.java)
                    // Code "0" is success; any other code, Constant.DEFAUL_ERRORCODE included,
                    // becomes normalError with the server MESSAGE, unlike login, which treats
                    // DEFAUL_ERRORCODE as a parse failure.
                    if(resultJsonObj.ERRORCODE == "0"){
                        _requestVerifyCodeResult.value = RequestVerifyCodeResult(success = 0)
                    }else{
                        _requestVerifyCodeResult.value = RequestVerifyCodeResult(normalError = 0, normalErrorType = resultJsonObj.MESSAGE)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    // The detail uses the same message, newline, raw body format as login's parse
                    // failures.
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(serverError = 0, serverErrorDetail = "${e.message}\n${requestResult.responseResultStr}")
                }
            }else{
                // Same double check as login: with both messages set, the serverError result
                // replaces the networkError one.
                if(!TextUtils.isEmpty(requestResult.netErrMsg)){
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(networkError = 0, networkErrorDetail = requestResult.netErrMsg)
                }
                if(!TextUtils.isEmpty(requestResult.serverErrMsg)){
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(serverError = 0, serverErrorDetail = requestResult.serverErrMsg)
                }
            }
        }
    }

    private fun isUserNameValid(username: String): Boolean {
        return if (username.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        // Requires at least six characters, counted without trimming: "abcde" (5) is rejected and
        // "abcdef" (6) is accepted.
        return password.length > 5
    }

    companion object{
        /**
         * Tag for every Log.d call in this class.
         */
        const val TAG = "LoginViewModel"
    }
}
