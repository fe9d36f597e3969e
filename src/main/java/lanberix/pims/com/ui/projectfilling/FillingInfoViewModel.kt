/*
 * Loads one filing record and deletes filing records through ToolsRepository, exposing the
 * outcomes as LiveData for FillingInfo. Each request runs in viewModelScope, raises the progress
 * flag, suspends on the repository call, publishes either data or an error, and then lowers the
 * flag. Both requests report failures through the same error LiveData, while a successful delete
 * is signalled by success moving from -1 to 0. Detail responses are parsed here with Gson into an
 * envelope whose ERRORCODE "0" marks success.
 */
package lanberix.pims.com.ui.projectfilling

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.Fillinglist
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class FillingInfoViewModel : ViewModel() {
    private val reponsitory = ToolsRepository()

    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    private val _getFillingDetailErr = MutableLiveData<RequestErr>()

    val getFillingDetailErr: LiveData<RequestErr> = _getFillingDetailErr

    /**
     * -1 means no delete has succeeded yet; requestDeleteFilling writes 0.
     */
    private val _success = MutableLiveData(-1)

    val success: LiveData<Int>
        get() = _success

    private val _fillinglist = MutableLiveData<Fillinglist>()
    val fillinglist: LiveData<Fillinglist> = _fillinglist


    fun requestFillingDetail(Id: Int) {
        viewModelScope.launch {
            // Raised before the suspending call and lowered at the end of the coroutine, after
            // whichever branch ran.
            _progressBar.value = true
            val result = reponsitory.requestFillingDetail(Id)
            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonResult = JsonParseResult<Fillinglist>()
                try {
                    // The TypeToken keeps the generic argument, so Gson builds a Fillinglist for
                    // RESULT rather than a map.
                    val obj: HttpJsonParseResultObj<Fillinglist> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<Fillinglist>>() {}.type
                    )
                    // ERRORCODE is compared as a string, so only the exact text "0" counts as
                    // success.
                    if (obj.ERRORCODE == "0") {
                        jsonResult.isJsonResultObjGetSuc = true
                        jsonResult.result = obj.RESULT
                        jsonResult.jsonStr = responseResultStr
                    } else {
                        jsonResult.isJsonResultObjGetSuc = false
                        // "-9356" is treated as a parse failure and keeps the raw response
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            // Server-side refusals keep the code and message, so they can be
                            // reported as a normal error.
                            jsonResult.errCode = obj.ERRORCODE
                            jsonResult.errMsg = obj.MESSAGE
                        } else {
                            // The raw body goes into jsonParseException, not errCode or errMsg.
                            jsonResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResult.isJsonResultObjGetSuc = false
                    // The exception message and the raw body are joined by a newline, so the error
                    // detail shows both.
                    jsonResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                //请求成功并且数据解析成功
                if (jsonResult.isJsonResultObjGetSuc) {
                    val fillinglist: Fillinglist? = jsonResult.result
                    Log.d("IntellSolutionViewModel", "fillinglist = $fillinglist")
                    // A success envelope with a null RESULT publishes nothing and raises no error,
                    // so the screen keeps its current state.
                    fillinglist?.let { _fillinglist.value = it }
                } else {
                    // Failed parses and server refusals are both passed to this helper along with
                    // the error LiveData the activity observes.
                    MethodUtil.checkJsonParseErrOrNormalError<Fillinglist>(jsonResult, _getFillingDetailErr)
                }
            } else {
                // Reached when the repository reports the request itself failed, before any body
                // is parsed.
                MethodUtil.handleResponseFail(result, _getFillingDetailErr)
            }
            _progressBar.value = false
        }
    }

    fun requestDeleteFilling(Id: Int) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = reponsitory.requestDeleteFilling(Id)
            if (result.isSuc) {
                // In order, the lambdas set success to 0, post a RequestErr carrying a plain
                // message, or post a jsonParseErr RequestErr with the given detail.
                MethodUtil.parseJsonToNormalMessage2(result.responseResultStr,
                    { _success.value = 0 },
                    { _getFillingDetailErr.value = RequestErr(normalErrMessage = it) },
                    { _getFillingDetailErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it) })
            } else {
                MethodUtil.handleResponseFail(result, _getFillingDetailErr)
            }
            // Cleared on both branches, because the activity shows the loading view while the flag
            // is true.
            _progressBar.value = false
        }
    }
}
