/*
 * Fetches one scheme's detail by id and exposes it as LiveData, and turns industry codes into
 * display strings. requestSchemeDetail runs in viewModelScope, calls ToolsRepository and decodes
 * the same ERRORCODE envelope with Gson. It publishes a result only on success. Observers of
 * schemeDetailData therefore see a new value only after a successful call.
 */
package lanberix.pims.com.ui.solution

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.SchemeDetailResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.Constant

class SolutionInfoViewModel : ViewModel() {

    private val repository = ToolsRepository()

    private val _schemeDetailData = MutableLiveData<SchemeDetailResult>()
    /**
     * Observers read this, and it changes only when requestSchemeDetail stores a parsed result
     * into _schemeDetailData.
     */
    var schemeDetailData:LiveData<SchemeDetailResult> = _schemeDetailData

    /**
     * A transport failure, a non-zero ERRORCODE or a parse exception leaves the LiveData
     * untouched, and no error is surfaced to observers.
     */
    fun requestSchemeDetail(solutionID:Int){
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so assigning value directly below is allowed.
        viewModelScope.launch{
            val response = repository.requestSchemeDetail(solutionID)
            Log.d("response",response.toString())
            if(response.isSuc){
                val responseResultStr = response.responseResultStr
                val jsonParseResultObj = JsonParseResult<SchemeDetailResult>()
                // ERRORCODE "0" means success; "-9356" keeps the raw response as the parse error
                try {
                    val type = object : TypeToken<HttpJsonParseResultObj<SchemeDetailResult>>() {}.type
                    val obj: HttpJsonParseResultObj<SchemeDetailResult> = Gson().fromJson(responseResultStr, type)
                    if (obj.ERRORCODE == "0") {
                        jsonParseResultObj.isJsonResultObjGetSuc = true
                        jsonParseResultObj.result = obj.RESULT
                        jsonParseResultObj.jsonStr = responseResultStr
                    } else {
                        jsonParseResultObj.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResultObj.errCode = obj.ERRORCODE
                            jsonParseResultObj.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResultObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResultObj.isJsonResultObjGetSuc = false
                    jsonParseResultObj.jsonParseException = e.message + "\n" + responseResultStr
                }
                if(jsonParseResultObj.isJsonResultObjGetSuc){
                    // The !! throws if RESULT was null, and this line lies outside the try above.
                    _schemeDetailData.value = jsonParseResultObj.result!!
                }
            }
        }
    }
    companion object{
        const val TAG = "SolutionInfoViewModel"
    }

    /**
     * Maps the codes 1 to 5 and 99 to resource strings. For example, 3 gives medical_treatment,
     * while null or any other number such as 6 gives no_data.
     */
    fun intToIndustry(integer: Int?,context: Context):String{
        return when(integer){
            1-> context.getString(R.string.hotel)
            2-> context.getString(R.string.education)
            3-> context.getString(R.string.medical_treatment)
            4-> context.getString(R.string.judicial)
            5-> context.getString(R.string.massage)
            99-> context.getString(R.string.other)
            else -> context.getString(R.string.no_data)
        }
    }
}
