/*
 * Loads the choice lists for building a smart scheme and submits the finished scheme. The set-top
 * box, TVENG and RCU board lists all come from the same repository call, requestPtzList, and
 * differ only in the post object passed, the element type Gson parses into, the cached field and
 * the EventBus event string; the yes/no list is built locally. Parsed lists reach the screen only
 * through EventBus posts of SolutionEventBusCarrier, so a subscriber must be registered before a
 * request finishes. The LiveData fields carry only the progress flag, errors from every request
 * and the create result.
 */
package lanberix.pims.com.ui.solution

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.GetPtzListPostObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.data.bean.RCUBOARDInfo
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.STBInfo
import lanberix.pims.com.data.bean.TVENGInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class IntellSolutionViewModel : ViewModel() {

    companion object {
        const val TAG = "IntellSolutionViewModel"
    }
    /**
     * Cached lists stay null until their first successful load and are replaced on each later
     * success.
     */
    var rcuBoardlist: List<RCUBOARDInfo>? = null
    var stblist: List<STBInfo>? = null
    var tvenglist: List<TVENGInfo>? = null
    var whetherlist: List<NeedMache>? = null
    /**
     * Starts false; each network method sets it true before awaiting the repository and false as
     * soon as the call returns, whether or not it succeeded.
     */
    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    /**
     * One error channel shared by all four network methods, so an observer cannot tell which
     * request failed.
     */
    private val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr>
        get() = _requestErr

    /**
     * Starts at -1 and only CreatIntellSolution sets it, to 0; LiveData notifies observers on
     * every set, so a second successful create still delivers 0 again.
     */
    private val _success = MutableLiveData(-1)
    val success: LiveData<Int>
        get() = _success
    private val reponsitory: ToolsRepository = ToolsRepository()

    /**
     * 获取机顶盒列表
     */
    @SuppressLint("LongLogTag")
    fun requestStbList(info: GetPtzListPostObj) {
        // viewModelScope runs on the main thread, so the LiveData values can be set directly, and
        // the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _progressBar.value = true
            val result = reponsitory.requestPtzList(info)
            _progressBar.value = false
            if (result.isSuc) {
                val jsonStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<STBInfo>>()
                try {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // STBInfo objects rather than untyped maps inside the list.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<STBInfo>>>() {}.type
                    val jsonObj: HttpJsonParseResultObj<List<STBInfo>> = gson.fromJson(jsonStr, type)
                    // ERRORCODE "0" is success; Constant.DEFAUL_ERRORCODE is routed to the
                    // parse-failure path with the raw body, and any other code keeps its code and
                    // MESSAGE for normal error handling.
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = jsonStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        if (jsonObj.ERRORCODE == Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.jsonParseException = jsonStr
                        } else {
                            jsonParseResult.errCode = jsonObj.ERRORCODE
                            jsonParseResult.errMsg = jsonObj.MESSAGE
                        }
                    }
                } catch (e: Exception) {
                    // Catches malformed JSON; an empty body, for which Gson returns null, also
                    // ends here because assigning null to the non-null jsonObj throws.
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // Stored as the exception message, a newline, then the raw body, so the
                    // handler can show both.
                    jsonParseResult.jsonParseException = "${e.message}\n${jsonStr}"
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    stblist = jsonParseResult.result
                    Log.d(TAG, "stblist = $stblist")
                    // Subscribers tell the carriers apart only by this event string, so it must
                    // match what they check.
                    EventBus.getDefault().post(SolutionEventBusCarrier().apply {
                        event = "SHOW_STB_LIST"
                        stbList = stblist
                    })
                } else {
                    //检查json解析失败，并处理
                    if (MethodUtil.checkJsonParseFail(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                    //检查普通错误代码，并且处理提示错误信息
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                }

            } else {
                // Reached when the repository call itself failed rather than when the body
                // reported an error.
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }
    /**
     * 获取TVENG列表
     */
    @SuppressLint("LongLogTag")
    fun requestTvEngList(info: GetPtzListPostObj) {
        // Same flow as requestStbList, but parsing TVENGInfo, caching into tvenglist and posting
        // SHOW_TVENG_LIST.
        viewModelScope.launch {
            _progressBar.value = true
            val result = reponsitory.requestPtzList(info)
            _progressBar.value = false
            if (result.isSuc) {
                val jsonStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<TVENGInfo>>()
                try {
                    val gson = Gson()
                    val type = object : TypeToken<HttpJsonParseResultObj<List<TVENGInfo>>>() {}.type
                    val jsonObj: HttpJsonParseResultObj<List<TVENGInfo>> = gson.fromJson(jsonStr, type)
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = jsonStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        if (jsonObj.ERRORCODE == Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.jsonParseException = jsonStr
                        } else {
                            jsonParseResult.errCode = jsonObj.ERRORCODE
                            jsonParseResult.errMsg = jsonObj.MESSAGE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = "${e.message}\n${jsonStr}"
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // The list is cached before posting, so later reads of tvenglist see the same
                    // list the subscribers received.
                    tvenglist = jsonParseResult.result
                    Log.d(TAG, "tvenglist = $tvenglist")
                    EventBus.getDefault().post(SolutionEventBusCarrier().apply {
                        event = "SHOW_TVENG_LIST"
                        tvEngList = tvenglist
                    })
                } else {
                    //检查json解析失败，并处理
                    if (MethodUtil.checkJsonParseFail(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                    //检查普通错误代码，并且处理提示错误信息
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                }

            } else {
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }
    /**
     * 获取RCU板列表
     */
    @SuppressLint("LongLogTag")
    fun requestrcuBoardList(info: GetPtzListPostObj) {
        // Same flow again, parsing RCUBOARDInfo, caching into rcuBoardlist and posting
        // SHOW_RCU_BOARD_LIST.
        viewModelScope.launch {
            _progressBar.value = true
            val result = reponsitory.requestPtzList(info)
            _progressBar.value = false
            if (result.isSuc) {
                val jsonStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<List<RCUBOARDInfo>>()
                try {
                    val gson = Gson()
                    val type = object : TypeToken<HttpJsonParseResultObj<List<RCUBOARDInfo>>>() {}.type
                    val jsonObj: HttpJsonParseResultObj<List<RCUBOARDInfo>> = gson.fromJson(jsonStr, type)
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = jsonStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        if (jsonObj.ERRORCODE == Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.jsonParseException = jsonStr
                        } else {
                            jsonParseResult.errCode = jsonObj.ERRORCODE
                            jsonParseResult.errMsg = jsonObj.MESSAGE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = "${e.message}\n${jsonStr}"
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    // A successful ERRORCODE with a missing RESULT leaves rcuBoardlist null, and
                    // that null is what gets posted.
                    rcuBoardlist = jsonParseResult.result
                    Log.d(TAG, "rcuBoardlist = $rcuBoardlist")
                    EventBus.getDefault().post(SolutionEventBusCarrier().apply {
                        event = "SHOW_RCU_BOARD_LIST"
                        rcuBoardList = rcuBoardlist
                    })
                } else {
                    //检查json解析失败，并处理
                    if (MethodUtil.checkJsonParseFail(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                    //检查普通错误代码，并且处理提示错误信息
                    if (MethodUtil.checkNormalErrorCode(jsonParseResult, _requestErr)) {
                        return@launch
                    }
                }
            } else {
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }

    /**
     * 获取是否匹配列表
     */
    fun WhetherList() {
        // Fixed two-entry list built without a network call and without touching the progress
        // flag; "是" carries 1 and "否" carries 0.
        whetherlist = listOf(
            NeedMache("是", 1),
            NeedMache("否", 0)
        )
        // Each call builds a new list and posts it again, even when an earlier list is already
        // cached.
        Log.d(TAG, "whetherlist = $whetherlist")
        EventBus.getDefault().post(SolutionEventBusCarrier().apply {
            event = "SHOW_WHE"
            // Inside apply, a bare whetherlist would be the carrier's own property, so the
            // qualified this is needed to copy the ViewModel's field.
            this.whetherlist = this@IntellSolutionViewModel.whetherlist
        })
    }
    /**
     * 创建智能方案
     */
    @SuppressLint("LongLogTag")
    fun CreatIntellSolution(info: SchemeUpdateData) {
        // Uses requestUpdateschene rather than requestPtzList and reports through LiveData only,
        // posting nothing on EventBus.
        viewModelScope.launch {
            _progressBar.value = true
            val result = reponsitory.requestUpdateschene(info)
            _progressBar.value = false
            if (result.isSuc) {
                // The three lambdas are matched by position: the first gets a server message and
                // posts it as a normal error, the second sets success to 0, and the third gets
                // parse-failure detail.
                MethodUtil.parseJsonToNormalMessage(
                    result.responseResultStr,
                    {_requestErr.value = RequestErr(normalErrMessage = it)},
                    {_success.value = 0},
                    {
                        // Tagged jsonParseErr so observers can handle a body that could not be
                        // read apart from a message the server sent.
                        _requestErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )
            } else {
                // Transport failures of the create request go through the same handler as the list
                // requests, landing on the shared requestErr.
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }
}
