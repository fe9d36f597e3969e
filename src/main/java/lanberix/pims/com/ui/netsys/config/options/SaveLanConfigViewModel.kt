/*
 * Saves a list of LAN config items for a given id through the repository inside a coroutine and
 * reports the outcome through three LiveData values. The progress flag is true only while the
 * repository call runs. The response is then turned either into an error or into success value 0.
 */
package lanberix.pims.com.ui.netsys.config.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import lanberix.pims.com.data.OltBasicPreConfigRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.OLtPreConfigLanItemConfig
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.util.MethodUtil

class SaveLanConfigViewModel:ViewModel() {
    companion object{
        const val TAG = "SaveLanConfigViewModel"
    }
    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()
    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar


    private val _saveLanConfigRequestErr = MutableLiveData<RequestErr>()
    val saveLanConfigRequestErr: LiveData<RequestErr>  get() =_saveLanConfigRequestErr


    /**
     * Starts at -1, which means no save has succeeded yet.
     */
    private val _success = MutableLiveData(-1)
    val success: LiveData<Int> get() = _success

    fun saveLanConfig(list: List<OLtPreConfigLanItemConfig>, priId:Long){

        viewModelScope.launch { 
            // Setting value directly works here because viewModelScope runs on the main dispatcher
            // by default.
            _progressBar.value = true
            val rs = oltBasicPreConfigRepository.oltPreConfigLanConfig(list,priId)
            _progressBar.value = false
            if(rs.isSuc){
                // A normal message becomes an error, success sets 0, and a JSON parse failure is
                // stored with its detail.
                MethodUtil.parseJsonToNormalMessage(rs.responseResultStr, {
                    _saveLanConfigRequestErr.value =
                        RequestErr(normalErrMessage = it)
                },{
                    _success.value = 0
                },{
                    _saveLanConfigRequestErr.value =  RequestErr(
                        exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                        exceptionDataErrDetail = it,
                    )
                })
            }else{
                MethodUtil.handleResponseFail(rs,_saveLanConfigRequestErr)
            }

        }
    }

}
