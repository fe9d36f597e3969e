/*
 * Backs a project-editing screen by loading one project's detail, then fetching the small-app
 * template list and the group list for that project's UID, and by submitting an edited project.
 * Every response body is read by Gson into an HttpJsonParseResultObj envelope, where ERRORCODE "0"
 * means success and anything else is turned into a RequestErr posted on that request's error
 * LiveData. requestPrjDetail must succeed first, because it sets curSmallAppTemplateId and
 * supplies the UID that the two follow-up requests depend on. The template name is resolved
 * against that id once the template list arrives.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.SmallAppTemplateRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.SmallAppTemplateResult
import lanberix.pims.com.data.bean.UpdatePrjPostObj
import lanberix.pims.com.data.model.GroupRepository
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

/**
 * Loaded data is exposed two ways: detail, template name and errors go out as LiveData, while the
 * id and both lists are plain fields the UI must read after loading.
 */
class EditPrjViewModel : ViewModel() {

    companion object {
        const val TAG = "EditPrjViewModel"
    }

    /**
     * Each ViewModel instance builds its own repositories.
     */
    private val repository: ProjectManagerRepository = ProjectManagerRepository()
    private val smallAppTemplateRepository = SmallAppTemplateRepository()
    private val groupRepository = GroupRepository()

    /**
     * Both requestPrjDetail and updatePrjDetail write this one flag, so when they overlap,
     * whichever finishes first hides the progress bar.
     */
    private val _progressBar = MutableLiveData(false)
    fun isShowProgressBar(): LiveData<Boolean> = _progressBar

    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr:LiveData<RequestErr> = _requestPrjDetailErr

    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> = _prjDetail

    private val _curSmallAppTemplateName = MutableLiveData<String>()
    val curSmallAppTemplateName: LiveData<String> = _curSmallAppTemplateName

    /**
     * This is set only when a loaded detail has a non-null MP_TEMPLATE_ID. Otherwise it keeps the
     * value from an earlier load, or stays null.
     */
    var curSmallAppTemplateId: Int? = null

    private val _requestSmallAppTemplateErr = MutableLiveData<RequestErr>()
    val requestSmallAppTemplateErr:LiveData<RequestErr> = _requestSmallAppTemplateErr

    /**
     * These stay null until their request succeeds, and also when the server returns a null
     * RESULT. Assigning them notifies no observer.
     */
    var smallAppTemplateList: List<SmallAppTemplateResult>? = null
    var groupList: List<Group>? = null

    /**
     * The detail is posted before either follow-up request starts, so observers get the project
     * first and the template name later.
     */
    fun requestPrjDetail(prjId: Long) {
        viewModelScope.launch {
            Log.d(TAG, "viewModelScope.launch start");
            _progressBar.value = true

            val requestPrjDetailResult: HttpRequestResult = repository.requestPrjDetail(prjId)
            if (requestPrjDetailResult.isSuc) {
                val responseResultStr: String = requestPrjDetailResult.responseResultStr

                // The result starts as a failure and only the ERRORCODE "0" branch marks it
                // successful.
                val result = JsonParseResult<ProjectDetailResult>(false)
                try {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // RESULT as a ProjectDetailResult and not as a raw map.
                    val type = object : TypeToken<HttpJsonParseResultObj<ProjectDetailResult>>() {}.type
                    val resultObj: HttpJsonParseResultObj<ProjectDetailResult> = gson.fromJson(responseResultStr, type)
                    if (resultObj.ERRORCODE == "0") {
                        result.isJsonResultObjGetSuc = true
                        result.result = resultObj.RESULT
                        result.jsonStr = responseResultStr
                    } else {
                        result.isJsonResultObjGetSuc = false
                        // A code equal to Constant.DEFAUL_ERRORCODE is handled as a parse failure
                        // carrying the raw body, not as a server message.
                        if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            result.errCode = resultObj.ERRORCODE
                            result.errMsg = resultObj.MESSAGE
                        } else {
                            result.jsonParseException = responseResultStr
                        }

                    }
                } catch (e: java.lang.Exception) {
                    // Gson returns null for an empty body, and the non-null declaration above then
                    // throws, so that case ends up here as well.
                    e.printStackTrace()
                    result.isJsonResultObjGetSuc = false
                    // The stored text is the exception message, a newline, then the full response,
                    // for example "Expected BEGIN_OBJECT…\n<body>".
                    result.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (result.isJsonResultObjGetSuc && result.result != null) {
                    // A null RESULT with ERRORCODE "0" takes the error branch, which posts nothing.
                    val prjDetailResult: ProjectDetailResult = result.result!!

                    _prjDetail.value = prjDetailResult
                    // A null template id leaves any earlier id in place, and no template name will
                    // be looked up for it.
                    if (prjDetailResult.MP_TEMPLATE_ID!=null) {
                        curSmallAppTemplateId = prjDetailResult.MP_TEMPLATE_ID
                    }

                    // Both lookups run as concurrent children of this coroutine, started only
                    // after curSmallAppTemplateId is set, so the name lookup sees the current id.
                    launch {
                        requestSmallAppTemplate()
                    }

                    launch {
                        requestGroupList(prjDetailResult.UID)
                    }

                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(result, _requestPrjDetailErr)
                }
            } else {
                MethodUtil.handleResponseFail(requestPrjDetailResult, _requestPrjDetailErr)
            }

            // launch does not wait for its children, so the progress bar is cleared before the
            // template and group requests complete.
            _progressBar.value = false

            Log.d(TAG, "viewModelScope.launch end");
        }
    }

    private suspend fun requestSmallAppTemplate(){
        val requestResult: HttpRequestResult = smallAppTemplateRepository.getSmallAppTemplate()
        if (requestResult.isSuc) {
            val responseResultStr: String = requestResult.responseResultStr
            val result = JsonParseResult<List<SmallAppTemplateResult>>(false)
            try {
                val gson = Gson()
                val type = object : TypeToken<HttpJsonParseResultObj<List<SmallAppTemplateResult>>>() {}.type
                val resultObj: HttpJsonParseResultObj<List<SmallAppTemplateResult>> = gson.fromJson(responseResultStr, type)
                if (resultObj.ERRORCODE == "0") {
                    result.isJsonResultObjGetSuc = true
                    result.result = resultObj.RESULT
                    result.jsonStr = responseResultStr
                } else {
                    result.isJsonResultObjGetSuc = false
                    if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                        result.errCode = resultObj.ERRORCODE
                        result.errMsg = resultObj.MESSAGE
                    } else {
                        result.jsonParseException = responseResultStr
                    }

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                result.isJsonResultObjGetSuc = false
                result.jsonParseException = e.message + "\n" + responseResultStr
            }

            // A success with a null RESULT leaves smallAppTemplateList null, so no name can be
            // found.
            if (result.isJsonResultObjGetSuc) {
                smallAppTemplateList = result.result
                Log.d(TAG, "获取到的模板列表 = $smallAppTemplateList")
                if (curSmallAppTemplateId != null) {
                    // For example, id 3 with a list entry whose ID is 3 and NAME is "A" posts "A".
                    // If no entry matches or the NAME is null, the previous name stays.
                    val curSmallAppTemplateName = smallAppTemplateList?.firstOrNull {
                        it.ID == curSmallAppTemplateId
                    }?.NAME
                    if (curSmallAppTemplateName != null) {
                        _curSmallAppTemplateName.value = curSmallAppTemplateName
                    }
                }

            } else {
                // A parse failure reported here skips the normal error-code check. Otherwise
                // checkNormalErrorCode gets the result next.
                if(MethodUtil.checkJsonParseFail(result, _requestSmallAppTemplateErr)){
                    return
                }

                if (MethodUtil.checkNormalErrorCode(result, _requestSmallAppTemplateErr)){
                    return
                }
            }
        } else {
            MethodUtil.handleResponseFail(requestResult, _requestSmallAppTemplateErr)
        }
    }

    /**
     * Failures here are logged at most and reach no LiveData, so groupList simply stays as it was.
     */
    private suspend fun requestGroupList(uid:Int) {
        val requestResult = groupRepository.getGroupListByUserId(uid)
        if (requestResult.isSuc) {
            val responseResultStr: String = requestResult.responseResultStr
            val result = JsonParseResult<List<Group>>(false)
            try {
                val gson = Gson()
                val type = object : TypeToken<HttpJsonParseResultObj<List<Group>>>() {}.type
                val resultObj: HttpJsonParseResultObj<List<Group>> = gson.fromJson(responseResultStr, type)
                if (resultObj.ERRORCODE == "0") {
                    result.isJsonResultObjGetSuc = true
                    result.result = resultObj.RESULT
                    result.jsonStr = responseResultStr
                } else {
                    result.isJsonResultObjGetSuc = false
                    if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                        result.errCode = resultObj.ERRORCODE
                        result.errMsg = resultObj.MESSAGE
                    } else {
                        result.jsonParseException = responseResultStr
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                result.isJsonResultObjGetSuc = false
                result.jsonParseException = e.message + "\n" + responseResultStr
            }

            // Only success changes groupList. HTTP failures and error codes fall through silently.
            if (result.isJsonResultObjGetSuc) {
                groupList =  result.result
                Log.d(TAG, "获取到的集团列表 = $groupList")
            }
        }
    }

    private val _updatePrjErr = MutableLiveData<RequestErr>()
    val updatePrjErr:LiveData<RequestErr> = _updatePrjErr

    /**
     * It starts at -1 and stays at 0 after the first success, so LiveData hands 0 to any later
     * observer as well.
     */
    private val _updatePrjSuc = MutableLiveData<Int>(-1)
    //成功时，_updatePrjSuc.value = 0
    val updatePrjSuc: LiveData<Int> = _updatePrjSuc

    /**
     * The project is sent as given, and the outcome reaches the UI only through updatePrjSuc or
     * updatePrjErr.
     */
    fun updatePrjDetail(updatePrjPostObj: UpdatePrjPostObj ) {
        viewModelScope.launch {
            _progressBar.value = true

            val requestResult: HttpRequestResult = repository.editPrjDetail(updatePrjPostObj)
            if (requestResult.isSuc) {
                // parseJsonToNormalMessage picks one of the three callbacks: the server message
                // text goes to normalErr, and the parse detail goes to jsonParseErr tagged as
                // jsonParseErr.
                MethodUtil.parseJsonToNormalMessage(requestResult.responseResultStr,
                    normalErr = {
                                           _updatePrjErr.value = RequestErr(normalErrMessage = it)
                    },
                    suc = { _updatePrjSuc.value = 0 },
                    jsonParseErr = {
                        _updatePrjErr.value = RequestErr(exceptionDataErrDetail = it, exceptionDataErrType = ExceptionDataErrType.jsonParseErr)
                    }
                )
            } else {
                // A failed HTTP request is reported through the same error LiveData used for
                // server and parse errors.
                MethodUtil.handleResponseFail(requestResult, _updatePrjErr)
            }

            _progressBar.value = false
        }
    }

}
