/*
 * Sends a project's list of Wi‑Fi item configs to the repository and reports the outcome through
 * three LiveData streams. saveWifiConfig runs in viewModelScope, so the request is cancelled when
 * the view model is cleared. It raises the progress flag around the call. It then either parses
 * the response body into success or an error, or hands a failed transport result to MethodUtil.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lanberix.pims.com.data.OltBasicPreConfigRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.OltPreConfigWifiItemConfig
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class WifiConfigViewModel : ViewModel()
{
    companion object{
        const val TAG = "WifiConfigViewModel"
    }

    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()
    private val _progressBar = MutableLiveData(false)
    private val _setWifiRequestErr = MutableLiveData<RequestErr>()
    /**
     * -1 means no save has succeeded yet; 0 is set after a successful response, and repeated
     * successes notify observers again with the same value.
     */
    private val _success = MutableLiveData(-1)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar
    val setWifiRequestErr: LiveData<RequestErr> get() = _setWifiRequestErr
    val success: LiveData<Int> get() = _success

    fun saveWifiConfig(list: MutableList<OltPreConfigWifiItemConfig>, prjId:Long){
        viewModelScope.launch {
            _progressBar.value = true
            val httpResult = oltBasicPreConfigRepository.oltPreConfigWifiConfig(list, prjId)
            // Lowered before inspecting the result, so the bar hides on both branches.
            _progressBar.value = false
            if(httpResult.isSuc){
                MethodUtil.parseJsonToNormalMessage(
                    jsonStr = httpResult.responseResultStr,
                    normalErr = {
                        _setWifiRequestErr.value = RequestErr(
                            normalErrMessage = it
                        )
                    },
                    suc = {
                        _success.value = 0
                    },
                    jsonParseErr = {
                        _setWifiRequestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )
            }else{
                MethodUtil.handleResponseFail(httpResult,_setWifiRequestErr)
            }
        }
    }
}
