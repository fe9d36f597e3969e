/*
 * Drives a device detail screen by turning repository responses into LiveData that the UI
 * observes. Each public request method launches a coroutine in viewModelScope, raises the shared
 * progressDialogIsShow flag, calls ProjectManagerRepository, and posts either a data value or a
 * RequestErr. requestDetail and getConfigListForReplace parse the body here with Gson into
 * HttpJsonParseResultObj. rebootDev and applyConfigToDev pass the body to
 * MethodUtil.parseJsonToNormalMessage2 with three callbacks. Every method sends a non-successful
 * response to MethodUtil.handleResponseFail along with its own error LiveData.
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
import lanberix.pims.com.data.bean.OunDevDetail
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class OnuDevDetailViewModel: ViewModel() {
    /**
     * Created with the ViewModel and used by all four request methods, so every call made from
     * this instance goes through this one repository object.
     */
    val projectManagerRepository = ProjectManagerRepository()

    companion object {
        const val TAG = "OunDevDetailViewModel"
    }

    /**
     * All four request methods share this flag. Each sets it true at launch and false when done,
     * so with two requests in flight it turns false as soon as the first one finishes.
     */
    private val _progressDialogIsShow = MutableLiveData(false)
    val progressDialogIsShow: LiveData<Boolean>
        get() = _progressDialogIsShow



    private val _ounDevDetail = MutableLiveData<OunDevDetail>()
    val ounDevDetail: LiveData<OunDevDetail>
        get() = _ounDevDetail

    private val _ounDevDetailErr = MutableLiveData<RequestErr>()
    val ounDevDetailErr: LiveData<RequestErr>
        get() = _ounDevDetailErr

    private val _progressIsShow = MutableLiveData(false)
    val progressIsShow: LiveData<Boolean>
        get() = _progressIsShow

    private val _rebootErr = MutableLiveData<RequestErr>()
    val rebootErr: LiveData<RequestErr>
        get() = _rebootErr

    /**
     * Starts at -1 and is set to 0 on success. LiveData dispatches a repeated 0 to active
     * observers again, so each later successful reboot still notifies the UI.
     */
    private val _rebootSuc = MutableLiveData(-1)
    val rebootSuc: LiveData<Int>
        get() = _rebootSuc

    /**
     * Fetches one device's detail. On success it publishes the detail to ounDevDetail. Otherwise
     * it posts to ounDevDetailErr and leaves any earlier detail value unchanged.
     */
    fun requestDetail(id: Int) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true
            val responseResult = projectManagerRepository.getOnuDevDetail(id)
            if (responseResult.isSuc) {
                // Records the parse outcome, but only its result field is read later in this
                // method.
                val jsonParseResult = JsonParseResult<OunDevDetail?>()
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds RESULT as OunDevDetail rather than as a generic map.
                    val jsonObj = Gson().fromJson<HttpJsonParseResultObj<OunDevDetail?>>(
                        responseResult.responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<OunDevDetail?>?>() {}.type
                    )
                    // ERRORCODE "0" is the only success code. RESULT can still be null here, and
                    // in that case nothing is published below.
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = responseResult.responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // An error code other than Constant.DEFAUL_ERRORCODE carries a server
                        // MESSAGE, which is posted as a normal error. The default code is reported
                        // like malformed data, with the raw response string as detail.
                        if (jsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = jsonObj.ERRORCODE
                            jsonParseResult.errMsg = jsonObj.MESSAGE
                            _ounDevDetailErr.value = RequestErr(normalErrMessage = jsonObj.MESSAGE)
                        } else {
                            jsonParseResult.jsonParseException = responseResult.responseResultStr
                            _ounDevDetailErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = responseResult.responseResultStr)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResult.responseResultStr
                    _ounDevDetailErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = e.message + "\n" + responseResult.responseResultStr)
                }

                (jsonParseResult.result as? OunDevDetail)?.let {
                    _ounDevDetail.value = it
                }
            } else {
                // Hands the failed response and this method's error LiveData to
                // MethodUtil.handleResponseFail.
                MethodUtil.handleResponseFail(responseResult, _ounDevDetailErr)
            }

            // Reached after either branch, because parse exceptions are caught above.
            _progressDialogIsShow.value = false
        }
    }

    /**
     * Requests a reboot of the device. Of the callbacks given to parseJsonToNormalMessage2, the
     * first sets rebootSuc to 0, the second posts its string as a normal error message, and the
     * third posts it as a JSON-parse error detail.
     */
    fun rebootDev(id: Int) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true

            val responseResult = projectManagerRepository.rebootOnuDev(id)

            if (responseResult.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(responseResult.responseResultStr,
                    {
                        _rebootSuc.value = 0
                    },
                    {
                        _rebootErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        _rebootErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    })
            } else {
                MethodUtil.handleResponseFail(responseResult, _rebootErr)
            }

            _progressDialogIsShow.value = false
        }
    }

    /**
     * Replacement configurations for the given product class. It is set only when parsing yields a
     * non-null list, which may be empty.
     */
    private val _onuConfigListForReplace = MutableLiveData<List<OnuConfigForReplace>>()
    val onuConfigListForReplace: LiveData<List<OnuConfigForReplace>>
        get() = _onuConfigListForReplace

    private val _onuConfigListForReplaceErr = MutableLiveData<RequestErr>()
    val onuConfigListForReplaceErr: LiveData<RequestErr>
        get() = _onuConfigListForReplaceErr



    fun getConfigListForReplace(prjId: Long, productClass: String) {
        viewModelScope.launch {
            _progressDialogIsShow.value = true

            val responseResult = projectManagerRepository.getOnuConfigListForReplace(prjId, productClass, 1)

            if (responseResult.isSuc) {
                val jsonParseResult = JsonParseResult<List<OnuConfigForReplace>>()
                try {
                    // Uses the same envelope handling as requestDetail, with
                    // List<OnuConfigForReplace> as the RESULT type.
                    val jsonObj: HttpJsonParseResultObj<List<OnuConfigForReplace>> = Gson().fromJson(
                        responseResult.responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<OnuConfigForReplace>?>?>() {}.type
                    )
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = responseResult.responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        if (jsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = jsonObj.ERRORCODE
                            jsonParseResult.errMsg = jsonObj.MESSAGE
                            _onuConfigListForReplaceErr.value = RequestErr(normalErrMessage = jsonObj.MESSAGE)
                        } else {
                            jsonParseResult.jsonParseException = responseResult.responseResultStr
                            _onuConfigListForReplaceErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = responseResult.responseResultStr)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResult.responseResultStr
                    _onuConfigListForReplaceErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = e.message + "\n" + responseResult.responseResultStr)
                }
                // Logs the parsed list, or "null" when an error path left result unset.
                Log.d("CtrlScreenDetail", "获取到的小威智控屏对应型号的可替换的配置的列表" + jsonParseResult.result.toString())

                (jsonParseResult.result)?.let {
                    _onuConfigListForReplace.value = it
                }
            } else {
                MethodUtil.handleResponseFail(responseResult, _onuConfigListForReplaceErr)
            }

            _progressDialogIsShow.value = false
        }
    }

    private val _applyConfigToDevErr = MutableLiveData<RequestErr>()
    val applyConfigToDevErr : LiveData<RequestErr>
        get() = _applyConfigToDevErr

    /**
     * Follows the same -1 initial value and 0-on-success signal as rebootSuc.
     */
    private val _applyConfigToDevSuc = MutableLiveData(-1)
    val applyConfigToDevSuc : LiveData<Int>
        get() = _applyConfigToDevSuc

    /**
     * Sends prjId, devId and replaceConfigId to the repository. It reports through
     * applyConfigToDevSuc or applyConfigToDevErr, using the same three-callback pattern as
     * rebootDev.
     */
    fun applyConfigToDev(prjId: Long, devId: Int, replaceConfigId: Int){
        viewModelScope.launch {
            _progressDialogIsShow.value = true

            val responseResult = projectManagerRepository.applyConfigToDev(prjId, devId, replaceConfigId)

            if (responseResult.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(responseResult.responseResultStr,
                    {
                        _applyConfigToDevSuc.value = 0
                    },
                    {
                        _applyConfigToDevErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        _applyConfigToDevErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    })
            } else {
                MethodUtil.handleResponseFail(responseResult, _applyConfigToDevErr)
            }

            // Lowers the shared flag after success, server error, parse error or transport failure
            // alike.
            _progressDialogIsShow.value = false
        }

    }
}
