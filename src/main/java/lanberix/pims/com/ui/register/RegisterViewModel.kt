/*
 * Runs the register screen's two server calls through RegisterActivityRepository inside
 * viewModelScope, so they are cancelled when the ViewModel is cleared. The verification code
 * request reports its outcome through the verifyCode LiveData. Registration reports through
 * EventBus posts of EventBusCarrier, and it turns isShowProgressBar on and off around the network
 * call. Both paths read HttpRequestResult the same way: when isSuc is true, Gson parses the body
 * into HttpJsonParseObj and an ERRORCODE of "0" means success; otherwise netErrMsg or serverErrMsg
 * gives the error. A body that cannot be parsed is treated as a server error.
 */
package lanberix.pims.com.ui.register

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.data.RegisterActivityRepository
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.RegisterAccountData
import lanberix.pims.com.data.bean.RequestVerifyCodeResult
import lanberix.pims.com.data.model.HttpRequestResult

class RegisterViewModel : ViewModel() {
    private val repository: RegisterActivityRepository = RegisterActivityRepository()

    companion object {
        const val TAG: String = "RegisterViewModel"
    }

    /**
     * Starts false, so observers show no spinner until register sets it.
     */
    private val _progressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean>
        get() {
            return _progressBar
        }

    private val _requestVerifyCodeResult: MutableLiveData<RequestVerifyCodeResult> = MutableLiveData()
    /**
     * Read-only view for the UI; only this class sets results.
     */
    val verifyCode: LiveData<RequestVerifyCodeResult> = _requestVerifyCodeResult
    fun requestVerifyCode(phoneNumber: String) {
        viewModelScope.launch {
            val response: HttpRequestResult = repository.requestVerifyCode(phoneNumber)
            if (response.isSuc) {
                val responseStr = response.responseResultStr
                try {
                    val httpJsonParseObj: HttpJsonParseObj = Gson().fromJson(responseStr, HttpJsonParseObj::class.java)
                    if (httpJsonParseObj.ERRORCODE == "0") {
                        // Result fields are positional: a 0 in a slot marks which outcome
                        // occurred, and the slot after it carries the text. Success uses only the
                        // first slot.
                        _requestVerifyCodeResult.value = RequestVerifyCodeResult(0, null, null, null, null, null, null, null, null)
                    } else {
                        // Reached when the body parsed but ERRORCODE is not "0"; slot six flags
                        // this case and MESSAGE goes in slot seven.
                        _requestVerifyCodeResult.value = RequestVerifyCodeResult(null, null, null, null, null, 0, httpJsonParseObj.MESSAGE, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A body that Gson cannot parse is reported like a server error, in slots four
                    // and five.
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(null, null, null, 0, e.toString(), null, null, null, null)
                }
            } else {
                if (!TextUtils.isEmpty(response.netErrMsg)) {
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(null, 0, response.netErrMsg, null, null, null, null, null, null)
                }
                // This is not an else branch, so when both messages are present two results are
                // set, and the server one is set last.
                if (!TextUtils.isEmpty(response.serverErrMsg)) {
                    _requestVerifyCodeResult.value = RequestVerifyCodeResult(null, null, null, 0, response.serverErrMsg, null, null, null, null)
                }
            }
        }
    }

    fun register(registerAccountData: RegisterAccountData) {
        viewModelScope.launch {
            // The spinner is shown before the suspend call and hidden as soon as it returns,
            // before the response is examined.
            _progressBar.value = true
            val response: HttpRequestResult = repository.register(registerAccountData)
            Log.d(TAG, "response = $response")
            _progressBar.value = false
            if (response.isSuc) {
                val responseStr = response.responseResultStr
                try {
                    val httpJsonParseObj: HttpJsonParseObj = Gson().fromJson(responseStr, HttpJsonParseObj::class.java)
                    if (httpJsonParseObj.ERRORCODE == "0") {
                        EventBus.getDefault().post(EventBusCarrier().apply {
                            event = EventBusCarrier.SHOW_REGISTER_SUC_DIALOG
                            // The success event also carries MESSAGE in registerFailedType, so
                            // receivers get the server text in both branches.
                            registerFailedType = httpJsonParseObj.MESSAGE
                        })
                    } else {
                        EventBus.getDefault().post(EventBusCarrier().apply {
                            event = EventBusCarrier.SHOW_REGISTER_FAIL_REASON
                            registerFailedType = httpJsonParseObj.MESSAGE
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_HTTP_ERROR_DIALOG
                        // Parsing failures reuse the server_err type, with the exception text as
                        // the detail.
                        httpErrType = "server_err"
                        httpErrDetail = e.toString()
                    })
                }
            } else {
                // Network errors take priority over server errors here. If neither message is set,
                // no event is posted and the UI receives nothing.
                if (!TextUtils.isEmpty(response.netErrMsg)) {
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_HTTP_ERROR_DIALOG
                        httpErrType = "network_err"
                        httpErrDetail = response.netErrMsg
                    })
                } else if (!TextUtils.isEmpty(response.serverErrMsg)) {
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_HTTP_ERROR_DIALOG
                        httpErrType = "server_err"
                        httpErrDetail = response.serverErrMsg
                    })
                }
            }
        }
    }
}
