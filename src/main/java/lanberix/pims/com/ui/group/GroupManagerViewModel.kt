/*
 * Fetches a user's group list on the view-model coroutine scope and publishes the outcome through
 * three LiveData streams: a progress flag, the group list and a RequestErr. The HTTP result is
 * checked first. A successful body is parsed with Gson, and its ERRORCODE decides whether RESULT
 * is published or an error is passed through MethodUtil into requestErr. Each call to
 * requestGroupList launches its own coroutine, so repeated calls can overlap.
 */
package lanberix.pims.com.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.GroupRepository
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class GroupManagerViewModel : ViewModel() {

    companion object{
        const val TAG = "GroupManager"
    }

    private val reponsitory = GroupRepository()

    private val _groupList = MutableLiveData<List<Group>>()
    val groupList: LiveData<List<Group>> = _groupList

    /**
     * Starts as false, so observers see the bar hidden before any request.
     */
    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar

    private val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr> get() = _requestErr

    fun requestGroupList(userId:Int) {
        viewModelScope.launch {
            // The flag is set before the suspending call and cleared right after it, so it covers
            // only the network wait and not the parsing; viewModelScope runs on the main thread,
            // so setting value directly is allowed here.
            _progressBar.value = true
            val httpRequestResult = reponsitory.getGroupListByUserId(userId)
            _progressBar.value = false
            if (httpRequestResult.isSuc) {
                val jsonStr = httpRequestResult.responseResultStr
                // Collects the parse outcome so the success and failure branches below read one
                // object.
                val jsonParseResult = JsonParseResult<List<Group>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<Group> type at
                    // runtime; without it Gson would not know the element type.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<Group>>>() {}.type
                    val resultObj: HttpJsonParseResultObj<List<Group>> = Gson().fromJson(jsonStr, type)
                    // The code is compared as a string, so only an exact "0" counts as success.
                    if (resultObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = resultObj.RESULT
                        jsonParseResult.jsonStr = jsonStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // error code -9356: the raw response is reported as a parse failure
                        if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = resultObj.ERRORCODE
                            jsonParseResult.errMsg = resultObj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = jsonStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // Any exception while parsing or reading fields ends up here, and the message
                    // is joined with the raw body for reporting.
                    jsonParseResult.jsonParseException = "${e.message}\n$jsonStr"
                }
                //json解析成功
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A null RESULT ends the coroutine with no list update and no error, so
                    // observers keep the previous list.
                    _groupList.value = jsonParseResult.result ?: return@launch
                }
                //json解析失败
                else{
                    with(MethodUtil) {
                        // The parse-failure check runs before the error-code check, and a true
                        // result from either one ends the coroutine.
                        if (checkJsonParseFail(jsonParseResult, _requestErr)) return@launch
                        if (checkNormalErrorCode(jsonParseResult, _requestErr)) return@launch
                    }
                }
            }
            //服务器请求失败
            else {
                with(MethodUtil) {
                    // Transport-level failures skip parsing entirely and go straight to the error
                    // stream.
                    handleResponseFail(httpRequestResult, _requestErr)
                }
            }
        }
    }
}
