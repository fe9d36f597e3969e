/*
 * Loads a project's room types through the repository, turns the JSON reply into RoomTypeData
 * items and keeps them in a private working list whose checked flags the screen toggles. Observers
 * receive the items through LiveData, while the check methods read and write only the working
 * list, so requestRoomTypeList must fill it first. Deleting sends the chosen IDs and reports
 * either success code 0 or a RequestErr. Each repository call is wrapped by the progress flag.
 */
package lanberix.pims.com.ui.newproject.config.business.roomctrl

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.PreConfigRoomCtrlRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomType
import lanberix.pims.com.data.bean.RoomTypeData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class ConfigPrjRoomCtrlViewModel : ViewModel() {


    companion object {
        const val TAG = "ConfigPrjRoomCtrl"
    }

    private val roomCtrlRepository = PreConfigRoomCtrlRepository()

    /**
     * Working list read and written by the check methods; only requestRoomTypeList replaces its
     * contents.
     */
    private var roomTypeList = mutableListOf<RoomTypeData>()
    private val _roomTypeListForObserver = MutableLiveData<List<RoomTypeData>>()
    val roomTypeListForObserver : LiveData<List<RoomTypeData>>
    get() = _roomTypeListForObserver

    private val _deleteRoomTypesRequestErr = MutableLiveData<RequestErr>()
    val deleteRoomTypesRequestErr : LiveData<RequestErr>
    get() = _deleteRoomTypesRequestErr

    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar : LiveData<Boolean>
    get() = _progressBar

    /**
     * -1 means no delete has completed; only the suc callback of deleteRoomTypes sets 0.
     */
    private val _deleteRoomTypesSuccess = MutableLiveData<Int>(-1)
    val deleteRoomTypesSuccess : LiveData<Int>
    get() = _deleteRoomTypesSuccess

    fun requestRoomTypeList(prjId: Long){

        // The progress flag goes true before the suspending call and false right after it. When
        // result.isSuc is false, neither the list nor any error LiveData changes.
        viewModelScope.launch {
            _progressBar.value = true
            val result = roomCtrlRepository.requestRoomTypeList(prjId)
            _progressBar.value = false
            if(result.isSuc){
                val responseResultStr = result.responseResultStr
                val jsonResultObjParse = JsonParseResult<List<RoomType>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<RoomType> at
                    // runtime, so Gson builds RoomType elements.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<RoomType>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<RoomType>> = Gson().fromJson(responseResultStr, type)
                    // Only code "0" counts as success; any other code fills errCode and errMsg,
                    // apart from the default code.
                    if(obj.ERRORCODE == "0"){
                        jsonResultObjParse.isJsonResultObjGetSuc = true
                        jsonResultObjParse.result = obj.RESULT
                        jsonResultObjParse.jsonStr = responseResultStr
                    }else{
                        jsonResultObjParse.isJsonResultObjGetSuc = false
                        // error code "-9356" is reported as a parse failure carrying the raw response
                        if(obj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                            jsonResultObjParse.errCode = obj.ERRORCODE
                            jsonResultObjParse.errMsg = obj.MESSAGE
                        }else{
                            jsonResultObjParse.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResultObjParse.isJsonResultObjGetSuc = false
                    // Any exception from Gson, such as malformed JSON, is recorded as its message
                    // followed by the raw response.
                    jsonResultObjParse.jsonParseException = e.message + "\n" + responseResultStr
                }
                if(jsonResultObjParse.isJsonResultObjGetSuc){
                    val roomTypes = jsonResultObjParse.result
                    // A null RESULT with code "0" leaves both the working list and the LiveData
                    // unchanged.
                    if(roomTypes != null){
                        roomTypeList.clear()
                        val newList = roomTypes.map{
                           // Every fetched room type starts unchecked.
                           RoomTypeData(it.ID ,it.NAME,it.REMARK, false)
                        }.toMutableList()
                        roomTypeList.addAll(newList)
                        Log.d(TAG, "list size $newList")
                        _roomTypeListForObserver.value = newList
                    }

                }else{
                    // On a server error or parse failure the list is cleared and an empty list is
                    // published, so earlier items are not shown.
                    roomTypeList.clear()
                    _roomTypeListForObserver.value = mutableListOf<RoomTypeData>()
                }
            }
        }

    }

    /**
     * Changes only the first item with a matching ID and does nothing if none matches; observers
     * are not notified.
     */
    fun setRoomTypeCheck(id: Long, check : Boolean){
       roomTypeList.find {
            it.ID == id
        }?.isChecked = check
    }

    /**
     * If the items with IDs 3 and 7 are checked, this returns [3, 7] in list order.
     */
    fun getAllRoomTypeChecked() : List<Long>{
        return roomTypeList.filter {
            it.isChecked
        }.map {
            it.ID
        }
    }

    fun deleteRoomTypes(list: List<Long>){
        viewModelScope.launch {
            _progressBar.value = true
            val result = roomCtrlRepository.deleteRoomTypes(list)
            _progressBar.value = false
            if(result.isSuc){
                // The callbacks route the reply: a server message becomes a plain RequestErr, a
                // parse failure becomes a jsonParseErr RequestErr, and success sets the flag to 0.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr,
                    normalErr = {
                        _deleteRoomTypesRequestErr.value =
                            RequestErr(normalErrMessage = it)
                    },
                    suc = {
                        Log.d(TAG, "_deleteRoomGroupsSuccess.value = 0")
                        _deleteRoomTypesSuccess.value = 0
                    },
                    jsonParseErr = {
                        _deleteRoomTypesRequestErr.value =
                            RequestErr(
                                exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                                exceptionDataErrDetail = it
                            )
                    }
                )
            }
        }
    }

    fun resetDeleteRoomTypesSuccess(){
        // Returns the flag to its initial -1 so a later delete can report 0 again.
        _deleteRoomTypesSuccess.value = -1
    }

    fun setAllRoomTypeCheck(check: Boolean){
        // Sets the flag on the stored items and then publishes new RoomTypeData copies. For
        // example, three items with check true publish three new objects, all checked.
        val newList = roomTypeList.map {
            it.isChecked = check
            RoomTypeData(it.ID,it.NAME,it.REMARK, check)
        }.toMutableList()
        Log.d(TAG, "setAllRoomChecked ")

        _roomTypeListForObserver.value = newList
    }
}
