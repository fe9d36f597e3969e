/*
 * Fetches a server device's port statuses and runs reboot, factory-reset and rename requests
 * through ProjectManagerRepository, publishing each outcome as LiveData for the UI to observe.
 * Each public method launches a coroutine in viewModelScope that raises a progress flag, awaits
 * the repository, and routes the response either to a result LiveData or to a RequestErr LiveData
 * before lowering the flag. The port status fetch parses its JSON itself with Gson. The three
 * operations hand parsing to MethodUtil.parseJsonToNormalMessage2 with success, server-error and
 * parse-failure callbacks. The methods need no particular call order; they share only the progress
 * flags.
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
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.ServerPortStatus
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class ServerDevManageViewModel: ViewModel() {

    companion object {
        const  val TAG = "ServerDevManage"
    }

    private val projectManagerRepository = ProjectManagerRepository()

    enum class TabType{
        status,operate
    }

    /**
     * Drives the indicator for the port status fetch only; the other three operations use
     * _progressDialogIsShow.
     */
    private val _progressIsShow = MutableLiveData(false)
    val progressIsShow: LiveData<Boolean> get() = _progressIsShow

    /**
     * Shared by reboot, factory reset and rename, so whichever of them finishes first sets it back
     * to false.
     */
    private val _progressDialogIsShow = MutableLiveData(false)
    val progressDialogIsShow: LiveData<Boolean> get() = _progressDialogIsShow

    private val _portStatusList = MutableLiveData<List<ServerPortStatus>>()
    val portStatusList: LiveData<List<ServerPortStatus>> get() = _portStatusList

    private val _requestPortStatusErr = MutableLiveData<RequestErr>()
    val requestPortStatusErr: LiveData<RequestErr> get() = _requestPortStatusErr

    /**
     * Starts at -1 and is set to 0 on success; LiveData notifies observers on every assignment, so
     * a second successful reboot is still delivered although the value stays 0.
     */
    private val _rebootSuc = MutableLiveData(-1)
    val rebootSuc: LiveData<Int> get() = _rebootSuc

    private val _rebootErr = MutableLiveData<RequestErr>()
    val rebootErr: LiveData<RequestErr> get() = _rebootErr

    /**
     * Same -1 then 0 scheme as _rebootSuc, used for factory reset.
     */
    private val _resetFacSuc = MutableLiveData(-1)
    val resetFacSuc: LiveData<Int> get() = _resetFacSuc

    private val _resetFacErr = MutableLiveData<RequestErr>()
    val resetFacErr: LiveData<RequestErr> get() = _resetFacErr

    private val _updateServerNameErr = MutableLiveData<RequestErr>()
    val updateServerNameErr: LiveData<RequestErr> get() = _updateServerNameErr

    /**
     * Receives the name the caller passed in, not a value read from the response, once the server
     * accepts the rename.
     */
    private val _newServerName = MutableLiveData<String>()
    val newServerName: LiveData<String> get() = _newServerName

    fun getServerDevPortStatus(devId: String){
        viewModelScope.launch {
            // Set on the main thread before the request so the indicator shows while the
            // repository call is awaited.
            _progressIsShow.value = true
            val httpResultBean = projectManagerRepository.getServerDevNetworkStatus((devId))
            if (httpResultBean.isSuc){
                val responseResultStr = httpResultBean.responseResultStr
                val normalJsonObjResult: JsonParseResult<Any> = JsonParseResult()
                try {
                    // An anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // ServerPortStatus items instead of generic maps.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<ServerPortStatus>>>() {}.type
                    val jsonObj: HttpJsonParseResultObj<List<ServerPortStatus>> = Gson().fromJson(responseResultStr, type)
                    // ERRORCODE "0" is the only success case; RESULT and the raw text are stored
                    // for the branch below.
                    if (jsonObj.ERRORCODE == "0"){
                        normalJsonObjResult.isJsonResultObjGetSuc = true
                        normalJsonObjResult.result = jsonObj.RESULT
                        normalJsonObjResult.jsonStr = responseResultStr
                    }else{
                        normalJsonObjResult.isJsonResultObjGetSuc = false
                        // error code -9356 is reported as a parse error carrying the raw response
                        if (jsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                            // Any other server code is passed on with its message as an ordinary
                            // error.
                            normalJsonObjResult.errCode = jsonObj.ERRORCODE
                            normalJsonObjResult.errMsg = jsonObj.MESSAGE
                        }else{
                            normalJsonObjResult.jsonParseException = responseResultStr
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    // Malformed JSON or a shape mismatch lands here; the exception message and the
                    // raw response are joined by a newline so both reach the error detail.
                    normalJsonObjResult.isJsonResultObjGetSuc = false
                    normalJsonObjResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (normalJsonObjResult.isJsonResultObjGetSuc){
                    // A missing RESULT leaves the list null, and then neither the list nor the
                    // error LiveData changes.
                    val list = normalJsonObjResult.result as List<ServerPortStatus>?
                    if (list != null){
                        // Sorted ascending by ID, so IDs 3, 1, 2 are published as 1, 2, 3.
                        val sortedList = list.sortedBy {
                            it.ID
                        }
                        _portStatusList.value = sortedList
                    }
                }else{
                    // The helper gets the filled JsonParseResult and the error LiveData to post
                    // into.
                    MethodUtil.checkJsonParseErrOrNormalError(normalJsonObjResult,_requestPortStatusErr)
                }

            }else{
                // Reached when the request itself did not succeed, before any JSON is read.
                MethodUtil.handleResponseFail(httpResultBean,_requestPortStatusErr)
            }
            // Runs after every branch above, including the caught parse error, so the indicator is
            // cleared on both outcomes.
            _progressIsShow.value = false
        }

    }

    fun rebootServer(devSnId: String){
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.rebootLocalServer(devSnId)
            if (result.isSuc){
                // Success only sets _rebootSuc; failures go to _rebootErr as either a server
                // message or a JSON parse detail.
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    suc = {
                        _rebootSuc.value = 0
                    },
                    normalErr = {message ->
                        _rebootErr.value = RequestErr(normalErrMessage = message)
                    },
                    jsonParseErr = { exMessage ->
                        _rebootErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = exMessage)
                    }
                )
            }else{
                MethodUtil.handleResponseFail(result,_rebootErr)
            }
            _progressDialogIsShow.value = false

        }
    }

    fun serverResetFac(devSnId: String){
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.localServerResetFactory(devSnId)
            if (result.isSuc){
                // Same callback pattern as rebootServer, writing to the factory-reset LiveData
                // pair.
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    suc = {
                        _resetFacSuc.value = 0
                    },
                    normalErr = {message ->
                        _resetFacErr.value = RequestErr(normalErrMessage = message)
                    },
                    jsonParseErr = { exMessage ->
                        _resetFacErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = exMessage)
                    }
                )
            }else{
                MethodUtil.handleResponseFail(result,_resetFacErr)
            }
            _progressDialogIsShow.value = false
        }
    }

    /**
     * serverId selects the device for updateDevInfo; name is echoed to _newServerName only on
     * success.
     */
    fun updateServerName(serverId: Int, name: String){
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.updateDevInfo(serverId, name)
            if (result.isSuc){
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    suc = {
                        _newServerName.value = name
                    },
                    normalErr = {message ->
                        _updateServerNameErr.value = RequestErr(normalErrMessage = message)
                    },
                    jsonParseErr = { exMessage ->
                        _updateServerNameErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = exMessage)
                    }
                )
            }else{
                MethodUtil.handleResponseFail(result,_updateServerNameErr)
            }
            // Cleared after both the success and the failure paths.
            _progressDialogIsShow.value = false
        }
    }
}
