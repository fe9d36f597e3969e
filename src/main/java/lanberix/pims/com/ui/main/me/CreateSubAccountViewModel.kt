/*
 * Loads the role list and submits a new sub account through the repository, each in a coroutine on
 * viewModelScope. Both flows raise the progress flag before the request and lower it after the
 * response is handled. The role response is parsed with Gson into a generic result wrapper, and
 * only a successful parse replaces roleList, which is a plain property, so nothing is emitted and
 * observers read it once progress goes false. The outcome of adding a sub account reaches
 * observers through either the success LiveData or the error LiveData.
 */
package lanberix.pims.com.ui.main.me

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.SubAccountManageRepository
import lanberix.pims.com.data.bean.AddSubAccountPostObj
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.Role
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class CreateSubAccountViewModel:ViewModel(){

    private val subAccountManageRepository = SubAccountManageRepository()
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar:LiveData<Boolean> = _progressBar

    //The list of role
    var roleList : List<Role>? = null
    //add sub account result error
    internal val _addSubAccountErr = MutableLiveData<RequestErr>();
    val addSubAccountErr: LiveData<RequestErr> = this._addSubAccountErr
    //add sub account result success
    internal val _addSubAccountSuc = MutableLiveData(-1);
    val addSubAccountSuc: LiveData<Int> = this._addSubAccountSuc

    /**
     * request the role list
     */
    fun requestRoleList(uid:Int){
        // viewModelScope runs on the main dispatcher, which lets the LiveData values below be set
        // directly with .value.
        viewModelScope.launch {
            _progressBar.value = true
            val res = subAccountManageRepository.requestRoleList(uid)
            if(res.isSuc){
                val responseResultStr = res.responseResultStr
                val parseResult = JsonParseResult<List<Role>>()
                try {
                    // The anonymous TypeToken subclass keeps the full generic type
                    // HttpJsonParseResultObj<List<Role>>, which type erasure would otherwise lose,
                    // so Gson can build Role objects.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<Role>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<Role>> = Gson().fromJson(responseResultStr, type)
                    // Only ERRORCODE "0" counts as success; any other code takes the error branch.
                    if (obj.ERRORCODE == "0") {
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = responseResultStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        //"-9356" is reported as a parse exception carrying the raw response
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            parseResult.errCode = obj.ERRORCODE
                            parseResult.errMsg = obj.MESSAGE
                        } else {
                            parseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    parseResult.isJsonResultObjGetSuc = false
                    // Keeps the exception message and the raw response, separated by a newline.
                    parseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                // On any failure roleList keeps its previous value, which is null before the first
                // success.
                if (parseResult.isJsonResultObjGetSuc){
                    roleList = parseResult.result
                    Log.d(TAG,"roleList ${roleList}")
                }
            }
            _progressBar.value = false
        }
    }

    fun addSubAccount(postObj: AddSubAccountPostObj){
        viewModelScope.launch {
            _progressBar.value = true
            val res = subAccountManageRepository.addSubAccount(postObj)
            if(res.isSuc){
                // Three callbacks: the first for a parsed success, the second for a logic error
                // message, the third for a JSON parse exception.
                MethodUtil.parseJsonToNormalMessage2(res.responseResultStr,{
                    //parse json object ok
                    _addSubAccountSuc.value = 0
                },{errMsg ->
                    //logic err
                    _addSubAccountErr.value = RequestErr(normalErrMessage = errMsg)
                },{exceptionMsg ->
                    //json parse to obj exception
                    _addSubAccountErr.value = RequestErr(
                        exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                        exceptionDataErrDetail = exceptionMsg
                    )
                })
            }else{
                //request fail
                MethodUtil.handleResponseFail(res,_addSubAccountErr)
            }
            // Runs after both the success and the failure branch, so the progress bar clears
            // either way.
            _progressBar.value = false
        }
    }


    companion object {
        const val TAG = "CreateSubAccount"
    }

}
