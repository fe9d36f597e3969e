/*
 * A view model that drives three remote actions on a room-control motherboard through
 * ProjectManagerRepository: factory reset, fetching the room configuration list, and replacing the
 * board's configuration. Each action returns at once for a null or empty serial, otherwise
 * launches in viewModelScope, raises the shared progress flag, awaits the repository, publishes
 * the outcome through LiveData and clears the flag. Reset and replace share one success/error
 * pattern built on MethodUtil, while the list fetch parses its JSON inline with Gson.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.text.TextUtils
import android.util.Log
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
import lanberix.pims.com.data.bean.RcuRoomConfig
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class RoomCtrlMotherBoardViewModel : ViewModel() {
    private val projectManagerRepository = ProjectManagerRepository()
    /**
     * Shared by all three actions, so it is true from the start of any launched request until that
     * request finishes.
     */
    private val _progressDialogIsShow = MutableLiveData(false)
    val progressDialogIsShow: LiveData<Boolean> = _progressDialogIsShow


    /**
     * Starts at -1 so observers can tell "not yet run" from success, which sets 0; each success
     * calls setValue again, so observers are notified even when the value is already 0.
     */
    private val _resetFacSuc = MutableLiveData(-1)
    val resetFacSuc: LiveData<Int> = _resetFacSuc
    private val _resetFacErr = MutableLiveData<RequestErr>()
    val resetFacErr: LiveData<RequestErr> = _resetFacErr


    /**
     * 恢复出厂
     */
    fun resetFacRcu(serverDevSn: String?, id: Int) {
        Log.d(TAG, "客控主板恢复出厂 serverDevSn = $serverDevSn id = $id")
        // TextUtils.isEmpty is true for null as well, so the !! below is only reached with a
        // non-empty serial; on this early return no LiveData is touched and the caller gets no
        // callback.
        if (TextUtils.isEmpty(serverDevSn)) {
            return
        }
        viewModelScope.launch {
            //显示
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.resetFacRcu(serverDevSn!!, id)
            if (result.isSuc) {
                // The response body is routed to exactly one of three callbacks: success posts 0,
                // a server error message becomes normalErrMessage, and unparsable JSON is tagged
                // jsonParseErr.
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    suc = {
                        _resetFacSuc.value = 0
                    },
                    normalErr = {
                        _resetFacErr.value = RequestErr().copy(normalErrMessage = it)
                    },
                    jsonParseErr = {
                        _resetFacErr.value = RequestErr().copy(exceptionDataErrDetail = it, exceptionDataErrType = ExceptionDataErrType.jsonParseErr)
                    })
            } else {
                // A failed request is passed to handleResponseFail, which reports into the same
                // error LiveData.
                MethodUtil.handleResponseFail(result, _resetFacErr)
            }
            //关闭
            _progressDialogIsShow.value = false
        }
    }

    private val _rcuRoomConfigListToShow = MutableLiveData<List<RcuRoomConfig>>()
    val rcuRoomConfigListToShow: LiveData<List<RcuRoomConfig>> = _rcuRoomConfigListToShow
    /**
     * 获取房间配置列表
     */
    fun getRoomConfigList(serverDevSn: String?,myDevId:String) {
        if (TextUtils.isEmpty(serverDevSn)) {
            return
        }
        viewModelScope.launch {
            //显示
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.getServerRoomCtrlRoomList(serverDevSn!!)
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                // Collects either the parsed list, a server error code and message, or a
                // parse-exception text.
                val jsonResultObjGetted = JsonParseResult<List<RcuRoomConfig>>()
                try {
                    val obj: HttpJsonParseResultObj<List<RcuRoomConfig>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RcuRoomConfig>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        jsonResultObjGetted.isJsonResultObjGetSuc = true
                        jsonResultObjGetted.result = obj.RESULT
                        jsonResultObjGetted.jsonStr = responseResultStr
                    } else {
                        jsonResultObjGetted.isJsonResultObjGetSuc = false
                        // -9356 是把原始返回内容当作解析异常处理
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResultObjGetted.errCode = obj.ERRORCODE
                            jsonResultObjGetted.errMsg = obj.MESSAGE
                        } else {
                            jsonResultObjGetted.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResultObjGetted.isJsonResultObjGetSuc = false
                    jsonResultObjGetted.jsonParseException = e.message + "\n" + responseResultStr
                }
                Log.d(TAG,"获取到的客控的房间配置列表"+jsonResultObjGetted.result)
                // Drops the entry whose RCU_NO equals myDevId; for configs A, B, C and myDevId B,
                // only A and C are posted. On any error result stays null and nothing is posted,
                // and this action has no error LiveData, so a failed request only hides the
                // progress flag.
                jsonResultObjGetted.result?.filter {
                    it.RCU_NO != myDevId
                }?.let {
                    _rcuRoomConfigListToShow.value = it
                }
            }
            //关闭
            _progressDialogIsShow.value = false
        }
    }

    /**
     * Same -1 sentinel and success value 0 as resetFacSuc.
     */
    private val _replaceSuc = MutableLiveData(-1)
    val replaceSuc: LiveData<Int> = _replaceSuc
    private val _replaceErr = MutableLiveData<RequestErr>()
    val replaceErr: LiveData<RequestErr> = _replaceErr

    /**
     * 替换配置
     */
    fun replaceRcuRoomConfig(serverDevSn: String?, id: Int, configId: Int) {
        if (TextUtils.isEmpty(serverDevSn)) {
            return
        }
        viewModelScope.launch {
            //显示
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.replaceRcuRoomConfig(serverDevSn!!, id, configId)
            Log.d(TAG, "客控主板替换配置返回结果" + result.responseResultStr)
            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    suc = {
                        _replaceSuc.value = 0
                    },
                    normalErr = {
                        _replaceErr.value = RequestErr().copy(normalErrMessage = it)
                    },
                    jsonParseErr = {
                        _replaceErr.value = RequestErr().copy(exceptionDataErrDetail = it, exceptionDataErrType = ExceptionDataErrType.jsonParseErr)
                    })
            } else {
                MethodUtil.handleResponseFail(result, _replaceErr)
            }
            //关闭
            _progressDialogIsShow.value = false
        }
    }

    companion object {
        const val TAG = "RoomCtrlMotherBoard"
    }

}
