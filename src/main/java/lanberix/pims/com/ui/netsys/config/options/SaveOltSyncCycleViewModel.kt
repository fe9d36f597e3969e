/*
 * Saves an OLT sync cycle value for a project through OltBasicPreConfigRepository and reports the
 * outcome to the UI through three LiveData values: a progress flag, an error holder and a success
 * code. saveOltSyncCycle launches a coroutine that raises the flag, awaits the repository, lowers
 * the flag, then sends the response to either the error or the success LiveData.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.OltBasicPreConfigRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.MethodUtil

class SaveOltSyncCycleViewModel : ViewModel() {

    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()

    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    private val _saveSyncCycleRequestErr = MutableLiveData<RequestErr>()
    val saveSyncCycleRequestErr: LiveData<RequestErr>
        get() = _saveSyncCycleRequestErr


    /**
     * Starts at -1 and becomes 0 only after a successful save, so an observer can tell the
     * untouched state from success.
     */
    private val _success = MutableLiveData(-1)
    val success: LiveData<Int>
        get() = _success


    fun saveOltSyncCycle(cycleValue:Int,prjId:Long) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData values can be set directly
            // here instead of posted.
            _progressBar.value = true
            val saveSyncCycleResult: HttpRequestResult = oltBasicPreConfigRepository.oltPreConfigSyncCycle(cycleValue, prjId)
            // Cleared before the result is inspected, so the spinner hides on the success,
            // server-message and failed-request paths alike.
            _progressBar.value = false
            if (saveSyncCycleResult.isSuc) {
                MethodUtil.parseJsonToNormalMessage(saveSyncCycleResult.responseResultStr, { err ->
                    _saveSyncCycleRequestErr.value = RequestErr(normalErrMessage = err)
                }, {
                    _success.value = 0
                }, {
                    _saveSyncCycleRequestErr.value =
                        RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                })
            } else {
                MethodUtil.handleResponseFail(saveSyncCycleResult, _saveSyncCycleRequestErr)
            }
        }
    }
}
