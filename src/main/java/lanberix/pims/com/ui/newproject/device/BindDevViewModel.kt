/*
 * Loads two server device lists for a project and binds devices to a chosen main and backup
 * server, publishing every outcome through LiveData. getMainServerList and getBackUpServerList
 * each run the same repository request, differing only in its last argument. Each one parses the
 * Gson envelope and either posts the list or routes the failure to its own error LiveData. bindDev
 * sends the selected server ids and list of ints, then reports success or an error. All three
 * calls share one progress flag, which is set true before the request and false once it returns.
 */
package lanberix.pims.com.ui.newproject.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.PrjDevicePreConfigRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.PrjServerDevInfo
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class BindDevViewModel: ViewModel() {
    companion object{const val TAG="BindDevViewModel"}

    val prjDevicePreConfigRepository = PrjDevicePreConfigRepository()
    /**
     * Shared by all three requests and exposed read-only through isShowProgressBar.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)

    /**
     * Holds errors from bindDev only; the two list loaders each report to their own error LiveData
     * below.
     */
    private val _bindDevRequestErr = MutableLiveData<RequestErr>()

    private val _getMainServerListErr = MutableLiveData<RequestErr>()
    val getMainServerListErr: LiveData<RequestErr>
        get() = _getMainServerListErr

    private val _getBackUpServerListErr = MutableLiveData<RequestErr>()
    val getBackUpServerListErr: LiveData<RequestErr>
        get() = _getBackUpServerListErr

    private val _mainServerListToShow = MutableLiveData<List<PrjServerDevInfo>>()
    val mainServerListToShow: LiveData<List<PrjServerDevInfo>>
        get() = _mainServerListToShow

    private val _backUpServerListToShow = MutableLiveData<List<PrjServerDevInfo>>()
    val backUpServerListToShow: LiveData<List<PrjServerDevInfo>>
        get() = _backUpServerListToShow

    /**
     * Set together with the matching LiveData on each successful parse with a non-null RESULT;
     * stays null until then and is not cleared by later errors.
     */
    var curMainServerList: List<PrjServerDevInfo>? = null
    var curBackUpServerList: List<PrjServerDevInfo>? = null
    /**
     * Starts at -1 and becomes 0 only when the bind response parses as success, so observers can
     * tell the initial value from a completed bind.
     */
    private val _bindSuccess = MutableLiveData(-1)


    fun isShowProgressBar():LiveData<Boolean>{return _progressBar}


    fun getBindDevRequestErr(): LiveData<RequestErr> {
        return _bindDevRequestErr
    }


    fun getBindSuccess(): LiveData<Int> {
        return _bindSuccess
    }


    fun getMainServerList(prjId:Long){
        viewModelScope.launch {
            _progressBar.value=true
            // The last two arguments are 0 and 0 here but 0 and 1 in getBackUpServerList; that
            // final value alone selects which list is fetched.
            val r = prjDevicePreConfigRepository.requestDevList(
                MyApplication.curUserId,
                prjId,
                0,
                0
            )

            // Cleared before parsing, so the spinner stops on both the success and the failure
            // path.
            _progressBar.value=false
            if (r.isSuc) {
                val responseResultStr = r.responseResultStr
                val jsonResult = JsonParseResult<List<PrjServerDevInfo>>()
                try {
                    val obj: HttpJsonParseResultObj<List<PrjServerDevInfo>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<PrjServerDevInfo>>>() {}.type
                    )
                    // An ERRORCODE of "0" means success; any other code unequal to
                    // Constant.DEFAUL_ERRORCODE is a server error with a message, while a code
                    // equal to it is treated as a parse problem and keeps the raw body.
                    if (obj.ERRORCODE == "0") {
                        jsonResult.isJsonResultObjGetSuc = true
                        jsonResult.result = obj.RESULT
                        jsonResult.jsonStr = responseResultStr
                    } else {
                        jsonResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResult.errCode = obj.ERRORCODE
                            jsonResult.errMsg = obj.MESSAGE
                        } else {
                            jsonResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResult.isJsonResultObjGetSuc = false
                    // Any Gson failure, such as a body that is not JSON, lands here; the detail is
                    // the exception message, then a newline, then the raw body, and a null message
                    // prints as "null".
                    jsonResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonResult.isJsonResultObjGetSuc) {
                    (jsonResult.result)?.let {
                        _mainServerListToShow.value = it
                        curMainServerList = it
                    }
                } else {
                    // The parse-failure check runs before the error-code check; a true result from
                    // either helper ends the coroutine, and if both return false nothing further
                    // is emitted.
                    if (MethodUtil.checkJsonParseFail(jsonResult, _getMainServerListErr))
                        return@launch
                    if (MethodUtil.checkNormalErrorCode(jsonResult, _getMainServerListErr))
                        return@launch
                }

            } else {
                // The request itself failed; the helper receives the raw repository result and
                // reports through the main-list error LiveData.
                MethodUtil.handleResponseFail(r, _getMainServerListErr)
            }

        }
    }


    /**
     * Follows the same flow as getMainServerList, but passes 1 as the last request argument,
     * targets the backup LiveData pair and sets the cached list before posting it.
     */
    fun getBackUpServerList(prjId:Long){
        viewModelScope.launch{
            _progressBar.value=true
            val r = prjDevicePreConfigRepository.requestDevList(
                MyApplication.curUserId,
                prjId,
                0,
                1)
            _progressBar.value=false
            if (r.isSuc) {
                val responseResultStr = r.responseResultStr
                val jsonResult = JsonParseResult<List<PrjServerDevInfo>>()
                try {
                    val obj: HttpJsonParseResultObj<List<PrjServerDevInfo>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<PrjServerDevInfo>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        jsonResult.isJsonResultObjGetSuc = true
                        jsonResult.result = obj.RESULT
                        jsonResult.jsonStr = responseResultStr
                    } else {
                        jsonResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResult.errCode = obj.ERRORCODE
                            jsonResult.errMsg = obj.MESSAGE
                        } else {
                            jsonResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResult.isJsonResultObjGetSuc = false
                    jsonResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonResult.isJsonResultObjGetSuc) {
                    (jsonResult.result)?.let {
                        curBackUpServerList = it
                        _backUpServerListToShow.value = it
                    }
                } else {
                    if (MethodUtil.checkJsonParseFail(jsonResult, _getBackUpServerListErr))
                        return@launch
                    if (MethodUtil.checkNormalErrorCode(jsonResult, _getBackUpServerListErr))
                        return@launch
                }
            } else {
                MethodUtil.handleResponseFail(r, _getBackUpServerListErr)
            }
        }
    }

    /**
     * The three callbacks passed to parseJsonToNormalMessage handle, in order, a server error
     * message, success and a JSON parse failure.
     */
    fun bindDev(
        prjId:Long,
        mainServerId:Int?,
        backupServerId:Int?,
        list:List<Int>?
    ){
        viewModelScope.launch {
            _progressBar.value=true
            val r = prjDevicePreConfigRepository.bindDev(prjId, mainServerId, backupServerId, list)
            _progressBar.value=false
            if (r.isSuc) {

                MethodUtil.parseJsonToNormalMessage(
                    r.responseResultStr,
                    {
                        _bindDevRequestErr.value = RequestErr(normalErrMessage = it)
                    },
                    {
                        // Set to 0 on every success; LiveData notifies observers even when the
                        // value is unchanged, so a repeated bind triggers them again.
                        _bindSuccess.value = 0
                    },
                    {
                        _bindDevRequestErr.value =
                            RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    })


            } else
                MethodUtil.handleResponseFail(r, _bindDevRequestErr)


        }


    }




}
