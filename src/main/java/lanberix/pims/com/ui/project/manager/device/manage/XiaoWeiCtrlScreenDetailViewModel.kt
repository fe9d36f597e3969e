/*
 * Drives a device detail screen. Each request method launches a coroutine in viewModelScope, shows
 * the progress dialog, calls ProjectManagerRepository, turns the reply into LiveData values and
 * then hides the dialog again. The detail and the replaceable-config list are decoded here with
 * Gson into HttpJsonParseResultObj. Reboot and config-apply replies go through MethodUtil helpers
 * that split them into success, server error and unreadable body. Each LiveData write happens
 * inside the coroutine on the main dispatcher that viewModelScope uses, so a method's updates
 * reach observers in the order the code makes them.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OnuConfigForReplace
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.XiaoWeiScreenDetail
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class XiaoWeiCtrlScreenDetailViewModel : ViewModel() {
    companion object {
        const val TAG = "CtrlScreenDetail"
    }

    /**
     * Created once per ViewModel instance, and all four request methods go through it.
     */
    val projectManagerRepository: ProjectManagerRepository =
        ProjectManagerRepository()


    /**
     * Has no initial value, so observers get nothing until a detail response with ERRORCODE "0"
     * and a non-null RESULT arrives.
     */
    private val _xiaoWeiScreenDetail = MutableLiveData<XiaoWeiScreenDetail>()
    val xiaoWeiScreenDetail: LiveData<XiaoWeiScreenDetail> = _xiaoWeiScreenDetail

    private val _progressIsShow = MutableLiveData<Boolean>(false)
    val progressIsShow: LiveData<Boolean> = _progressIsShow

    /**
     * Shared by all four request methods: it is set true before the repository call and false
     * after the reply is handled, whatever the outcome.
     */
    private val _progressDialogIsShow = MutableLiveData<Boolean>(false)
    val progressDialogIsShow: LiveData<Boolean> = _progressDialogIsShow


    private val _rebootErr = MutableLiveData<RequestErr>()
    val rebootErr: LiveData<RequestErr> = _rebootErr

    /**
     * Starts at -1 and becomes 0 after a reboot succeeds; LiveData notifies on every assignment,
     * so a second success delivers 0 to observers again.
     */
    private val _rebootSuc = MutableLiveData(-1)
    val rebootSuc: LiveData<Int> = _rebootSuc


    // 获取可替换配置列表
    private val _onuConfigListForReplace = MutableLiveData<List<OnuConfigForReplace>>()
    val onuConfigListForReplace: LiveData<List<OnuConfigForReplace>> = _onuConfigListForReplace

    // 完成替换
    private val _applyConfigToDevErr = MutableLiveData<RequestErr>()
    val applyConfigToDevErr: LiveData<RequestErr> = _applyConfigToDevErr

    /**
     * Uses the same -1 then 0 scheme as rebootSuc, for applying a replacement config.
     */
    private val _applyConfigToDevSuc = MutableLiveData(-1)
    val applyConfigToDevSuc: LiveData<Int> = _applyConfigToDevSuc

    fun requestDetail(id: Int) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            // When isSuc is false this method posts no value and only hides the dialog below.
            val result = projectManagerRepository.getOnuDevDetail(id)

            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                // For example, a body with ERRORCODE "0" leaves isJsonResultObjGetSuc true and
                // result set to RESULT, while any other code or a Gson exception leaves result
                // null.
                val parseResult = JsonParseResult<XiaoWeiScreenDetail>()
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds RESULT as XiaoWeiScreenDetail rather than as a generic map.
                    val obj: HttpJsonParseResultObj<XiaoWeiScreenDetail> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<XiaoWeiScreenDetail>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = responseResultStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        // "-9356" is reported as a parse exception carrying the raw response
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
                    // Keeps both the exception text and the raw body, separated by a newline.
                    parseResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                // let skips the assignment when result is null, so after a failed parse observers
                // keep the last detail they received.
                parseResult.result?.let {
                    _xiaoWeiScreenDetail.value = it
                }
            }

            // Runs after both branches, so the dialog closes even when the request or the parse
            // failed.
            _progressDialogIsShow.value = false
        }
    }


    fun rebootDev(id: Int) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val result = projectManagerRepository.rebootOnuDev(id)

            if (result.isSuc) {
                // A success response sets 0. A server failure message becomes normalErrMessage, and an
                // unreadable body becomes a jsonParseErr carrying the exception info.
                MethodUtil.parseJsonToNormalMessage2(
                    result.responseResultStr,
                    suc = {
                        _rebootSuc.value = 0
                    }, normalErr = {
                        _rebootErr.value = RequestErr(normalErrMessage = it)
                    }, jsonParseErr = {
                        _rebootErr.value =
                            RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )

            } else {
                // Hands over the mutable error LiveData so that the helper itself posts the
                // failure.
                MethodUtil.handleResponseFail(result, _rebootErr)
            }

            _progressDialogIsShow.value = false
        }
    }

    fun getConfigListForReplace(prjId: Long, productClass: String) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            // The third argument is a fixed value passed straight to the repository.
            val result = projectManagerRepository.getOnuConfigListForReplace(prjId, productClass, 2)

            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val parseResult = JsonParseResult<List<OnuConfigForReplace>>()
                try {
                    // Same decoding as in requestDetail, but the TypeToken keeps
                    // List<OnuConfigForReplace> so that RESULT becomes a typed list.
                    val obj: HttpJsonParseResultObj<List<OnuConfigForReplace>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<OnuConfigForReplace>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = responseResultStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        // "-9356" is reported as a parse exception carrying the raw response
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
                    parseResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                // Logs the parsed list, or null when none was read.
                Log.d(TAG, "获取到的小威智控屏对应型号的可替换的配置的列表" + parseResult.result)

                // An empty list from the server is still posted; only a null result is skipped.
                parseResult.result?.let {
                    _onuConfigListForReplace.value = it
                }
            }

            _progressDialogIsShow.value = false
        }
    }

    // 完成替换
    fun applyConfigToDev(prjId: Long, devId: Int, replaceConfigId: Int) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            // Same flow as rebootDev: success posts 0 to applyConfigToDevSuc, while a server
            // message or an unreadable body posts a RequestErr to applyConfigToDevErr.
            val result = projectManagerRepository.applyConfigToDev(prjId, devId, replaceConfigId)

            if (result.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(
                    result.responseResultStr,
                    suc = {
                        _applyConfigToDevSuc.value = 0
                    }, normalErr = {
                        _applyConfigToDevErr.value = RequestErr(normalErrMessage = it)
                    }, jsonParseErr = {
                        _applyConfigToDevErr.value =
                            RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    }
                )

            } else {
                // A failed request also reaches observers through applyConfigToDevErr, via the
                // helper.
                MethodUtil.handleResponseFail(result, _applyConfigToDevErr)
            }

            // Cleared only after the reply has been handled, so the dialog covers the whole
            // request.
            _progressDialogIsShow.value = false

        }
    }

}
