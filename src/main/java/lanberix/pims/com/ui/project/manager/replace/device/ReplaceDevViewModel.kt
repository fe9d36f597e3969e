/*
 * Runs device-replacement requests and publishes their outcome as LiveData. Each public method
 * launches a coroutine in viewModelScope, raises the shared progress flag, and awaits a repository
 * call. Success goes into that method's own LiveData, and any failure goes into the shared
 * replaceErr. The progress flag is then cleared. Both methods use the same progress and error
 * LiveData, so one observer can serve either request.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.status
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class ReplaceDevViewModel : ViewModel() {

    companion object {
        const val TAG = "ReplaceDevViewModel"
    }

    val projectManagerRepository = ProjectManagerRepository()

    private val _progressBar = MutableLiveData<Boolean>(false)

    /**
     * Starts at -1, and a successful sync sets it to 0, so observers can tell the initial state
     * from a finished sync.
     */
    private val _replaceServerSuc = MutableLiveData<Int>(-1)
    val replaceServerSuc:LiveData<Int> = _replaceServerSuc
    private val _replaceErr = MutableLiveData<RequestErr>()
    val replaceErr: LiveData<RequestErr> = _replaceErr

    /**
     * Changed only on a successful replacement, where it takes RESULT's status. It becomes null if
     * the server omits RESULT.
     */
    private val _replaceOltStatus = MutableLiveData<Int>(-3)
    val replaceOltStatus: LiveData<Int> = _replaceOltStatus

    fun isShowProgressBar():LiveData<Boolean> = _progressBar



    /**
     * The three lambdas handle a parsed success, a server error message, and a JSON parse failure.
     * A transport failure skips them and goes to handleResponseFail.
     */
    fun syncBackupDataBoundServerDev(backupId: Int,mainServerId:Int,reboot:Int){
        viewModelScope.launch {
            _progressBar.value = true
            val result = projectManagerRepository.syncDevBackupData(backupId,mainServerId,reboot)
            if(result.isSuc){
                MethodUtil.parseJsonToNormalMessage2(
                    result.responseResultStr,
                    {
                        _replaceServerSuc.value = 0
                    },
                    {
                        _replaceErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        _replaceErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,exceptionDataErrDetail = it)
                    }
                )
            }else{
                MethodUtil.handleResponseFail(result,_replaceErr)
            }
            // Cleared only after a result or error has been posted, so observers see the outcome
            // before the progress indicator hides.
            _progressBar.value = false
        }
    }


    /**
     * The repository takes the arguments in the other order: id first, then config_id.
     */
    fun replaceOltConfig(config_id:Int,id:Int) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = projectManagerRepository.replaceOltConfig(id, config_id)
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                // Collects the parse outcome, so the single when below chooses between status and
                // error.
                val jsonResultObj = JsonParseResult<status>()
                try {
                    // The anonymous TypeToken subclass keeps the generic status argument, which a
                    // plain class literal would lose to erasure.
                    val type = object : TypeToken<HttpJsonParseResultObj<status>>() {}.type
                    val obj: HttpJsonParseResultObj<status> = Gson().fromJson(responseResultStr, type)
                    // ERRORCODE is compared as a string, and only "0" counts as success. For
                    // example, "0" with RESULT.status 2 makes replaceOltStatus 2.
                    if (obj.ERRORCODE == "0") {
                        jsonResultObj.isJsonResultObjGetSuc = true
                        jsonResultObj.result = obj.RESULT
                        jsonResultObj.jsonStr = responseResultStr
                    } else {
                        jsonResultObj.isJsonResultObjGetSuc = false
                        // "-9356" is reported as a parse error with the raw response
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            // Any other non-zero code carries the server's code and MESSAGE
                            // forward. For example, "12" sets errCode to "12".
                            jsonResultObj.errCode = obj.ERRORCODE
                            jsonResultObj.errMsg = obj.MESSAGE
                        } else {
                            jsonResultObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResultObj.isJsonResultObjGetSuc = false
                    // The exception message and the raw response are joined, so both reach the
                    // error handler.
                    jsonResultObj.jsonParseException = "${e.message}\n$responseResultStr"
                }
                when {
                    jsonResultObj.isJsonResultObjGetSuc -> {
                        _replaceOltStatus.value = jsonResultObj.result?.status
                    }
                    else -> {
                        // The collected errCode, errMsg or jsonParseException is passed to
                        // MethodUtil together with _replaceErr.
                        MethodUtil.checkJsonParseErrOrNormalError(jsonResultObj, _replaceErr)
                    }
                }
            } else {
                MethodUtil.handleResponseFail(result, _replaceErr)
            }
            _progressBar.value = false
        }
    }

}
