/*
 * Saves an OLT configuration name for a project and publishes the outcome as LiveData for a screen
 * to observe. Each call runs on the view model's coroutine scope: it raises the progress flag,
 * awaits the repository, lowers the flag, then either parses the response body into success or an
 * error, or passes a failed result to a shared handler.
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
import lanberix.pims.com.util.MethodUtil

class SaveOltConfigNameViewModel : ViewModel(){
    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()
    private val _progressBar = MutableLiveData(false)
    private val _saveNameRequestErr = MutableLiveData<RequestErr>()
    /**
     * Starts at -1 and becomes 0 only when the response parses as a normal success; errors leave
     * it unchanged.
     */
    private val _success = MutableLiveData(-1)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar
    val saveNameRequestErr: LiveData<RequestErr>
        get() = _saveNameRequestErr
    val success: LiveData<Int>
        get() = _success
    fun saveOltConfigName(name: String, prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = oltBasicPreConfigRepository.oltPreConfigName(name, prjId)
            // Cleared before the result is inspected, so the indicator hides on every outcome
            // path.
            _progressBar.value = false
            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage(
                    result.responseResultStr,
                    normalErr = {_saveNameRequestErr.value = RequestErr(normalErrMessage = it)},
                    suc = {_success.value = 0},
                    jsonParseErr = {_saveNameRequestErr.value = RequestErr(exceptionDataErrType =ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)}
                )
            } else {
                // Failed requests land in the same error LiveData as message and parse errors.
                MethodUtil.handleResponseFail(result, _saveNameRequestErr )
            }
        }

    }
    companion object{
        const val TAG = "SaveOltConfigName"
    }

}
