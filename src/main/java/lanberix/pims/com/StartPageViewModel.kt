/*
 * Reads the saved login preferences and decides how the start page continues, posting
 * HandleUserPreferencesResult values to a LiveData that the UI observes. tryGetUserUserPreferences
 * starts a coroutine that collects the preferences flow. Each emission takes one of three paths:
 * no saved user, an authorization check when the name or password is missing, or a fresh login
 * chosen by role. Before posting success it stores the user id and authorization in MyApplication,
 * and after a full login also the type and account. Network, server, authentication and JSON
 * problems are each posted as separate result fields.
 */
package lanberix.pims.com

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.LoginResultBean
import lanberix.pims.com.data.model.JsonParseResult
import java.lang.reflect.Type
import lanberix.pims.com.util.Constant

class StartPageViewModel(private val userPreferencesRepository: UserPreferencesRepository) : ViewModel() {


    /**
     * Performs the authorization check and the two login requests; it is built here rather than
     * passed in like the preferences repository.
     */
    private val repository: StartPageRepository = StartPageRepository()



    /**
     * Written only inside viewModelScope, which runs on the main thread, so assigning value
     * directly is allowed.
     */
    private val _handleUserPreferencesResult = MutableLiveData<HandleUserPreferencesResult>()
    val handleUserPreferencesResult: LiveData<HandleUserPreferencesResult> = _handleUserPreferencesResult


    /**
     * Each call starts another collector that lives until the ViewModel is cleared, so every later
     * preferences change runs the decision again, and two calls post results twice.
     */
    fun tryGetUserUserPreferences() {

        viewModelScope.launch {
            userPreferencesRepository.userPreferencesFlow.collect {preferences ->
                // password and authorization are kept out of the log
                Log.d(TAG, "userPref = loginRoleType=${preferences.loginRoleType}, userName=${preferences.userName}, userId=${preferences.userId}")
                // A userId of -1 marks that no user is saved; a null userId does not take this
                // branch.
                if (preferences.userId != null && preferences.userId == -1) {
                    _handleUserPreferencesResult.value = HandleUserPreferencesResult(noUserSaved = 0)

                } else if (TextUtils.isEmpty(preferences.userName) || TextUtils.isEmpty(preferences.userPwd)) {
                    // && binds tighter than ||, so an empty authorization alone is enough to
                    // report no saved user, since there is no token to test.
                    if (preferences.userId != null && preferences.userId == -1 || TextUtils.isEmpty(preferences.authorization)) {
                        _handleUserPreferencesResult.value = HandleUserPreferencesResult(noUserSaved = 0)
                    } else {
                        val result = repository.testAuthorizationExpires(preferences.userId!!, preferences.authorization!!)
                        if (result.isSuc) {
                            Log.d(TAG, " isSuc response = $result")
                            MyApplication.setCurUserId(preferences.userId)
                            MyApplication.setCurAuthorization(preferences.authorization)
                            // The stored token is still accepted, so the UI continues on the phone
                            // verification code path without a new login.
                            _handleUserPreferencesResult.value = HandleUserPreferencesResult(isPhoneVerifyCodeLogin = true, isPhoneAuthenticationValid = true)

                        } else {
                            Log.d(TAG, "isSuc = false response = $result")
                            // These three checks are independent: each non-empty message posts its
                            // own result, in the order network, authentication, server, and if all
                            // are empty nothing is posted.
                            if (!TextUtils.isEmpty(result.netErrMsg)) {
                                _handleUserPreferencesResult.value = HandleUserPreferencesResult(networkError = 0, networkErrorDetail = result.netErrMsg)
                            }
                            if (!TextUtils.isEmpty(result.authenticationErr)) {
                                _handleUserPreferencesResult.value = HandleUserPreferencesResult(isPhoneVerifyCodeLogin = true, isPhoneAuthenticationValid = false)
                            }

                            if (!TextUtils.isEmpty(result.serverErrMsg)) {
                                _handleUserPreferencesResult.value = HandleUserPreferencesResult(serverError = 0, serverErrorDetail = result.serverErrMsg)
                            }
                        }
                    }

                } else {
                    // Role 1 logs in as admin and roles 2 and 3 share one endpoint; any other
                    // role, including the default 0, yields null and is handled as no saved user.
                    val result = when (preferences.loginRoleType) {
                        1 -> {
                            repository.loginByAdmin(preferences.userName!!, preferences.userPwd!!)
                        }
                        2, 3 -> {
                            repository.loginByEngineerContractor(preferences.userName!!, preferences.userPwd!!)
                        }

                        else -> null
                    }

                    if (result == null) {
                        _handleUserPreferencesResult.value = HandleUserPreferencesResult(noUserSaved = 0)
                    } else {
                        if (result.isSuc) {
                            val responseResultStr = result.responseResultStr
                            val resultJsonObj = JsonParseResult<LoginResultBean>()
                            try {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson can build LoginResultBean inside the wrapper.
                                val type: Type = object:TypeToken<HttpJsonParseResultObj<LoginResultBean>>(){}.type
                                val jsonObj: HttpJsonParseResultObj<LoginResultBean> = Gson().fromJson(responseResultStr, type)
                                // Only ERRORCODE "0" counts as success; any other code is a
                                // failure.
                                if (jsonObj.ERRORCODE == "0") {
                                    resultJsonObj.isJsonResultObjGetSuc = true
                                    resultJsonObj.result = jsonObj.RESULT
                                    resultJsonObj.jsonStr = responseResultStr
                                } else {
                                    resultJsonObj.isJsonResultObjGetSuc = false
                                    // When the code equals Constant.DEFAUL_ERRORCODE, the raw body
                                    // is kept as a parse error instead of being reported as a
                                    // server error.
                                    if (jsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                        resultJsonObj.errCode = jsonObj.ERRORCODE
                                        resultJsonObj.errMsg = jsonObj.MESSAGE
                                    } else {
                                        resultJsonObj.jsonParseException = responseResultStr
                                    }
                                }
                            } catch (e: Exception) {
                                // An empty body makes fromJson return null, which fails the
                                // non-null declaration above and ends up here together with
                                // malformed JSON.
                                e.printStackTrace()
                                resultJsonObj.isJsonResultObjGetSuc = false
                                resultJsonObj.jsonParseException = "${e.message}\n$responseResultStr"
                            }
                            Log.d(TAG, "resultJsonObj = $resultJsonObj")
                            if (resultJsonObj.isJsonResultObjGetSuc) {
                                val loginResult = resultJsonObj.result
                                Log.d(TAG, "loginResult = $loginResult")
                                // A success code can still come with no RESULT, which is reported
                                // as missing data.
                                if (loginResult != null) {
                                    // App-wide state is set before posting, so an observer
                                    // reacting to loginSuccess already sees the new user.
                                    MyApplication.setCurUserId(loginResult.USER.ID)
                                    MyApplication.setCurUerType(loginResult.USER.TYPE)
                                    MyApplication.setCuUserAccount(loginResult.USER.ACCOUNT)
                                    MyApplication.setCurAuthorization(loginResult.Authorization)
                                    _handleUserPreferencesResult.value = HandleUserPreferencesResult(loginSuccess = 0, loginResultBean = loginResult)
                                } else {
                                    _handleUserPreferencesResult.value = HandleUserPreferencesResult(noDataErr = "noData")
                                }
                            } else {
                                // A parse error takes precedence over a server message. Otherwise
                                // a normal error is posted, even with an empty message.
                                if (!TextUtils.isEmpty(resultJsonObj.jsonParseException)) {
                                    _handleUserPreferencesResult.value = HandleUserPreferencesResult(jsonParseError = 0, jsonParseErrorDetail = resultJsonObj.jsonParseException)
                                } else {
                                    // For example, errCode "12" and errMsg "bad" give the details
                                    // "12 bad".
                                    _handleUserPreferencesResult.value = HandleUserPreferencesResult(normalError = 0, normalErrorType = resultJsonObj.errMsg,
                                        normalErrorDetails = resultJsonObj.errCode + " " +resultJsonObj.errMsg)
                                }
                            }
                        } else {
                            // The request itself failed, so only network and server messages are
                            // checked, each posting separately.
                            if (!TextUtils.isEmpty(result.netErrMsg)) {
                                _handleUserPreferencesResult.value = HandleUserPreferencesResult(networkError = 0, networkErrorDetail = result.netErrMsg)
                            }
                            if (!TextUtils.isEmpty(result.serverErrMsg)) {
                                _handleUserPreferencesResult.value = HandleUserPreferencesResult(serverError = 0, serverErrorDetail = result.serverErrMsg)
                            }
                        }
                    }
                }
            }
        }

    }

    companion object {
        const val TAG = "StartPageViewModel"
    }
}
