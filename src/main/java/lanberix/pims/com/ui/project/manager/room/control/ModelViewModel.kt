/*
 * Loads the room's "model" devices for a project and publishes them as LiveData for the UI.
 * requestModels fetches the raw response through RoomCtrlRepository and parses it with Gson. It
 * keeps only enabled records and maps them to Model items, or routes failures to requestModelErr.
 * The progress-bar flag starts true and is cleared once a request completes. setModel sends a
 * single state change without updating any of this LiveData.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomDevInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.data.model.RoomCtrlRepository
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.MethodUtil

class ModelViewModel : ViewModel() {
    companion object {
        const val TAG = "ModelViewModel"
    }

    /**
     * Each ViewModel instance owns its own repository, so every request made here goes through
     * this instance.
     */
    private val roomCtrlRepository = RoomCtrlRepository()

    /**
     * Starts as true so the bar shows before the first requestModels call finishes.
     */
    private val _progressBar = MutableLiveData(true)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar

    private val _progressDialog = MutableLiveData(false)
    val isShowProgressDialog: LiveData<Boolean> get() = _progressDialog

    private val _roomModelList: MutableLiveData<List<Model>> = MutableLiveData()
    /**
     * Replaced by a new list on success and set to an empty list for error code "-1"; other
     * failures leave the previous value in place.
     */
    val roomModelLis: LiveData<List<Model>> = _roomModelList

    private val _requestModelErr = MutableLiveData<RequestErr>()
    val requestModelErr: LiveData<RequestErr> get() = _requestModelErr

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared. If it is
     * called twice, each call launches its own coroutine and whichever finishes last sets the
     * list.
     */
    fun requestModels(prjId: Long, roomNumber: String) {
        viewModelScope.launch {
            val httpRequestResult = roomCtrlRepository.getRoomDeviceState(prjId, roomNumber, "model")
            // On a failed request only the error is posted, so observers keep the previous list.
            if (httpRequestResult.isSuc) {
                val responseResultStr = httpRequestResult.responseResultStr
                // 解析返回的 JSON，ERRORCODE 为 "0" 时表示成功
                val jsonResultObj = JsonParseResult<List<RoomDevInfo>>()
                try {
                    // The anonymous TypeToken keeps the generic List<RoomDevInfo> type, which Gson
                    // needs to build RoomDevInfo objects rather than untyped maps.
                    val parseResultObj: HttpJsonParseResultObj<List<RoomDevInfo>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RoomDevInfo>>>() {}.type
                    )
                    if (parseResultObj.ERRORCODE == "0") {
                        jsonResultObj.isJsonResultObjGetSuc = true
                        jsonResultObj.result = parseResultObj.RESULT
                        jsonResultObj.jsonStr = responseResultStr
                    } else {
                        jsonResultObj.isJsonResultObjGetSuc = false
                        // If ERRORCODE equals Constant.DEFAUL_ERRORCODE, the raw response is
                        // stored as a parse problem instead of as a code and message.
                        if (parseResultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResultObj.errCode = parseResultObj.ERRORCODE
                            jsonResultObj.errMsg = parseResultObj.MESSAGE
                        } else {
                            jsonResultObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResultObj.isJsonResultObjGetSuc = false
                    // Keeps both the exception message and the raw body so the later error handler
                    // can report them together.
                    jsonResultObj.jsonParseException = e.message + "\n" + responseResultStr
                }

                // result is only set when ERRORCODE is "0". Any other code except "-1" leaves the
                // list unchanged and posts the error.
                if (jsonResultObj.result != null) {
                    // 只保留已启用(EN == 1)的项
                    val roomModelInfoList: MutableList<RoomDevInfo> = mutableListOf()
                    jsonResultObj.result!!.forEach {
                        if (it.EN == 1) {
                            roomModelInfoList.add(it)
                        }
                    }

                    val roomNumberTemp = roomNumber
                    val roomInfoList: List<RoomDevInfo> = roomModelInfoList
                    // 转换数据
                    _roomModelList.value = roomInfoList.map {
                        Model(
                            it.CONTROL_ID, roomNumberTemp, it.DEVICE_NAME, it.DEVICE_TYPE,
                            it.STATE == 1
                        )
                    }
                } else if (jsonResultObj.errCode == "-1") {
                    // 错误码 -1 时置为空列表
                    _roomModelList.value = listOf()
                } else {
                    // Passes the parse result to MethodUtil, which posts either the parse problem
                    // or the code and message to _requestModelErr.
                    MethodUtil.checkJsonParseErrOrNormalError(jsonResultObj, _requestModelErr)
                }
            } else {
                MethodUtil.handleResponseFail(httpRequestResult, _requestModelErr)
            }
            // Runs after both the success and failure branches, so the bar is hidden either way.
            _progressBar.value = false
        }
    }

    /**
     * The request runs without waiting for a result. Its outcome is ignored, so the list is not
     * refreshed and no error is posted. The value argument is always 1 and the last two arguments
     * are null.
     */
    fun setModel(prjId:Long, roomNumber: String, ctrlId: Int, detType: Int) {
        viewModelScope.launch {
            roomCtrlRepository.setRoomDeviceState(
                prjId, roomNumber, ctrlId, detType, 1, null, null
            )
        }
    }
}
