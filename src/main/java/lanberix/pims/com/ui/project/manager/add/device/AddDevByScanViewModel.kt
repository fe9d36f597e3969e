/*
 * Drives the scan-based device flow: it loads a project's details, loads its room list and submits
 * a request to add a device to the project. Each request runs in a viewModelScope coroutine that
 * raises the progress flag, calls a repository, unwraps the JSON envelope through parseJson and
 * posts either a result or a RequestErr to LiveData. All three requests share one progress flag.
 * An empty, missing or rejected room list is not reported through LiveData; it is posted as an
 * EventBusCarrier on the default EventBus instead.
 */
package lanberix.pims.com.ui.project.manager.add.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.RoomRepository
import lanberix.pims.com.data.bean.AddDevToPrjPostObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Room
import lanberix.pims.com.data.bean.RoomData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class AddDevByScanViewModel : ViewModel() {
    companion object {
        const val TAG = "AddDevByScan"
    }

    private val repository: ProjectManagerRepository = ProjectManagerRepository()
    private val roomRepository: RoomRepository = RoomRepository()

    /**
     * Shared by all three requests, so when calls overlap, the first one to finish hides the
     * progress bar while the others may still be running.
     */
    private val _progressBar = MutableLiveData(false)
    fun isShowProgressBar(): LiveData<Boolean> {
        return _progressBar
    }

    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> = _prjDetail

    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr: LiveData<RequestErr> = _requestPrjDetailErr

    private val _addDevRequestErr = MutableLiveData<RequestErr>()
    val addDevRequestErr: LiveData<RequestErr> = _addDevRequestErr

    /**
     * A value of -1 means no add result has arrived yet; after a successful add it holds the
     * server's integer RESULT, or 0 when that is absent.
     */
    private val _addDevSuc = MutableLiveData(-1)
    val addDevSuc: LiveData<Int> = _addDevSuc

    private val _roomDataListForObserver = MutableLiveData<List<RoomData>>()
    val roomDataListForObserver: LiveData<List<RoomData>> = _roomDataListForObserver

    /**
     * Starts empty and is replaced only when the server returns at least one room; later empty
     * responses leave the previous list in place.
     */
    var roomDataList: List<RoomData> = mutableListOf()

    // Parses the server response; ERRORCODE "0" is success, "-9356" is reported as a parse failure
    private inline fun <reified T> parseJson(responseResultStr: String?): JsonParseResult<T> {
        val jsonParseResult = JsonParseResult<T>()
        try {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full generic type, and reified T makes it
            // concrete, so Gson builds T rather than generic maps.
            val type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
            // A null or empty response makes Gson return null, which fails the non-null check on
            // this declared type and lands in the catch block.
            val obj: HttpJsonParseResultObj<T> = gson.fromJson(responseResultStr, type)
            if (obj.ERRORCODE == "0") {
                jsonParseResult.isJsonResultObjGetSuc = true
                jsonParseResult.result = obj.RESULT
                jsonParseResult.jsonStr = responseResultStr
            } else {
                jsonParseResult.isJsonResultObjGetSuc = false
                // Any other code carries a server message, while the default code keeps the raw
                // body in jsonParseException so it is treated as a parse failure.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    jsonParseResult.errCode = obj.ERRORCODE
                    jsonParseResult.errMsg = obj.MESSAGE
                } else {
                    jsonParseResult.jsonParseException = responseResultStr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonParseResult.isJsonResultObjGetSuc = false
            // The exception message and the raw body are joined by a newline, so both appear in
            // the error text.
            jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
        }
        return jsonParseResult
    }

    fun requestPrjDetail(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true

            val responseResult = repository.requestPrjDetail(prjId)
            if (responseResult.isSuc) {
                val responseResultStr = responseResult.responseResultStr
                val jsonParseResult = parseJson<ProjectDetailResult>(responseResultStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A success envelope whose RESULT is null leaves prjDetail unchanged and posts
                    // no error either.
                    jsonParseResult.result?.let { _prjDetail.value = it }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult, _requestPrjDetailErr)
                }
            } else {
                MethodUtil.handleResponseFail(responseResult, _requestPrjDetailErr)
            }

            // Reached on every branch that does not throw, so the flag is reset whether the
            // request succeeded, returned an error code or failed to parse.
            _progressBar.value = false
        }
    }

    fun addDevToPrj(param: AddDevToPrjPostObj) {
        viewModelScope.launch {
            _progressBar.value = true

            val responseResult = repository.addDevToPrj(param)
            if (responseResult.isSuc) {
                val responseResultStr = responseResult.responseResultStr
                val jsonParseResult = parseJson<Int>(responseResultStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val result = jsonParseResult.result
                    if (result != null) {
                        // For example, RESULT 5 posts 5, while a missing RESULT posts 0, which
                        // observers can still tell apart from the initial -1.
                        _addDevSuc.value = result
                    } else {
                        _addDevSuc.value = 0
                    }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult, _addDevRequestErr)
                }
            } else {
                MethodUtil.handleResponseFail(responseResult, _addDevRequestErr)
            }

            _progressBar.value = false
        }
    }

    /**
     * A rejected envelope, a null result or an empty list all post PRJ_NO_ROOM_ADDED; a failed
     * transport call posts nothing and only clears the progress flag.
     */
    fun requestAllRoomList(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = roomRepository.requestRoomList(prjId)
            if (responseResult.isSuc) {
                val responseResultStr = responseResult.responseResultStr
                val jsonParseResult = parseJson<List<Room>>(responseResultStr)
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val result = jsonParseResult.result
                    result?.let {
                        // Each Room becomes a RoomData whose last flag starts false; this local
                        // name shadows the property, which is why the assignment below needs the
                        // labelled this.
                        val roomDataList = result.map {room ->
                            RoomData(room.ID, room.ROOM_NO, room.GROUP_NAME, false)
                        }.toMutableList()
                        if (roomDataList.isNotEmpty()) {
                            _roomDataListForObserver.value = roomDataList
                            this@AddDevByScanViewModel.roomDataList = roomDataList
                        } else {
                            val eventBusCarrier = EventBusCarrier().apply {
                                event = EventBusCarrier.PRJ_NO_ROOM_ADDED
                            }
                            EventBus.getDefault().post(eventBusCarrier)
                        }
                    }
                    // Covers the null case that the let block above skips.
                    if (result == null) {
                        val eventBusCarrier = EventBusCarrier().apply {
                            event = EventBusCarrier.PRJ_NO_ROOM_ADDED
                        }
                        EventBus.getDefault().post(eventBusCarrier)
                    }
                } else {
                    val eventBusCarrier = EventBusCarrier().apply {
                        event = EventBusCarrier.PRJ_NO_ROOM_ADDED
                    }
                    EventBus.getDefault().post(eventBusCarrier)
                }
            }
            _progressBar.value = false
        }
    }
}
