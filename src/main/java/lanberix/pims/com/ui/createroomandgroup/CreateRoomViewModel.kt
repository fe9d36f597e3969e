/*
 * Backs a room-creation screen: it loads the project's room groups for selection and submits a new
 * room, exposing progress, success and errors as LiveData. saveRoom wraps the progress flag around
 * RoomRepository.addRoom and routes the parsed response to success (0) or to addRoomRequestErr.
 * requestGroupListAndShow parses the group list itself with Gson. It publishes the list to
 * groupsToShow and curGroups only when the server code is "0" and a result list is present. Both
 * calls share one progress flag, so with overlapping calls the flag clears as soon as the first
 * one finishes.
 */
package lanberix.pims.com.ui.createroomandgroup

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
import lanberix.pims.com.data.bean.RoomGroup
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class CreateRoomViewModel : ViewModel() {
    companion object {
        const val TAG = "CreateRoomViewModel"
    }

    private val _progressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _addRoomRequestErr = MutableLiveData<RequestErr>()
    private val _success = MutableLiveData<Int>(-1)
    private val _groups = MutableLiveData<List<RoomGroup>>()

    val groupsToShow: LiveData<List<RoomGroup>> = _groups

    private val roomRepository = RoomRepository()
    /**
     * Holds the same list last published to groupsToShow, for code that needs the groups without
     * observing. It stays null until a list loads.
     */
    var curGroups: List<RoomGroup>? = null


    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    val addRoomRequestErr: LiveData<RequestErr>
        get() = _addRoomRequestErr

    val success: LiveData<Int>
        get() = _success

    /**
     * groupId may be null and is passed to the repository as is. The outcome is reported only
     * through LiveData, not returned.
     */
    fun saveRoom(roomNumber: String, groupId: Int?, notes: String?, prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = roomRepository.addRoom(roomNumber, groupId, notes, prjId)
            _progressBar.value = false
            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage(
                    result.responseResultStr,
                    { requestErrMsg: String ->
                        //request fail
                        _addRoomRequestErr.value = RequestErr(normalErrMessage = requestErrMsg)
                    },
                    {
                        _success.value = 0
                    },
                    { jsonParseExStackTrace: String ->
                        _addRoomRequestErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = jsonParseExStackTrace
                        )
                    }
                )
            } else {
                //request fail
                MethodUtil.handleResponseFail(result, _addRoomRequestErr)
            }
        }
    }

    fun requestGroupListAndShow(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = roomRepository.requestGroupList(prjId)
            _progressBar.value = false
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<RoomGroup>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<RoomGroup> type at
                    // runtime, which a plain class literal would lose to erasure.
                    val obj: HttpJsonParseResultObj<List<RoomGroup>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<RoomGroup>>>() {}.type
                    )
                    // The server signals success with ERRORCODE "0". Any other code, for example
                    // "1", takes the failure branch.
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // Codes other than Constant.DEFAUL_ERRORCODE keep the server's code and
                        // MESSAGE. That default code instead stores the raw body as the parse
                        // failure.
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        } else {
                            // this error code keeps the raw response as the parse error
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // The exception message and the raw body are joined by a newline so that both
                    // end up in the parse-failure text.
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                // Only a successful parse with a non-null RESULT updates the list. On every other
                // path the previously shown groups stay in place.
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    jsonParseResult.result?.let {
                        curGroups = it
                        _groups.value = it
                    }
                }
            }
        }
    }
}
