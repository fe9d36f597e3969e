/*
 * Fetches a project's OLT basic pre-configuration through a repository, decodes the Gson response
 * envelope and exposes the outcome as LiveData. A call to requestPreConfig raises the progress
 * flag, then either publishes the decoded config or sends a failure to requestPreConfigErr through
 * MethodUtil, and then lowers the flag. Transport failures and parse failures both end up on the
 * same error LiveData.
 */
package lanberix.pims.com.ui.newproject.config.business.netsys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.OltBasicPreConfigRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OltBasicConfig
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.MethodUtil

class ConfigPrjNetSysViewModel : ViewModel() {

    private val oltBasicPreConfigRepository = OltBasicPreConfigRepository()

    /**
     * Starts false and is exposed read-only through isShowProgressBar.
     */
    private val _progressBar = MutableLiveData(false)
    private val _oltBasicConfig = MutableLiveData<OltBasicConfig>()
    val oltBasicConfig: LiveData<OltBasicConfig> = _oltBasicConfig
    private val _requestPreConfigErr = MutableLiveData<RequestErr>()
    val requestPreConfigErr: LiveData<RequestErr> = _requestPreConfigErr

    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    /**
     * Setting .value directly works here because viewModelScope launches on the main dispatcher.
     */
    fun requestPreConfig(prjId: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val result = oltBasicPreConfigRepository.getBasicPreConfigInfo(prjId)
            if(result.isSuc){
                val resultStr = result.responseResultStr
                val parseResult = JsonParseResult<OltBasicConfig>()
                try {
                    // The TypeToken keeps the generic envelope type, so Gson can build an
                    // OltBasicConfig for RESULT instead of a generic map.
                    val type = object : TypeToken<HttpJsonParseResultObj<out OltBasicConfig>>() {}.type
                    val obj: HttpJsonParseResultObj<out OltBasicConfig> = Gson().fromJson(resultStr, type)
                    // ERRORCODE "0" marks success; any other code is a failure, split by whether
                    // it equals Constant.DEFAUL_ERRORCODE.
                    if(obj.ERRORCODE == "0"){
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = resultStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        if(obj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                            parseResult.errCode = obj.ERRORCODE
                            parseResult.errMsg = obj.MESSAGE
                        } else {
                            // this error code keeps the raw response as the parse failure text
                            parseResult.jsonParseException = resultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    parseResult.isJsonResultObjGetSuc = false
                    // Keeps both the exception message and the raw body, so a malformed body
                    // yields "<message>\n<body>".
                    parseResult.jsonParseException = e.message + "\n" + resultStr
                }

                // Only a successful parse publishes; any failure leaves oltBasicConfig at its
                // previous value and posts the error.
                if(parseResult.isJsonResultObjGetSuc){
                    // A successful response whose RESULT is null publishes nothing and posts no
                    // error.
                    parseResult.result?.let { _oltBasicConfig.value = it }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(parseResult, _requestPreConfigErr)
                }
            } else {
                // The request itself failed, so no JSON parsing is attempted.
                MethodUtil.handleResponseFail(result, _requestPreConfigErr)
            }

            _progressBar.value = false
        }


    }

    companion object{
        const val TAG = "ConfigPrjNetSys"
    }
}
