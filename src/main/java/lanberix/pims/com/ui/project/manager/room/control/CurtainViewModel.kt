/*
 * Holds the data for the curtain control screen. It loads a room's curtain devices from
 * RoomCtrlRepository, parses the JSON reply with Gson and publishes the enabled devices as Curtain
 * items in roomCurtainList. It also forwards single state changes and close-all commands to the
 * same repository. All work runs in viewModelScope coroutines, so it is cancelled when the
 * ViewModel is cleared. The progress bar flag starts true and is cleared when a load request
 * finishes.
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
import lanberix.pims.com.data.bean.RoomDevInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.data.model.RoomCtrlRepository
import lanberix.pims.com.util.Constant

class CurtainViewModel : ViewModel() {
    companion object {
        const val TAG = "CurtainViewModel"
    }

    private val roomCtrlRepository = RoomCtrlRepository()

    /** 进度指示器 是否显示 */
    private val _progressBar = MutableLiveData(true)
    val isShowProgressBar: LiveData<Boolean> = _progressBar

    /** 进度等待对话框 是否显示 */
    private val _progressDialog = MutableLiveData(false)
    val isShowProgressDialog: LiveData<Boolean> = _progressDialog

    private val _roomCurtainList = MutableLiveData<List<Curtain>>()
    val roomCurtainList: LiveData<List<Curtain>> = _roomCurtainList


    /**
     * 请求 窗帘 列表
     * curtain
     * */
    fun requestCurtains(prjId: Long, roomNumber: String) {
        viewModelScope.launch {
            // The "curtain" argument selects which device category is queried.
            val result = roomCtrlRepository.getRoomDeviceState(prjId, roomNumber, "curtain")

            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<RoomDevInfo>>()
                try {
                    val type = object : TypeToken<HttpJsonParseResultObj<List<RoomDevInfo>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<RoomDevInfo>> = Gson().fromJson(responseResultStr, type)
                    // ERRORCODE "0" means success. For any other code that differs from
                    // Constant.DEFAUL_ERRORCODE, the code and the server message are kept. For the
                    // default code, the raw reply is kept as the parse error text instead.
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
                    // Any exception here, such as malformed JSON, leaves result null, so the list
                    // is not updated.
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                val devList = jsonParseResult.result
                if (devList != null) {
                    // Only devices whose EN equals 1 are listed. A null STATE is passed as state 0
                    // with false as the last argument. For example, STATE 2 becomes state 2 with
                    // true.
                    _roomCurtainList.value = devList.filter { it.EN == 1 }.map {
                        Curtain(it.CONTROL_ID, roomNumber, it.DEVICE_NAME, it.DEVICE_TYPE, it.STATE ?: 0, it.STATE != null)
                    }
                } else if (jsonParseResult.errCode == "-1") {
                    _roomCurtainList.value = listOf()
                }
            }

            // This runs after both the success and the failure paths, so the indicator hides even
            // when nothing was loaded.
            _progressBar.value = false
        }
    }


    fun setState(prjId: Long, roomNumber: String, ctrlId: Int, detType: Int, state: Int) {
        viewModelScope.launch {
            val result = roomCtrlRepository.setRoomDeviceState(prjId, roomNumber, ctrlId, detType, state, null, null)
        }
    }

    fun closeAll(prjId: Long, roomNumber: String) {
        viewModelScope.launch {
            // The values 3 and 0 are passed unchanged. The 0 matches the off code used for single
            // curtains.
            roomCtrlRepository.setRoomDeviceStateAll(prjId, roomNumber, 3, 0)
        }
    }

}
