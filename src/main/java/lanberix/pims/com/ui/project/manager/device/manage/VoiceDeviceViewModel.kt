/*
 * Loads voice devices and hands them to the fragment through LiveData. requestDevList starts a
 * coroutine that raises the progress flag and fetches the devices through the repository. It
 * parses the JSON with Gson and keeps only the devices whose PROJECT_ID matches the requested
 * project, then publishes them. Because this is a ViewModel, the list and the flag survive
 * configuration changes, and the fragment re-observes them after such a change.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.VoiceDev
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

class VoiceDeviceViewModel  : ViewModel(){
    companion object {
        const val TAG = "VoiceDeviceViewModel"
    }

    private val projectManagerRepository = ProjectManagerRepository()
    private val _progressBar = MutableLiveData<Boolean>(false)
    private val _voiceDevList = MutableLiveData<List<VoiceDev>>()
    /**
     * Read-only view of the list for observers; only this class writes to it.
     */
    val voiceDevList : LiveData<List<VoiceDev>> = _voiceDevList

    fun isShowProgressBar():LiveData<Boolean>{
        return _progressBar
    }

    fun requestDevList(prjId:Long){
        // viewModelScope runs on the main dispatcher, so setting .value directly below is allowed,
        // and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch{
            _progressBar.value = true
            val devList = ArrayList<VoiceDev>()
            // The fetch is not scoped to one project; project filtering happens after parsing.
            val requestResult = projectManagerRepository.getVoiceDevList("")
            // If the request fails, the list LiveData is left unchanged and only the progress flag
            // is reset.
            if (requestResult.isSuc) {
                val responseResultStr = requestResult.responseResultStr
                val parseResult = JsonParseResult<List<VoiceDev>>()
                try {
                    // The TypeToken carries the generic List<VoiceDev> type that Gson cannot
                    // recover from the class alone.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<VoiceDev>>>() {}.type
                    val obj : HttpJsonParseResultObj<List<VoiceDev>> = Gson().fromJson(responseResultStr, type)
                    // ERRORCODE is compared as a string.
                    if (obj.ERRORCODE == "0") {
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = responseResultStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        // "-9356" keeps the raw response instead of the error code and message
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            parseResult.errCode = obj.ERRORCODE
                            parseResult.errMsg = obj.MESSAGE
                        } else {
                            parseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure leaves result null, so an empty list is published below.
                    parseResult.isJsonResultObjGetSuc = false
                    parseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                // Example: RESULT holds devices with PROJECT_ID 3, 5 and 3, and prjId is 3, so two
                // devices are published. A null result publishes an empty list.
                val allVoiceDev = parseResult.result
                allVoiceDev?.filter {
                    it.PROJECT_ID == prjId
                }?.let {
                    devList.addAll(it)
                }
                _voiceDevList.value = devList
            }
            // Reached after both the success and the failure branch of isSuc.
            _progressBar.value = false
        }
    }

}
