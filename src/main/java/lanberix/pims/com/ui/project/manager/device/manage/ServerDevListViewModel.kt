/*
 * Loads the server details of one project and exposes the result to the UI as LiveData: the parsed
 * DeviceServer, a RequestErr on failure, and a progress flag. requestServerInfoByPrjId runs in
 * viewModelScope. It sets the flag and calls the repository. On a successful call it parses the
 * JSON envelope into a JsonParseResult, then publishes either the server or an error through
 * MethodUtil. The flag is cleared at the end.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DeviceServer
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class ServerDevListViewModel : ViewModel() {

    companion object {
        const val TAG = "ServerDevList"
    }

    /**
     * Starts false, so observers see no spinner before the first request.
     */
    private val _progressBar = MutableLiveData(false)
    private val _getServerInfoErr = MutableLiveData<RequestErr>()
    private val _serverInfo = MutableLiveData<DeviceServer>()
    val serverInfo: LiveData<DeviceServer> = _serverInfo
    val getServerInfoErr: LiveData<RequestErr> = _getServerInfoErr

    private val prjManagerRepository = ProjectManagerRepository()
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    fun requestServerInfoByPrjId(prjId: Long) {
        // viewModelScope runs on the main dispatcher, which lets the LiveData be set directly with
        // value instead of postValue.
        viewModelScope.launch {
            _progressBar.value = true
            val result = prjManagerRepository.getServerInfoByPrj(prjId)
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonParseResultObj = JsonParseResult<DeviceServer>()
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // a DeviceServer for RESULT instead of a generic map.
                    val type = object : TypeToken<HttpJsonParseResultObj<DeviceServer>>() {}.type
                    val obj: HttpJsonParseResultObj<DeviceServer> = Gson().fromJson(responseResultStr, type)
                    // Success is the string "0", not a number.
                    if (obj.ERRORCODE == "0") {
                        jsonParseResultObj.isJsonResultObjGetSuc = true
                        // A null RESULT makes requireNotNull throw IllegalArgumentException, which
                        // the catch below turns into a parse failure.
                        jsonParseResultObj.result = requireNotNull(obj.RESULT)
                        jsonParseResultObj.jsonStr = responseResultStr
                    } else {
                        jsonParseResultObj.isJsonResultObjGetSuc = false
                        // Any other non-zero code passes the server's code and message on to the
                        // error LiveData.
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResultObj.errCode = obj.ERRORCODE
                            jsonParseResultObj.errMsg = obj.MESSAGE
                        } else {
                            // For this error code the raw response is kept as the parse error
                            jsonParseResultObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResultObj.isJsonResultObjGetSuc = false
                    // If the exception has no message, the text begins with "null" followed by the
                    // raw response.
                    jsonParseResultObj.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonParseResultObj.isJsonResultObjGetSuc) {
                    _serverInfo.value = jsonParseResultObj.result as DeviceServer
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResultObj, _getServerInfoErr)
                }

            } else {
                // Used when the transport call itself did not succeed, so no JSON is parsed.
                MethodUtil.handleResponseFail(result, _getServerInfoErr)
            }
            // Reached after both the success and the error branch, so the spinner is hidden
            // whatever the outcome.
            _progressBar.value = false
        }
    }
}
