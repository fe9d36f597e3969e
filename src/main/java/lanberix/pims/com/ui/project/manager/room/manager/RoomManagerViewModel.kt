/*
 * Loads a project's rooms and room groups through RoomRepository, parses the JSON envelope with
 * Gson, and publishes mapped RoomData and RoomGroupData lists through LiveData. The private lists
 * roomDataList and roomGroups hold the checked state that the single-item setters change in place
 * without emitting, while the select-all methods change that state and publish fresh copies.
 * Deletes take ID lists, such as those from the getAll...Checked methods, raise the progress flag
 * for the request, and report through success and error LiveData. A list must be loaded before
 * checking, collecting or select-all has anything to act on.
 */
package lanberix.pims.com.ui.project.manager.room.manager

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.RoomRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Room
import lanberix.pims.com.data.bean.RoomData
import lanberix.pims.com.data.bean.RoomGroup
import lanberix.pims.com.data.bean.RoomGroupData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class RoomManagerViewModel: ViewModel() {

    companion object {
        const val TAG = "RoomManagerViewModel"
    }

    private val roomRepository = RoomRepository()
    /**
     * Replaced by a new list on each successful room fetch, so it is a var rather than a fixed
     * reference.
     */
    private var roomDataList = mutableListOf<RoomData>()
    private var roomGroups = mutableListOf<RoomGroupData>()

    private val _roomDataListForObserver = MutableLiveData<List<RoomData>>()
    val roomDataListForObserver: LiveData<List<RoomData>> = _roomDataListForObserver

    private val _roomGroupDataForObserver = MutableLiveData<List<RoomGroupData>>()
    val roomGroupForObserver: LiveData<List<RoomGroupData>> = _roomGroupDataForObserver

    /**
     * -1 means no completed delete, and 0 marks a successful one; the reset methods put -1 back.
     */
    private val _deleteRoomSuccess = MutableLiveData(-1)
    private val _deleteRoomGroupsSuccess = MutableLiveData(-1)

    private val _deleteRoomRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomRequestErr: LiveData<RequestErr> = _deleteRoomRequestErr

    private val _deleteRoomGroupsRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomGroupsRequestErr: LiveData<RequestErr> = _deleteRoomGroupsRequestErr

    val deleteRoomSuccess : LiveData<Int> = _deleteRoomSuccess

    val deleteRoomGroupsSuccess : LiveData<Int> = _deleteRoomGroupsSuccess

    private val _progressBar = MutableLiveData<Boolean>(false)

    val isShowProgressBar : LiveData<Boolean> = _progressBar

    /**
     * Matches the first room with this roomId; an unknown id changes nothing, and no LiveData is
     * emitted.
     */
    fun setRoomItemChecked(id : Int, isChecked: Boolean) {
        val roomItem = roomDataList.firstOrNull {
            it.roomId == id
        }
        roomItem?.let {
            it.isChecked = isChecked
        }
    }

    /**
     * Same lookup as for rooms, keyed on the group ID; nothing is published.
     */
    fun setRoomGroupChecked(id: Int, isChecked: Boolean) {
        val item = roomGroups.firstOrNull {
            it.ID == id
        }
        item?.let {
            it.isChecked = isChecked
        }
    }

    /**
     * If the repository reports isSuc false, the coroutine ends without touching roomDataList or
     * emitting, so observers keep the last list.
     */
    fun requestAllRoom(prjId : Long) {
        viewModelScope.launch {
            val responseResult  = roomRepository.requestRoomList(prjId)
            if (responseResult.isSuc) {
                val responseResultStr = responseResult.responseResultStr

                val result = JsonParseResult<List<Room>>()
                try {
                    val gson = Gson()
                    val listType = object : TypeToken<HttpJsonParseResultObj<List<Room>>>(){}.type
                    val httpJsonParseResultObj: HttpJsonParseResultObj<List<Room>> = gson.fromJson(responseResultStr, listType)
                    // Only the string "0" counts as success; any other code takes the error
                    // branch.
                    if (httpJsonParseResultObj.ERRORCODE == "0") {
                        result.isJsonResultObjGetSuc = true
                        result.result = httpJsonParseResultObj.RESULT
                        result.jsonStr = responseResultStr
                    }
                    else {
                        result.isJsonResultObjGetSuc = false
                        // A code other than Constant.DEFAUL_ERRORCODE is kept with its server
                        // message as errCode and errMsg; the default code instead records the raw
                        // response as a parse problem.
                        if (httpJsonParseResultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            result.errCode = httpJsonParseResultObj.ERRORCODE
                            result.errMsg = httpJsonParseResultObj.MESSAGE
                        }
                        else {
                            result.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.isJsonResultObjGetSuc = false
                    result.jsonParseException = e.message + "\n" + responseResultStr
                }

                // Every failed parse ends in the else branch below, which empties the list and
                // publishes it; errCode and errMsg are not read in this method.
                if (result.isJsonResultObjGetSuc) {
                    val list = result.result
                    if (list != null) {
                        val mappedList = list.map { roomItem ->
                            RoomData(roomId = roomItem.ID, roomNumber = roomItem.ROOM_NO, groupName = roomItem.GROUP_NAME, isChecked = false)
                        }.toMutableList()
                        // The published value and roomDataList are the same list, so later
                        // in-place check changes also show in the objects observers already hold.
                        _roomDataListForObserver.value = mappedList
                        roomDataList = mappedList

                    } else {
                        // A success response with a null RESULT is treated as an empty room list.
                        roomDataList.clear()
                        _roomDataListForObserver.value = roomDataList
                    }
                }
                else {
                    roomDataList.clear()
                    _roomDataListForObserver.value = roomDataList
                }
            }
        }
    }

    /**
     * Same parse as requestAllRoom, but on any failure or a null RESULT the previous roomGroups
     * and their published value are left unchanged instead of cleared.
     */
    fun requestAllRoomGroup(prjId: Long) {
        Log.d(TAG, "requestAllRoomGroup")
        viewModelScope.launch {
            val responseResult  = roomRepository.requestGroupList(prjId)
            if (responseResult.isSuc) {
                val responseResultStr = responseResult.responseResultStr

                val result = JsonParseResult<List<RoomGroup>>()

                try {
                    val gson = Gson()
                    val listType = object : TypeToken<HttpJsonParseResultObj<List<RoomGroup>>>(){}.type
                    val httpJsonParseResultObj: HttpJsonParseResultObj<List<RoomGroup>> = gson.fromJson(responseResultStr, listType)
                    if (httpJsonParseResultObj.ERRORCODE == "0") {
                        result.isJsonResultObjGetSuc = true
                        result.result = httpJsonParseResultObj.RESULT
                        result.jsonStr = responseResultStr
                    }
                    else {
                        result.isJsonResultObjGetSuc = false
                        if (httpJsonParseResultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            result.errCode = httpJsonParseResultObj.ERRORCODE
                            result.errMsg = httpJsonParseResultObj.MESSAGE
                        }
                        else {
                            result.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.isJsonResultObjGetSuc = false
                    result.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (result.isJsonResultObjGetSuc) {
                    val list = result.result
                    if (list != null) {
                        val mappedList = list.map { groupItem ->
                            RoomGroupData(ID = groupItem.ID, NAME = groupItem.NAME, isChecked = false)
                        }.toMutableList()
                        _roomGroupDataForObserver.value = mappedList
                        roomGroups = mappedList
                    }
                }
            }
        }
    }

    /**
     * Reads the in-place checked flags; for rooms 3, 5 and 8 with 5 and 8 checked it returns [5,
     * 8], in list order.
     */
    fun getAllRoomChecked(): List<Int> {
        return roomDataList.filter { it.isChecked }.map { it.roomId }
    }

    fun getAllRoomGroupsChecked(): List<Int> {
        return roomGroups.filter { it.isChecked }.map { it.ID }
    }

    /**
     * Takes the IDs to delete as a parameter; sets _deleteRoomSuccess to 0 on a success message,
     * or sets _deleteRoomRequestErr to a server message or a JSON parse detail.
     */
    fun deleteRooms(list: List<Int>, prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val requestResult = roomRepository.deleteRooms(list, prjId)
            // When the repository reports isSuc false, neither success nor error LiveData is set;
            // only the progress flag is turned back off.
            if (requestResult.isSuc) {
                MethodUtil.parseJsonToNormalMessage(
                    requestResult.responseResultStr,
                    normalErr = {
                        _deleteRoomRequestErr.value = RequestErr(normalErrMessage = it)
                    },
                    suc = {
                        _deleteRoomSuccess.value = 0
                    },
                    jsonParseErr = {
                        _deleteRoomRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )
            }
            // Runs after every request that returns, so the progress indicator is hidden on
            // success, server error or transport failure alike.
            _progressBar.value = false
        }

    }

    /**
     * Mirrors deleteRooms, using the room-group repository call and the room-group success and
     * error LiveData.
     */
    fun deleteRoomGroups(list: List<Int>, prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val requestResult = roomRepository.deleteRoomGroups(list, prjId)
            if (requestResult.isSuc) {
                MethodUtil.parseJsonToNormalMessage(
                    requestResult.responseResultStr,
                    normalErr = {
                        _deleteRoomGroupsRequestErr.value = RequestErr(normalErrMessage = it)
                    },
                    suc = {
                        _deleteRoomGroupsSuccess.value = 0
                    },
                    jsonParseErr = {
                        _deleteRoomGroupsRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )
            }
            _progressBar.value = false
        }

    }


    /**
     * Sets the room-delete signal back to -1, so the 0 from a finished delete no longer stands as
     * the current value.
     */
    fun resetDeleteRoomSucStatus() {
        _deleteRoomSuccess.value = -1
    }

    fun resetDeleteRoomGroupsSucStatus() {
        _deleteRoomGroupsSuccess.value = -1
    }

    /**
     * Updates the internal items first so getAllRoomChecked reflects the new state, then publishes
     * copies; after this the published objects no longer share instances with roomDataList.
     */
    fun setAllRoomCheck(check: Boolean) {
        roomDataList.forEach {
            it.isChecked = check
        }
        // Each copy takes the new check value directly, so the emitted list matches the loop above
        // even though it holds distinct objects.
        val mappedList = roomDataList.map {
            RoomData(roomId = it.roomId, roomNumber = it.roomNumber, groupName = it.groupName, isChecked = check)
        }.toMutableList()
        Log.d(TAG, "setAllRoomChecked ")
        _roomDataListForObserver.value = mappedList
    }

    fun setAllRoomGroupCheck(check: Boolean) {
        // the group with ID 0 is never checked
        roomGroups.forEach {
            if (it.ID != 0) {
                it.isChecked = check
            }
        }
        // For IDs 0, 4 and 7 with check true, the copies come out false, true, true, matching the
        // in-place update above.
        val mappedList = roomGroups.map {
            RoomGroupData(ID = it.ID, NAME = it.NAME, isChecked =  if (it.ID != 0) check else false)
        }.toMutableList()
        _roomGroupDataForObserver.value = mappedList
    }



}
