/*
 * Loads the backup data list from the repository in viewModelScope and exposes it, with a progress
 * flag, as LiveData for the fragment. The flag is raised before the request and lowered after it.
 * On a successful request the raw string is parsed with Gson into a response envelope, and RESULT
 * is published only when ERRORCODE is "0". A failed request, any other code, or a parse exception
 * leaves the list unchanged; the error details put into JsonParseResult are not read afterwards.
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
import lanberix.pims.com.data.bean.BackupData
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

class ServerListViewModel : ViewModel() {
    private val projectManagerRepository = ProjectManagerRepository()
    private val _mainServerBackupList: MutableLiveData<List<BackupData>> = MutableLiveData<List<BackupData>>()
    val mainServerBackupList: LiveData<List<BackupData>> = _mainServerBackupList
    /**
     * Starts as false so the loading indicator stays hidden until a request begins.
     */
    private val _progressBar : MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean> = _progressBar

    companion object{
        const val TAG : String = "ServerList"
    }

    fun requestMainServerBackupData(){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly instead of
            // using postValue.
            _progressBar.value = true
            val result = projectManagerRepository.requestServerBackUpDataList(2)
            if(result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<BackupData>>()
                // Unwrap the server's response envelope; only error code "0" carries a result
                try {
                    val obj: HttpJsonParseResultObj<List<BackupData>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<BackupData>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // A code other than Constant.DEFAUL_ERRORCODE keeps the server's code and
                        // message; a code equal to it keeps the raw response as the parse error
                        // instead.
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
                    // For malformed JSON this stores the exception message, a newline, then the
                    // full raw response.
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // This may publish null if RESULT is missing, which the fragment's observer
                    // ignores.
                    _mainServerBackupList.value = jsonParseResult.result
                }
            }
            // Reached after both successful and failed requests, so the indicator is hidden either
            // way.
            _progressBar.value = false
        }
    }
}
