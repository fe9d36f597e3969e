/*
 * Loads the current user's base info for the Me screen and exposes it, a busy flag and request
 * errors as LiveData. requestUserBaseInfo runs on viewModelScope and raises the busy flag around
 * the repository call. It then unwraps the JSON envelope into a JsonParseResult and either
 * publishes RESULT to userInfo or hands the failure to MethodUtil helpers, which are given
 * _requestErr to report into.
 */
package lanberix.pims.com.ui.main.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.MeRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class MeViewModel() : ViewModel() {

    companion object{
        const val TAG="MeViewModel"
    }
    private val _progress = MutableLiveData<Boolean>(false)
    /**
     * The public name is process, not progress; observers get a read-only view of _progress.
     */
    val process: LiveData<Boolean> get()= _progress


    private val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr> get()=_requestErr
    private val repository = MeRepository()

    private val _userInfo = MutableLiveData<UserBaseInfo>()
    val userInfo: LiveData<UserBaseInfo> get()=_userInfo

    fun  requestUserBaseInfo()
    {

        viewModelScope.launch {

            _progress.value = true
            // The flag is cleared as soon as the call returns and before parsing, so it covers
            // only the request time.
            val result = repository.getBaseUserInfo()
            _progress.value = false

            if (result.isSuc) {
                val userBaseInfoJsonResultStr = result.responseResultStr

                val jsonParseResult32 = JsonParseResult<UserBaseInfo>()
                try {
                    // TypeToken keeps the UserBaseInfo type argument that a plain Class would lose
                    // to erasure, so RESULT is built as UserBaseInfo.
                    val type = object : TypeToken<HttpJsonParseResultObj<UserBaseInfo>>() {}.type
                    val jsonResultObj: HttpJsonParseResultObj<UserBaseInfo> = Gson().fromJson(userBaseInfoJsonResultStr, type)
                    if (jsonResultObj.ERRORCODE == "0") {
                        jsonParseResult32.isJsonResultObjGetSuc = true
                        jsonParseResult32.result = jsonResultObj.RESULT
                        jsonParseResult32.jsonStr = userBaseInfoJsonResultStr
                    } else {
                        jsonParseResult32.isJsonResultObjGetSuc = false
                        // Any code other than DEFAUL_ERRORCODE is kept with its MESSAGE; the
                        // default code is handled like a parse failure, and the raw body is stored
                        // instead.
                        if (jsonResultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult32.errCode = jsonResultObj.ERRORCODE
                            jsonParseResult32.errMsg = jsonResultObj.MESSAGE
                        } else {
                            jsonParseResult32.jsonParseException = userBaseInfoJsonResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult32.isJsonResultObjGetSuc = false
                    // Stores the exception message, a newline, then the raw body, so a malformed
                    // body shows both the Gson error and what was received.
                    jsonParseResult32.jsonParseException = "${e.message}\n$userBaseInfoJsonResultStr"
                }

                if (jsonParseResult32.isJsonResultObjGetSuc == true) {
                    val userBaseInfo = jsonParseResult32.result

                    // A success with a null RESULT publishes nothing, so userInfo keeps its last
                    // value.
                    userBaseInfo?.let {
                        _userInfo.value = it
                    }

                } else {

                    if (MethodUtil.checkJsonParseFail(jsonParseResult32,_requestErr)) {
                        return@launch
                    }

                    // Reached only when the parse-failure check returned false.
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult32,_requestErr)) {
                        return@launch
                    }
                }
            } else {
                // The request itself failed, so nothing is parsed and the helper gets the raw
                // result.
                MethodUtil.handleResponseFail(result,_requestErr)
                return@launch
            }
        }

    }


}
