/*
 * Fetches the project list, submits a new filing and loads the user's base info, each in its own
 * coroutine on viewModelScope. Each call first checks the repository result for transport success,
 * then Gson-parses the body into an HttpJsonParseResultObj wrapper, where ERRORCODE "0" means
 * success. Every failure path (transport, server error code or unparsable JSON) is written to
 * requestErr, mostly through MethodUtil helpers that receive _requestErr. Results leave by
 * different routes: the project list is posted as a FillingBusCarrier on the default EventBus, a
 * created filing sets success to 0, and the user info goes to userInfo.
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

import org.greenrobot.eventbus.EventBus

import lanberix.pims.com.data.MeRepository
import lanberix.pims.com.data.bean.AddFilingObj
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectList
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class AddFillingViewModel : ViewModel() {
    companion object {
        const val TAG = "AddFillingViewModel"
    }

    /**
     * Only request and CreatFilling toggle this; requestUserBaseInfo runs without showing
     * progress.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean> = _progressBar

    /**
     * Single sink for all failures; the MethodUtil helpers are handed this MutableLiveData and
     * write into it directly.
     */
    internal val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr> = _requestErr

    /**
     * Starts at -1 and only CreatFilling changes it, to 0, so observers can tell a finished
     * creation from the initial value.
     */
    internal val _success = MutableLiveData<Int>(-1)
    val success: LiveData<Int> = _success

    private val repository = ToolsRepository()
    /**
     * Stays null until request succeeds; a later failed request leaves the previously loaded list
     * in place.
     */
    var projectList: List<ProjectList>? = null
    fun request(Id: Int) {
        viewModelScope.launch {
            // The spinner is cleared as soon as the suspending call returns, so it does not cover
            // the parsing below.
            _progressBar.value = true
            val requestProjectsResult =
                repository.requestProjects(Id);
            _progressBar.value = false

            if (requestProjectsResult.isSuc) {
                val responseResultStr = requestProjectsResult.responseResultStr
                // Collects the outcome: either the success flag with result and raw JSON, or
                // errCode/errMsg, or jsonParseException.
                val jsonParseResult = JsonParseResult<List<ProjectList>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<ProjectList> type at
                    // runtime, so Gson builds ProjectList elements rather than plain maps.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<ProjectList>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<ProjectList>> = Gson().fromJson(responseResultStr, type)
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // error code -9356 passes the raw response on as a parse exception
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // Catches malformed JSON, and also a null Gson result, which fails the
                    // non-null declaration of obj.
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // Keeps both the exception message and the raw body, separated by a newline,
                    // for the error detail.
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }

                // Every branch of the try/catch above sets the flag, so the non-null assertion
                // holds here.
                if (jsonParseResult.isJsonResultObjGetSuc!!.not()) {
                    // Parse failures are checked before server error codes; return@launch runs
                    // when a helper returns true, and if both return false nothing further
                    // happens.
                    if (MethodUtil.checkJsonParseFail(jsonParseResult, _requestErr)) return@launch
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult, _requestErr)) return@launch
                } else {
                    projectList = jsonParseResult.result
                    Log.d("IntellSolutionViewModel", "ProjectList = $projectList")
                    // Subscribers receive the list through projectItemDataList, tagged
                    // SHOW_PROJRCT_LIST, instead of through LiveData.
                    val busCarrier = FillingBusCarrier();
                    busCarrier.event = FillingBusCarrier.SHOW_PROJRCT_LIST
                    busCarrier.projectItemDataList = projectList
                    EventBus.getDefault().post(busCarrier)
                }
            } else {
                MethodUtil.handleResponseFail(requestProjectsResult, _requestErr)
            }
        }
    }

    fun CreatFilling(info: AddFilingObj) {
        viewModelScope.launch {
            _progressBar.value = true
            val requestCreatFillingResult =
                repository.requestAddFilling(info);
            _progressBar.value = false

            if (requestCreatFillingResult.isSuc) {
                // Parsing is delegated: a server error becomes a RequestErr with normalErrMessage,
                // success sets success to 0, and a parse failure becomes a jsonParseErr RequestErr
                // carrying the detail.
                MethodUtil.parseJsonToNormalMessage(
                    requestCreatFillingResult.responseResultStr,
                    normalErr = { it: String ->
                        _requestErr.value = RequestErr(normalErrMessage = it)
                    },
                    suc = { _success.value = 0 },
                    jsonParseErr = { it: String ->
                        _requestErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = it
                        )
                    })
            } else {
                MethodUtil.handleResponseFail(requestCreatFillingResult, _requestErr)
            }
        }
    }

    /**
     * Stays unset until a successful response with a non-null RESULT arrives.
     */
    private val _userInfo = MutableLiveData<UserBaseInfo?>();
    val userInfo: LiveData<UserBaseInfo?> = _userInfo

    fun requestUserBaseInfo() {
        viewModelScope.launch {
            // A new MeRepository is created on each call.
            val repository2 = MeRepository()
            val requestResult = repository2.getBaseUserInfo();
            if (requestResult.isSuc) {
                val responseResultStr = requestResult.responseResultStr
                val jsonParseResult = JsonParseResult<UserBaseInfo>()
                try {
                    val type = object : TypeToken<HttpJsonParseResultObj<UserBaseInfo>>() {}.type
                    val obj: HttpJsonParseResultObj<UserBaseInfo> = Gson().fromJson(responseResultStr, type)
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // error code -9356 passes the raw response on as a parse exception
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
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }

                if (jsonParseResult.isJsonResultObjGetSuc!!.not()) {
                    if (MethodUtil.checkJsonParseFail(jsonParseResult, _requestErr)) return@launch
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult, _requestErr)) return@launch
                } else {
                    // A success code with a null RESULT leaves userInfo unchanged and reports no
                    // error.
                    jsonParseResult.result?.let {
                        _userInfo.value = it
                    }
                }
            } else {
                MethodUtil.handleResponseFail(requestResult, _requestErr)
            }
        }
    }
}
