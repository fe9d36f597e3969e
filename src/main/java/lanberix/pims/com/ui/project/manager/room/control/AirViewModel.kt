/*
 * Loads air-conditioner states for one room and sends control commands for them. requestAirStates
 * asks the repository for device states, parses the JSON envelope with Gson, keeps enabled
 * devices, maps them to AirData and publishes them through airList. isShowProgressBar starts true
 * and is cleared once that request returns. The setters and closeAll each launch one repository
 * write. None of them updates airList, so the list shows new states only after requestAirStates
 * runs again.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RoomDevInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.data.model.RoomCtrlRepository
import lanberix.pims.com.util.Constant

class AirViewModel : ViewModel() {

companion object{
    const val TAG = "AirViewModel"
}

    private val roomCtrlRepository = RoomCtrlRepository()

    /**
     * Starts true so a loading indicator shows before the first fetch has finished.
     */
    private val _progressBar = MutableLiveData<Boolean>(true)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar
    private val _progressDialog = MutableLiveData<Boolean>(false)
    val isShowProgressDialog: LiveData<Boolean> get() = _progressDialog

    /**
     * Has no initial value, so observers receive nothing until a fetch either succeeds or returns
     * error code "-1".
     */
    private val _airList = MutableLiveData<List<AirData>>()
    val airList: LiveData<List<AirData>> get() = _airList

    /**
     * 获取房间空调的状态
     */
    fun requestAirStates(prjId: Long, roomNumber: String) {
        // viewModelScope runs on the main dispatcher, so the LiveData .value assignments below
        // happen on the main thread, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = roomCtrlRepository.getRoomDeviceState(prjId, roomNumber, "air")

            // If the request itself fails, airList keeps its last value and only the progress bar
            // is cleared.
            if (result.isSuc) {
                val jsonStr = result.responseResultStr
                // "0" is success; "-9356" keeps the raw response as the parse exception
                val convert = JsonParseResult<List<RoomDevInfo>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<RoomDevInfo> type,
                    // so Gson builds RoomDevInfo items rather than untyped maps.
                    val obj: HttpJsonParseResultObj<List<RoomDevInfo>> = Gson().fromJson(
                        jsonStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RoomDevInfo>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        convert.isJsonResultObjGetSuc = true
                        convert.result = obj.RESULT
                        convert.jsonStr = jsonStr
                    } else {
                        convert.isJsonResultObjGetSuc = false
                        // A failure code other than the default keeps the server's code and
                        // message. The default code keeps the raw body instead.
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            convert.errCode = obj.ERRORCODE
                            convert.errMsg = obj.MESSAGE
                        } else {
                            convert.jsonParseException = jsonStr
                        }
                    }
                } catch (e: Exception) {
                    // Any parse failure, such as malformed JSON or a field type mismatch, is
                    // stored as the message followed by the raw body.
                    e.printStackTrace()
                    convert.isJsonResultObjGetSuc = false
                    convert.jsonParseException = "${e.message}\n$jsonStr"
                }
                if (convert.isJsonResultObjGetSuc) {
                    val result_l = convert.result
                    Log.d(TAG, "空调状态获取 result = ${result_l}")
                    // A successful envelope with a null RESULT leaves airList unchanged.
                    if (result_l != null) {
                        val list: List<RoomDevInfo> = result_l
                        val map = list.filter {
                            // Only devices with EN equal to 1 are shown. Other values, including a
                            // missing field, are dropped.
                            it.EN == 1
                        }.map {
                            // A positive STATE means the unit is on, and a null STATE means it is
                            // offline. For example, STATE 2 gives on and online, STATE 0 gives off
                            // and online, and null gives off and offline.
                            AirData(
                                it.CONTROL_ID,
                                roomNumber,
                                it.DEVICE_NAME,
                                it.DEVICE_TYPE,
                                state = it.STATE?.let { it > 0 } ?: false,
                                isOnLine = it.STATE != null,
                                temp = it.TEMP,
                                fan = it.FAN,
                                mode = it.MODEL
                            )
                        }
                        _airList.value = map
                        Log.d(TAG, "空调状态转化后的值 retList ${map}")
                    }
                } else {
                    // Only error code "-1" clears the list. Any other failure keeps the previously
                    // shown devices.
                    if (convert.errCode == "-1") {
                        _airList.value = emptyList()
                    }
                }
            }
            // This runs whether or not the response succeeded, so the indicator never stays on
            // after one request.
            _progressBar.value = false
        }
    }

    /**
     * The boolean is sent as 1 or 0, with mode and fan left null.
     */
    fun setSwitch(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, state: Boolean) {
        viewModelScope.launch {
            val result = roomCtrlRepository.setRoomDeviceState(
                prjId,
                roomNumber,
                ctrlId,
                detType,
                state = if (state) 1 else 0,
                mode = null,
                fan = null
            )
        }
    }

    fun setTemp(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, temp: Int) {
        viewModelScope.launch {
            Log.d(TAG, "设置空调温度 temp" + temp)
            // The request always carries state 1 along with the temperature.
            val result = roomCtrlRepository.setRoomDeviceState(
                prjId,
                roomNumber,
                ctrlId,
                detType,
                state = 1,
                mode = null,
                fan = null,
                temp = temp
            )
        }
    }

    /**
     * 设置模式
     */
    fun setMode(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, mode: Int) {
        viewModelScope.launch {
            // The request always carries state 1 along with the mode, and every other setting is
            // null.
            val result = roomCtrlRepository.setRoomDeviceState(
                prjId,
                roomNumber,
                ctrlId,
                detType,
                state = 1,
                mode = mode,
                fan = null,
                temp = null
            )
        }
    }
    /**
     * 设置风速
     */
    fun setWindSpeed(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, speed: Int) {
        viewModelScope.launch {
            // The request always carries state 1 along with the speed, which is sent as the fan
            // value.
            val result = roomCtrlRepository.setRoomDeviceState(
                prjId,
                roomNumber,
                ctrlId,
                detType,
                state = 1,
                mode = null,
                fan =speed,
                temp = null
            )
        }
    }

    fun closeAll(prjId: Long, roomNumber: String) {
        viewModelScope.launch {
            // Sends one room-wide request with state 0 for device type 2 rather than one call per
            // device.
            roomCtrlRepository.setRoomDeviceStateAll(
                prjId = prjId,
                roomNumber = roomNumber,
                devType = 2,
                state = 0
            )
        }
    }
}
