/*
 * Loads the lights of one room through RoomCtrlRepository and sends light commands, passing
 * results to the UI through LiveData. requestLights parses the JSON response with Gson and keeps
 * only enabled devices. It posts them as Light items on roomLightList, or posts a RequestErr on
 * requestLightErr. setLightSwitch, setBrightness and closeAll each launch a coroutine in
 * viewModelScope, so any work still running is cancelled when the ViewModel is cleared. Only
 * setLightSwitch reports a server error, through setLightSwitchErr.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomDevInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.data.model.RoomCtrlRepository
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class LightViewModel : ViewModel() {

    companion object {
        const val TAG = "LightViewModel"
    }

    private val roomCtrlRepository = RoomCtrlRepository()

    /**
     * Starts as true so the screen shows loading until requestLights reaches its last step.
     */
    private val _progressBar = MutableLiveData<Boolean>(true)
    private val _progressDialog = MutableLiveData<Boolean>(false)

    private val _requestLightErr = MutableLiveData<RequestErr?>()
    val requestLightErr: LiveData<RequestErr?> get() = _requestLightErr

    private val _roomLightList = MutableLiveData<List<Light>>()
    val roomLightList: LiveData<List<Light>> = _roomLightList

    private val _setLightSwitchErr = MutableLiveData<RequestErr>()
    val setLightSwitchErr: LiveData<RequestErr> get() = _setLightSwitchErr


    private val _notifyDataSetChangeIndex = MutableLiveData<Int>(-1)
    val notifyDataSetChangeIndex: LiveData<Int> get() = _notifyDataSetChangeIndex


    val isShowProgressBar: LiveData<Boolean> get() = _progressBar
    val isShowProgressDialog: LiveData<Boolean> get() = _progressDialog

    fun requestLights(prjId: Long, roomNumber: String) {
        Log.d(TAG, "requestLights")
        viewModelScope.launch {
            val result = roomCtrlRepository.getRoomDeviceState(prjId, roomNumber, "light")
            val disposition = result
            if (disposition.isSuc) {
                val res = disposition.responseResultStr
                val jsonResult = JsonParseResult<List<RoomDevInfo>>()
                try {
                    // The TypeToken subclass keeps the generic type List<RoomDevInfo>, which type
                    // erasure would otherwise drop, so Gson builds RoomDevInfo objects instead of
                    // plain maps.
                    val type = RoomDevInfoListToken().type
                    val obj: HttpJsonParseResultObj<List<RoomDevInfo>> = Gson().fromJson(res, type)
                    // ERRORCODE "0" means success. Any other code that differs from
                    // Constant.DEFAUL_ERRORCODE is treated as a server error with a message. A
                    // code equal to that constant stores the raw body as parse-failure detail.
                    if (obj.ERRORCODE == "0") {
                        jsonResult.isJsonResultObjGetSuc = true
                        jsonResult.result = obj.RESULT
                        jsonResult.jsonStr = res
                    } else {
                        jsonResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResult.errCode = obj.ERRORCODE
                            jsonResult.errMsg = obj.MESSAGE
                        } else {
                            jsonResult.jsonParseException = res
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResult.isJsonResultObjGetSuc = false
                    // Joins the exception message and the raw body so the error detail shows what
                    // failed and what was received.
                    jsonResult.jsonParseException = e.message + "\n" + res
                }
                if (jsonResult.isJsonResultObjGetSuc) {
                    val list = jsonResult.result
                    // On success with a null RESULT, nothing is posted to the list, but the
                    // progress bar is still hidden.
                    if (list != null) {
                        // Only devices with EN == 1 become lights. For example, devices with EN
                        // values 1, 0 and 1 give two Light items.
                        val lightList = list.filter {
                            it.EN == 1
                        }.map {
                            // STATE drives three arguments. For type 1 with STATE 60, the light is
                            // on, its state is known and its brightness is 60. For type 0 with
                            // STATE 1, it is on, known, and brightness is 0. A null STATE gives
                            // off, unknown and 0.
                            Light(
                                it.CONTROL_ID,
                                roomNumber,
                                it.DEVICE_NAME,
                                it.DEVICE_TYPE,
                                if (it.STATE != null) it.STATE!! > 0 else false,
                                it.STATE != null,
                                if (it.DEVICE_TYPE == 1 && it.STATE != null) {
                                    it.STATE!!
                                } else {
                                    0
                                }
                            )
                        }
                        _roomLightList.value = lightList
                    }
                } else if (jsonResult.errCode == "-1") {
                    //房间无设置
                    _roomLightList.value = emptyList()
                } else if (jsonResult.errCode != null) {
                    // The server message is followed by the errCodeText label and the numeric code
                    // on a new line.
                    _requestLightErr.value = RequestErr(
                        normalErrMessage = "${jsonResult.errMsg}\n${MyApplication.errCodeText}:${jsonResult.errCode}"
                    )
                } else {
                    // No error code means the failure came from parsing, so the detail gathered
                    // above is passed on.
                    _requestLightErr.value = RequestErr(
                        exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                        exceptionDataErrDetail = jsonResult.jsonParseException
                    )
                }
            } else {
                // A failure at the transport level is turned into a RequestErr by MethodUtil,
                // without any JSON parsing.
                _requestLightErr.value = MethodUtil.convertResponseFailToRequestErr(disposition)
            }

            // Runs after every branch, so the progress bar hides on success, on an empty room and
            // on every error.
            _progressBar.value = false
        }
    }

    fun setLightSwitch(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, state: Boolean) {
        Log.d(TAG, "setLightSwitch")
        viewModelScope.launch {
            // A switch command is sent as brightness 100 for on or 0 for off through the same call
            // used for dimming.
            val brightness = if (state) 100 else 0
            val result = roomCtrlRepository.setRoomDeviceState(prjId, roomNumber, ctrlId, detType, brightness, null, null)
            val response = result
            Log.d(TAG, "设置继电器开关 响应 数据 response$response")
            if (response.isSuc) {
                val dataStr = response.responseResultStr
                val gson = Gson()
                try {
                    // Only the common response envelope is parsed here. A non-zero ERRORCODE
                    // reaches setLightSwitchErr. A failed response or a body that cannot be parsed
                    // posts nothing.
                    val base = gson.fromJson(dataStr, HttpJsonParseObj::class.java)
                    if (base.ERRORCODE == "0") {

                    } else {
                        _setLightSwitchErr.value = RequestErr(
                            normalErrMessage = base.MESSAGE + "\n" + MyApplication.errCodeText + ":" + base.ERRORCODE
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setBrightness(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, brightness: Int) {
        //TODO 设置亮度结果返回时，需要判断是否控制错误


        viewModelScope.launch {
            roomCtrlRepository.setRoomDeviceState(prjId, roomNumber, ctrlId, detType, brightness, null, null)
        }
    }

    fun closeAll(prjId: Long, roomNumber: String) {
        viewModelScope.launch {
            roomCtrlRepository.setRoomDeviceStateAll(prjId, roomNumber, 0, 0)
        }
    }
}
