/*
 * Sends a request to create a room group under a project and reports the outcome through LiveData
 * that the screen observes. addRoomGroup runs on viewModelScope: it raises the progress flag,
 * awaits RoomRepository.addRoomGroup, lowers the flag, then passes the response to
 * MethodUtil.parseJsonToNormalMessage, or to MethodUtil.handleResponseFail when the request itself
 * failed. Success writes 0 to success, and failures are written as RequestErr values to
 * addRoomGroupRequestErr, either directly or through handleResponseFail.
 */
package lanberix.pims.com.ui.createroomandgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.RoomRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class CreateRoomGroupViewModel : ViewModel() {
    companion object {
        const val TAG = "CreateRoomGroupVM"
    }
    private val _progressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _addRoomGroupRequestErr = MutableLiveData<RequestErr>()
    /**
     * Starts at -1 so observers can tell the initial state from a completed save, which sets 0.
     */
    private val _success = MutableLiveData<Int>(-1)
    private val roomRepository = RoomRepository()

    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    val addRoomGroupRequestErr: LiveData<RequestErr>
        get() = _addRoomGroupRequestErr

    val success: LiveData<Int>
        get() = _success

    fun addRoomGroup(name: String, notes: String?, prjId: Long) {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, so setting value directly is allowed
            // here. The flag is cleared as soon as the suspend call returns, before the result is
            // examined.
            _progressBar.value = true
            val result = roomRepository.addRoomGroup(name, notes, prjId)
            _progressBar.value = false
            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage(
                    result.responseResultStr,
                    { requestErrMsg: String ->
                        //request fail
                        _addRoomGroupRequestErr.value = RequestErr(normalErrMessage = requestErrMsg)
                    },
                    {
                        _success.value = 0
                    },
                    { jsonParseExStackTrace: String ->
                        _addRoomGroupRequestErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = jsonParseExStackTrace
                        )
                    }
                )
            } else {
                //request fail
                MethodUtil.handleResponseFail(result, _addRoomGroupRequestErr)
            }
        }
    }
}
