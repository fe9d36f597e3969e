/*
 * Submits a new room type through the repository and exposes progress, error and success state as
 * LiveData for a screen to observe. addRoomType runs in viewModelScope, shows the progress flag
 * around the repository call, then parses a successful response into an error message, a success
 * code or a JSON parse error. Failed requests go to MethodUtil.handleResponseFail, which reports
 * into the same error LiveData.
 */
package lanberix.pims.com.ui.createroomtype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.PreConfigRoomCtrlRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class CreateRoomTypeViewModel : ViewModel() {


    companion object {
        const val TAG = "CreateRoomType"

    }

    val roomCtrlRepository = PreConfigRoomCtrlRepository()

    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar


    //------------------------------- add RoomType :
    private val _addRoomTypeRequestErr = MutableLiveData<RequestErr>()
    val addRoomTypeRequestErr: LiveData<RequestErr>
        get() = _addRoomTypeRequestErr


    //------0表示成功 -1为初始值
    private val _success = MutableLiveData(-1)
    val success: LiveData<Int>
        get() = _success

    //-----------------------  添加房间类型 -------------------------
    fun addRoomType(
        name: String,
        notes: String,
        prjId: Long,
    ) {

        viewModelScope.launch {
            _progressBar.value =true
            //网络请求
            val result = roomCtrlRepository.addRoomType(name, notes, prjId)
            // Cleared before branching so the spinner stops for both success and failure results.
            _progressBar.value =false
            if (result.isSuc) {

                // The three lambdas receive, in order, a server error message, the no-error case
                // and a parse failure.
                MethodUtil.parseJsonToNormalMessage(result.responseResultStr, {

                    _addRoomTypeRequestErr.value = RequestErr(normalErrMessage = it)
                }, {
                    //如果没有错误 那么房间类型添加成功
                    _success.value = 0

                }, {
                    _addRoomTypeRequestErr.value = RequestErr(
                        exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                        exceptionDataErrDetail = it
                    )
                })

            } else {

                // Non-successful results share the error LiveData with the parse errors above.
                MethodUtil.handleResponseFail(result, _addRoomTypeRequestErr)
            }

        }


    }


}
