/*
 * Holds a project's rooms and room groups for a selection screen and tracks which entries the user
 * has checked. Results from RoomRepository go through parseResponseToJsonObj and become RoomData
 * and RoomGroupData lists, which are kept privately and published through LiveData. Single
 * checkbox changes edit the private lists in place without emitting, while the select-all methods
 * publish fresh copies. Deletions send the IDs gathered from the checked entries, toggle the
 * progress LiveData around the request, and report through success or error LiveData. The success
 * flags start at -1, become 0 on success, and go back to -1 through the reset methods.
 */
package lanberix.pims.com.ui.newproject.roomconfig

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


class ConfigPrjRoomViewModel:ViewModel() {
    /**
     * Replaced as a whole on each successful room fetch, so checked flags set before a reload are
     * lost.
     */
    private var roomDataList = mutableListOf<RoomData>()
    private val roomRepository = RoomRepository()
    private val _roomDataListForObserver = MutableLiveData<List<RoomData>>()
    val roomDataListForObserver: LiveData<List<RoomData>> = _roomDataListForObserver

    private val _roomGroupDataForObserver = MutableLiveData<List<RoomGroupData>>()
    val roomGroupForObserver: LiveData<List<RoomGroupData>> = _roomGroupDataForObserver

    private var roomGroups = mutableListOf<RoomGroupData>()

    internal val _deleteRoomSuccess = MutableLiveData(-1)
    val deleteRoomSuccess: LiveData<Int> = _deleteRoomSuccess
    internal val _deleteRoomGroupsSuccess = MutableLiveData(-1)
    val deleteRoomGroupsSuccess: LiveData<Int> = _deleteRoomGroupsSuccess

    internal val _deleteRoomRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomRequestErr: LiveData<RequestErr> = _deleteRoomRequestErr
    internal val _deleteRoomGroupsRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomGroupsRequestErr: LiveData<RequestErr> = _deleteRoomGroupsRequestErr

    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean> = _progressBar


    /**
     * Only the private entry changes and nothing is emitted. An unknown id is ignored because find
     * returns null.
     */
    fun setRoomItemChecked(id:Int,isChecked:Boolean) {
        Log.d(TAG, "id " + id + " isChecked " + isChecked)
        val getItem = roomDataList.find { it.roomId == id }
        Log.d(TAG, "roomNumber " + getItem?.roomNumber)

        getItem?.isChecked = isChecked
    }

    fun setRoomGroupChecked(id:Int,isChecked:Boolean) {
        val getItem = roomGroups.find { it.ID == id }
        getItem?.isChecked = isChecked
    }

    fun requestAllRoom(prjId:Long) {
        viewModelScope.launch {
            // If the request itself fails (isSuc false), the current list and published value stay
            // as they were.
            val result = roomRepository.requestRoomList(prjId)
            if (result.isSuc) {
                parseResponseRoomListResult(result.responseResultStr)
            }
        }

    }

    // Parses the server response; ERRORCODE "0" means success, "-9356" is reported as a parse error
    private inline fun <reified T> parseResponseToJsonObj(response:String):JsonParseResult<T> {
        val jsonParseInfo = JsonParseResult<T>()
        try {
            // Because T is reified, the TypeToken keeps the full generic type, such as
            // HttpJsonParseResultObj<List<Room>>. This lets Gson build typed elements rather than
            // generic maps.
            val type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
            val obj:HttpJsonParseResultObj<T> = Gson().fromJson(response, type)
            if (obj.ERRORCODE == "0") {
                jsonParseInfo.isJsonResultObjGetSuc = true
                jsonParseInfo.result = obj.RESULT
                jsonParseInfo.jsonStr = response
            } else {
                jsonParseInfo.isJsonResultObjGetSuc = false
                // Any other failing code is kept with the server's message as a normal error. The
                // default code is instead treated as unparseable, and the raw response is stored.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    jsonParseInfo.errCode = obj.ERRORCODE
                    jsonParseInfo.errMsg = obj.MESSAGE
                } else {
                    jsonParseInfo.jsonParseException = response
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonParseInfo.isJsonResultObjGetSuc = false
            // Malformed JSON or any other exception ends up here, with the exception message and
            // the raw response joined by a newline.
            jsonParseInfo.jsonParseException = e.message + "\n" + response
        }
        return jsonParseInfo
    }

    private fun parseResponseRoomListResult(response:String) {
            // T is inferred from the declared type, so the parse targets List<Room>.
            val jsonParseInfo:JsonParseResult<List<Room>> = parseResponseToJsonObj(response)
            if (jsonParseInfo.isJsonResultObjGetSuc) {
                val roomlist = jsonParseInfo.result
                if (roomlist!=null) {

                    //convert Room Object to RoomData
                    val dataList =  roomlist.map {
                        RoomData(
                            it.ID,
                            roomNumber = it.ROOM_NO ,
                            groupName = it.GROUP_NAME,
                            false )
                    }
                    roomDataList = dataList.toMutableList()

                    // Publishes the same instance held in roomDataList, so later in-place
                    // isChecked edits are visible through the observed value without a new
                    // emission.
                    _roomDataListForObserver.value = roomDataList
                }else {
                    Log.d(TAG,"no result ")
                    // A null result and a parse failure both clear and republish an empty list, so
                    // stale rooms are not kept on screen.
                    roomDataList.clear()
                    _roomDataListForObserver.value = roomDataList
                }
            }else {
                Log.d(TAG,"isJsonResultObjGetSuc = false")

                roomDataList.clear()
                _roomDataListForObserver.value = roomDataList
            }


    }

    fun requestAllRoomGroup(prjId:Long) {
        Log.d(TAG,"requestAllRoomGroup")
        viewModelScope.launch {
            val result = roomRepository.requestGroupList(prjId)
            if (result.isSuc) {

                // Unlike the room path, any failure here leaves the previous groups and the
                // published value untouched.
                val jsonParseInfo:JsonParseResult<List<RoomGroup>> = parseResponseToJsonObj(result.responseResultStr)
                if (jsonParseInfo.isJsonResultObjGetSuc) {
                    val roomGroupsObtainToShow = jsonParseInfo.result
                    if (roomGroupsObtainToShow!=null) {

                        //convert RoomGroup Object to RoomGroupData
                        val dataList =  roomGroupsObtainToShow.map {
                            RoomGroupData(
                                it.ID,
                                it.NAME,
                                   false )
                        }
                        roomGroups = dataList.toMutableList()

                        _roomGroupDataForObserver.value = roomGroups
                    }
                }

            }
        }

    }


    /**
     * Returns IDs in list order, or an empty list when nothing is checked.
     */
    fun getAllRoomChecked():List<Int> = roomDataList.filter { it.isChecked }.map { it.roomId }

    /**
     * A group with ID 0 can still be returned here if it was checked individually through
     * setRoomGroupChecked.
     */
    fun getAllRoomGroupsChecked():List<Int> = roomGroups.filter { it.isChecked }.map { it.ID }

    fun deleteRooms(list:List<Int>,prjId:Long) {
        viewModelScope.launch {
            // The progress bar is hidden after the call returns, whatever isSuc is. A failed
            // request posts no error LiveData.
            _progressBar.value = true
            val result = roomRepository.deleteRooms(list,prjId)
            _progressBar.value = false
            if (result.isSuc) {
                // The first and third callbacks publish a RequestErr, holding a plain message or
                // jsonParseErr detail. The second sets the success flag to 0.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr,
                    {_deleteRoomRequestErr.value = RequestErr(normalErrMessage = it)},
                    {_deleteRoomSuccess.value = 0},
                    {_deleteRoomRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,exceptionDataErrDetail = it)}
                )

            }
        }
    }

    fun deleteRoomGroups(list:List<Int>,prjId:Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = roomRepository.deleteRoomGroups(list,prjId)
            _progressBar.value = false
            if (result.isSuc) {
                // Same callback layout as deleteRooms, but it reports through the room-group
                // success and error LiveData.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr,
                {_deleteRoomGroupsRequestErr.value = RequestErr(normalErrMessage = it)},
                {
                    Log.d(TAG,"_deleteRoomGroupsSuccess.value = 0")
                    _deleteRoomGroupsSuccess.value = 0},
                {_deleteRoomGroupsRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,exceptionDataErrDetail = it)}
                )

            }
        }
    }

    /**
     * -1 is the idle value the flag starts with.
     */
    fun resetDeleteRoomSucStatus() {
        _deleteRoomSuccess.value = -1
    }

    fun resetDeleteRoomGroupsSucStatus() {
        _deleteRoomGroupsSuccess.value = -1
    }
    fun setAllRoomCheck(check:Boolean) {
        roomDataList.forEach {
            it.isChecked = check
        }


        // The originals are updated in place, then new copies are published, so observers receive
        // a different list instance. The private list keeps the originals, and later single
        // toggles apply to those.
        val newDataList = roomDataList.map { RoomData(it.roomId,it.roomNumber,it.groupName,check) }
            .toMutableList()
        Log.d(TAG,"setAllRoomChecked ")

        _roomDataListForObserver.setValue(newDataList)
    }

    fun setAllRoomGroupCheck(check:Boolean) {
        roomGroups.forEach {
            // The group with ID 0 is never checked by select-all, and its published copy is always
            // false. For example, IDs [0, 5] with check true publish flags [false, true].
            if (it.ID !=0) {
                it.isChecked = check
            }
        }

        val newDataList = roomGroups.map { RoomGroupData(it.ID,
            it.NAME, if (it.ID!=0) check else false)
        }
            .toMutableList()

        _roomGroupDataForObserver.setValue(newDataList)
    }


    /**
     * TAG is used for every Log call in this class.
     */
    companion object {
        const val TAG = "ConfigPrjRoom"
    }
}
