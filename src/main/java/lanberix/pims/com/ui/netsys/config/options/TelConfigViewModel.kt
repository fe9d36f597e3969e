/*
 * Sends the Tel configuration for a project through OltBasicPreConfigRepository and exposes
 * progress, error and success state as LiveData. saveTelConfig runs in viewModelScope: it shows
 * progress, awaits the repository call and hides progress. It then either parses a successful
 * response or passes a failed one to MethodUtil.handleResponseFail together with the error
 * LiveData.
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

class TelConfigViewModel : ViewModel() {

    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()

    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    /**
     * Has no initial value, so observers receive nothing until the first error is recorded.
     */
    private val _saveTelConfigRequestErr = MutableLiveData<RequestErr>()
    val saveTelConfigRequestErr: LiveData<RequestErr>
        get() = _saveTelConfigRequestErr


    /**
     * Holds -1 until a save succeeds and is then set to 0. LiveData setValue notifies observers
     * even when the value is unchanged, so a second successful save still reaches them.
     */
    private val _success = MutableLiveData(-1)
    val success: LiveData<Int>
        get() = _success


    fun saveTelConfig(
        enable: Int,
        registrarserver: String,
        transferport: Int,
        reregtime: Int,
        vlan_id: Int,
        prjId: Long
    ) {
        // The coroutine is tied to this ViewModel, so clearing the ViewModel cancels it and no
        // LiveData updates follow.
        viewModelScope.launch {
            _progressBar.value = true
            val telConfigResponseResult: HttpRequestResult =
                oltBasicPreConfigRepository.saveTelConfig(
                    enable,
                    registrarserver,
                    transferport,
                    reregtime,
                    vlan_id,
                    prjId
                )

            // Lowered before branching, so both the parsed and the failed-request paths leave the
            // progress bar hidden.
            _progressBar.value = false

            if (telConfigResponseResult.isSuc) {
                // Server messages and JSON parse failures both land in the one error LiveData.
                // Only the parse case sets exceptionDataErrType to jsonParseErr.
                MethodUtil.parseJsonToNormalMessage(telConfigResponseResult.responseResultStr,
                    {
                        _saveTelConfigRequestErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        _success.value = 0
                    },
                    {

                        _saveTelConfigRequestErr.value =
                            RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    })
            } else {
                MethodUtil.handleResponseFail(telConfigResponseResult, _saveTelConfigRequestErr)
            }
        }
    }


    companion object {
        const val TAG = "TelConfigViewModel"
    }
}
