/*
 * Builds one combined list of a project's room-control devices for the UI. A single coroutine
 * first fetches mainboard devices, then door-plate devices. Each JSON response is parsed with Gson
 * into a JsonParseResult holder, and both kinds are converted to RoomControlDev entries tagged
 * with a RoomCtrlDevTypeUtil type. The list is published through roomCtrlDevList only after both
 * requests finish, with mainboards first. isShowProgressBar stays true for the whole run. A failed
 * request or parse only leaves that kind out; the list is still published.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DoorPlateDev
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RoomControlDev
import lanberix.pims.com.data.bean.RoomControlMotherBoardDev
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

class RoomCtrlDevListViewModel:ViewModel() {
    private val projectManagerRepository = ProjectManagerRepository()
    /**
     * Loading flag, false until requestDevList starts; exposed read-only as isShowProgressBar.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    private val _roomCtrlDevList = MutableLiveData<List<RoomControlDev>>()
    val roomCtrlDevList : LiveData<List<RoomControlDev>> = _roomCtrlDevList

    companion object {
        const val TAG = "RoomCtrlDev"
    }

    /**
     * Each call launches its own coroutine, and each run replaces the whole list when it finishes,
     * so overlapping calls publish in completion order.
     */
    fun requestDevList(prjId : Long){
        viewModelScope.launch {
            _progressBar.value = true
            // Collects both device kinds so observers get one update rather than two.
            val result = mutableListOf<RoomControlDev>()

            // Only this request receives prjId; door plates below are filtered locally by
            // PROJECT_ID instead.
            val devRequestResult = projectManagerRepository.getRoomControlMotherBoardList(prjId, null, "")
            Log.d(TAG, "客控主板设备 $devRequestResult")
            if(devRequestResult.isSuc){
                val responseResultStr = devRequestResult.responseResultStr
                val motherBoardParseResult = JsonParseResult<List<RoomControlMotherBoardDev>>()
                try {
                    val obj: HttpJsonParseResultObj<List<RoomControlMotherBoardDev>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RoomControlMotherBoardDev>>>() {}.type
                    )
                    // ERRORCODE "0" is the only success value, and only then is RESULT copied into
                    // the holder.
                    if (obj.ERRORCODE == "0") {
                        motherBoardParseResult.isJsonResultObjGetSuc = true
                        motherBoardParseResult.result = obj.RESULT
                        motherBoardParseResult.jsonStr = responseResultStr
                    } else {
                        motherBoardParseResult.isJsonResultObjGetSuc = false
                        // error code -9356 keeps the raw response as the parse error
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            motherBoardParseResult.errCode = obj.ERRORCODE
                            motherBoardParseResult.errMsg = obj.MESSAGE
                        } else {
                            motherBoardParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    motherBoardParseResult.isJsonResultObjGetSuc = false
                    // The exception message and the raw body are joined by a newline, so the
                    // response text is kept for diagnosis.
                    motherBoardParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                // On any non-success result, no mainboards are added, but the door-plate request
                // still runs.
                if (motherBoardParseResult.isJsonResultObjGetSuc) {
                    val motherBoardDevs = motherBoardParseResult.result
                    // A null RESULT adds an empty list instead of failing.
                    result.addAll(motherBoardDevs?.map {
                        RoomControlDev(it.ID, it.RCU_NO, it.DEVTYPE_NAME, it.RCU_STATE, it.PROJECT_NAME, RoomCtrlDevTypeUtil.MOTHER_BOARD, it.ROOM_NOS, it.RCU_IP)
                    }?: mutableListOf())
                }
            }
            val doorPlateDevRequestResult = projectManagerRepository.getDoorPlateList(null, "")
            Log.d(TAG, "智慧门牌设备 ${doorPlateDevRequestResult.responseResultStr}")
            if(doorPlateDevRequestResult.isSuc){
                val responseResultStr = doorPlateDevRequestResult.responseResultStr
                val doorPlateParseResult = JsonParseResult<List<DoorPlateDev>>()
                try {
                    val obj: HttpJsonParseResultObj<List<DoorPlateDev>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<DoorPlateDev>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        doorPlateParseResult.isJsonResultObjGetSuc = true
                        doorPlateParseResult.result = obj.RESULT
                        doorPlateParseResult.jsonStr = responseResultStr
                    } else {
                        doorPlateParseResult.isJsonResultObjGetSuc = false
                        // error code -9356 keeps the raw response as the parse error
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            doorPlateParseResult.errCode = obj.ERRORCODE
                            doorPlateParseResult.errMsg = obj.MESSAGE
                        } else {
                            doorPlateParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    doorPlateParseResult.isJsonResultObjGetSuc = false
                    doorPlateParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                val parseResult = doorPlateParseResult.result
                // Example: 3 mainboards, then 5 door plates of which 2 have PROJECT_ID equal to
                // prjId, give a published list of 5 entries.
                result.addAll(parseResult?.filter { it.PROJECT_ID==prjId}?.map {
                    RoomControlDev(it.ID, it.DEVID, it.DEVTYPE_NAME, it.ONLINE, it.PROJECT_NAME, RoomCtrlDevTypeUtil.DOOR_PLATE, it.ROOM_NO, it.IP, it.MAC)
                }?: mutableListOf())
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _roomCtrlDevList.value = result
            _progressBar.value = false
        }
    }

     val isShowProgressBar : LiveData<Boolean> = _progressBar
}
