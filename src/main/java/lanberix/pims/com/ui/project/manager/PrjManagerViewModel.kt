/*
 * Holds the state for a project-management screen: project statistics, project details,
 * sub-accounts, deleting a project, scanning a device label and app hosting. Each public request
 * starts a coroutine in viewModelScope, calls ProjectManagerRepository and checks isSuc. It then
 * parses the JSON body with parseJson, MethodUtil or Gson and posts either a result or a
 * RequestErr to a private MutableLiveData exposed as read-only LiveData. Every request shares one
 * progress flag. Success flags use -1 for idle and 0 for done, and reset methods set them back to
 * -1.
 */
package lanberix.pims.com.ui.project.manager

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DeviceDetail
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.PrjStatistics
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.SubAccountWithCheck
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class PrjManagerViewModel() : ViewModel() {
    private val repository = ProjectManagerRepository()
    /**
     * A plain boolean, not a counter, so when requests overlap it shows whichever request wrote it
     * last.
     */
    private val _progressBar = MutableLiveData(false)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar

    /**
     * A synchronous copy of the last project detail, written together with _prjDetail. It stays
     * null until a detail request succeeds with a non-null RESULT.
     */
    var projectDetailData: ProjectDetailResult? = null
        get() = field
        set



    private val _requestStatisticsErr = MutableLiveData<RequestErr>()
    val requestStatisticsErr : LiveData<RequestErr> get() = _requestStatisticsErr
    private val _projectTopologyResult = MutableLiveData<PrjStatistics>()
    val projectTopology: LiveData<PrjStatistics> get() = _projectTopologyResult
    /**
     * coroutineScope suspends until both async children finish, so the progress flag is cleared
     * only after both statistics and details are done. If either child throws, the other is
     * cancelled, the exception propagates and the final false is never written.
     */
    fun requestAllInfo(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            Log.d(TAG, "requestAllInfo _progressBar.value = true")
            coroutineScope {
                async {
                    requestPrjStatistics1(prjId)
                }
                async {
                    requestPrjDetail1(prjId)
                }
            }
            Log.d(TAG, "requestAllInfo _progressBar.value = false")
            _progressBar.value = false
        }

    }

    /**
     * The suspend variant used by requestAllInfo leaves the progress flag to its caller. It
     * reports failures into the same LiveData as requestPrjStatistics.
     */
    suspend fun requestPrjStatistics1(id: Long){
        val responsePrjStatistics = repository.getPrjStatistics(id)
        if (responsePrjStatistics.isSuc) {
            val jsonData = parseJson<PrjStatistics>(responsePrjStatistics.responseResultStr)
            if (jsonData.isJsonResultObjGetSuc) {
                _projectTopologyResult.value = jsonData.result
            } else {
                // Each MethodUtil check returns true once it has posted an error, so a parse
                // failure is reported before a server error code is considered.
                if (MethodUtil.checkJsonParseFail(jsonData, _requestStatisticsErr)) return
                if (MethodUtil.checkNormalErrorCode(jsonData, _requestStatisticsErr)) return
            }
        } else {
            //response not suc
            MethodUtil.handleResponseFail(responsePrjStatistics, _requestStatisticsErr)
        }
    }

    /**
     * Unlike requestPrjDetail, this variant posts nothing to _requestPrjDetailErr when the
     * response or the parse fails.
     */
    suspend fun requestPrjDetail1(prjId: Long){
        val responsePrjDetail = repository.requestPrjDetail(prjId)
        if (responsePrjDetail.isSuc) {
            val jsonData = parseJson<ProjectDetailResult>(responsePrjDetail.responseResultStr)
            if (jsonData.isJsonResultObjGetSuc){
                // With ERRORCODE "0" but a null RESULT, the method returns and neither _prjDetail
                // nor projectDetailData changes.
                val result = (jsonData.result as ProjectDetailResult?) ?: return
                _prjDetail.value = result
                projectDetailData = result
            }

        }
    }

    fun requestPrjStatistics(id: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val responsePrjStatistics = repository.getPrjStatistics(id)
            Log.d(TAG, "responsePrjStatistics = ${responsePrjStatistics}")
            // The flag is cleared as soon as the response arrives, before the body is parsed.
            _progressBar.value = false
            if (responsePrjStatistics.isSuc) {
                val jsonData = parseJson<PrjStatistics>(responsePrjStatistics.responseResultStr)
                if (jsonData.isJsonResultObjGetSuc) {
                    _projectTopologyResult.value = jsonData.result
                } else {
                    if (MethodUtil.checkJsonParseFail(jsonData, _requestStatisticsErr)) return@launch
                    if (MethodUtil.checkNormalErrorCode(jsonData, _requestStatisticsErr)) return@launch
                }
            } else {
                //response not suc
                MethodUtil.handleResponseFail(responsePrjStatistics, _requestStatisticsErr)
            }
        }
    }

    private val _deletePrjErr = MutableLiveData<RequestErr>()
    val deletePrjErr: LiveData<RequestErr> get() = _deletePrjErr
    /**
     * Starts at -1 and becomes 0 once the server accepts the delete.
     */
    private val _deletePrjSuc = MutableLiveData(-1)
    val deletePrjSuc: LiveData<Int> get() = _deletePrjSuc
    fun deletePrj(prjId: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val deletePrjResult = repository.deletePrj(prjId)
            if (deletePrjResult.isSuc){
                // The callbacks are positional, in this order: server error message, success,
                // parse error. Each one clears the progress flag itself, because this branch has
                // no common clearing step after it.
                MethodUtil.parseJsonToNormalMessage(deletePrjResult.responseResultStr,{_progressBar.value = false;_deletePrjErr.value = RequestErr(normalErrMessage = it)}
                ,{_progressBar.value = false;_deletePrjSuc.value = 0}
                ,{_progressBar.value = false;_deletePrjErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)})
            }else{
                _progressBar.value = false
                MethodUtil.handleResponseFail(deletePrjResult, _deletePrjErr)
            }
        }
    }


    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr: LiveData<RequestErr> get() = _requestPrjDetailErr
    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> get() = _prjDetail

    fun requestPrjDetail(prjId: Long){
        viewModelScope.launch {
            val responsePrjDetail = repository.requestPrjDetail(prjId)
            if (responsePrjDetail.isSuc) {
                val jsonData = parseJson<ProjectDetailResult>(responsePrjDetail.responseResultStr)
                if (jsonData.isJsonResultObjGetSuc){
                    // A null RESULT ends the coroutine without posting either a detail or an
                    // error.
                    val result = (jsonData.result as ProjectDetailResult?) ?: return@launch
                    _prjDetail.value = result
                    projectDetailData = result
                }else{
                    MethodUtil.checkJsonParseErrOrNormalError(jsonData, _requestPrjDetailErr)
                }

            }else{
                MethodUtil.handleResponseFail(responsePrjDetail, _requestPrjDetailErr)
            }
        }
    }

    private val _prjSubAccountList = MutableLiveData<List<SubAccountWithCheck>>()
    val prjSubAccountList: LiveData<List<SubAccountWithCheck>> get() = _prjSubAccountList

    /**
     * Only a successful parse updates the list. A failed response or bad JSON posts nothing, and
     * the flag is still cleared at the end.
     */
    fun requestPrjSubAccountList(prjId: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val responsePrjSubAccountList = repository.getPrjSubAccountList(prjId)
            if (responsePrjSubAccountList.isSuc) {
                val jsonData = parseJson<List<SubAccountWithCheck>>(responsePrjSubAccountList.responseResultStr)
                if (jsonData.isJsonResultObjGetSuc){
                    // parseJson is reified with List<SubAccountWithCheck>, so Gson builds the
                    // elements as that class rather than as generic maps.
                    _prjSubAccountList.value = jsonData.result as List<SubAccountWithCheck>
                }
            }
            _progressBar.value = false
        }
    }

    private val _updatePrjSubAccountErr = MutableLiveData<RequestErr>()
    val updatePrjSubAccountErr: LiveData<RequestErr> get() = _updatePrjSubAccountErr
    private val _updatePrjSubAccountSuc = MutableLiveData(-1)
    val updatePrjSubAccountSuc: LiveData<Int> get() = _updatePrjSubAccountSuc
    fun updatePrjSubAccount(prjId: Long, ids: List<Int>){
        viewModelScope.launch {
            _progressBar.value = true
            val updatePrjSubAccountResult = repository.updatePrjSubAccount(prjId, ids)
            if (updatePrjSubAccountResult.isSuc){
                // This helper takes success first, then server error, then parse error, which
                // differs from the order of parseJsonToNormalMessage in deletePrj.
                MethodUtil.parseJsonToNormalMessage2(updatePrjSubAccountResult.responseResultStr, {_updatePrjSubAccountSuc.value = 0}
                    , {_updatePrjSubAccountErr.value = RequestErr(normalErrMessage = it)}
                    ,{_updatePrjSubAccountErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)}
                )

            }else{
                MethodUtil.handleResponseFail(updatePrjSubAccountResult, _updatePrjSubAccountErr)
            }
            _progressBar.value = false
        }
    }

    /**
     * LiveData replays its last value to new observers, so setting the flag back to -1 keeps an
     * old 0 from being handled again as a new success.
     */
    fun resetUpdatePrjSubAccountSucValue(){
        _updatePrjSubAccountSuc.value = -1
    }

    /**
     * Set to -1 on every scan that cannot be split into three fields. setValue notifies observers
     * even when the value does not change.
     */
    private val _modelRecognitionFailed = MutableLiveData<Int>()
    val modelRecognitionFailed: LiveData<Int> get() = _modelRecognitionFailed
    private val _devTypeGetByModelRequestErr = MutableLiveData<RequestErr>()
    val devTypeGetByModelRequestErr : LiveData<RequestErr> get() = _devTypeGetByModelRequestErr
    private val _theDevScanSucResult = MutableLiveData<DevScanSucResult>()
    val theDevScanSucResult: LiveData<DevScanSucResult> get() = _theDevScanSucResult
    /**
     * Splits the scanned text, looks up the device type for the scanned model, and then posts the
     * type with the model and device id. Every failure clears the flag before posting its own
     * error LiveData.
     */
    fun parseScanResult(str: String){
        viewModelScope.launch {
            _progressBar.value = true
            val devInfo = tryToParseModel(str)
            if (devInfo == null){
                _progressBar.value = false
                _modelRecognitionFailed.value = -1
                _progressBar.value = false
                return@launch
            }
            // Only the model is sent to the server; devId is passed straight through to the
            // result.
            val responseDevTypeByModel = repository.getDevTypeByModel(devInfo.model)
            Log.d(TAG, "response DevTypeByModel = ${responseDevTypeByModel.responseResultStr}")
            if (responseDevTypeByModel.isSuc) {
                val jsonData = parseJson<DeviceDetail>(responseDevTypeByModel.responseResultStr)
                if (jsonData.isJsonResultObjGetSuc){
                    val devDetail = jsonData.result
                    // The server reported success but returned no device, so a fixed string
                    // resource error is shown instead of a server message.
                    if (devDetail == null){
                        _progressBar.value = false
                        _devTypeGetByModelRequestErr.value = RequestErr(normalErrStrResId = R.string.no_dev_type_for_this_model)
                    }else{
                        // On success the flag stays true until the common clear at the end of the
                        // coroutine.
                        _theDevScanSucResult.value = DevScanSucResult(devDetail.TYPE, devInfo.model, devInfo.devId)
                    }

                }else{
                    _progressBar.value = false
                    MethodUtil.checkJsonParseErrOrNormalError(jsonData, _devTypeGetByModelRequestErr)
                }
            }else{
                //only for response not suc!!
                _progressBar.value = false
                MethodUtil.handleResponseFail(responseDevTypeByModel, _devTypeGetByModelRequestErr)
            }
            _progressBar.value = false
        }
    }

    /**
     * Tries two splits and returns the first three fields of the first split that yields at least
     * three. An index error from a short list is caught and the next attempt runs. For example, "A
     * B C D" gives A, B and C, and the fourth field is ignored. A leading space, as in " A B C",
     * gives an empty first field, because Kotlin's split keeps a leading empty element.
     */
    private fun tryToParseModel(devString: String): DevInfoByScanStrParse?{
        try{
            val deviceInfoList = devString.split("\\s+".toRegex())
            deviceInfoList.forEach {
                Log.d(TAG, "每行设备信息 $it")
            }
            return DevInfoByScanStrParse(deviceInfoList[0], deviceInfoList[1], deviceInfoList[2])
        }catch (e: Exception){
            e.printStackTrace()
        }

        // Reached only when the whitespace split yields fewer than three parts. For example,
        // "A\n\nB" gives ["A", "B"] above but ["A", "", "B"] here, so it succeeds with an empty
        // middle field.
        try {
            val deviceInfoList = devString.split("\n")
            return DevInfoByScanStrParse(deviceInfoList[0], deviceInfoList[1], deviceInfoList[2])
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Returning null makes parseScanResult post to _modelRecognitionFailed.
        return null
    }

    private val _smallAppHostingErr = MutableLiveData<RequestErr>()
    val smallAppHostingErr : LiveData<RequestErr> get() = _smallAppHostingErr
    private val _smallAppHostingSuc = MutableLiveData(-1)
    val smallAppHostingSuc: LiveData<Int> get() = _smallAppHostingSuc
    /**
     * Parses the body as a plain HttpJsonParseObj instead of through parseJson, because only
     * ERRORCODE and MESSAGE are read.
     */
    fun smallAppHost(prjId: Long, phone: String){
        viewModelScope.launch {
            _progressBar.value = true
            val responsePrjAppHostResult = repository.smallAppHosting(prjId, phone)
            if (responsePrjAppHostResult.isSuc){
                try{
                    val jsonObj = Gson().fromJson(responsePrjAppHostResult.responseResultStr, HttpJsonParseObj::class.java)
                    if (jsonObj.ERRORCODE == "0"){
                        _smallAppHostingSuc.value = 0
                    }else if (jsonObj.ERRORCODE == "user-null"){
                        _smallAppHostingErr.value = RequestErr(normalErrStrResId = R.string.error_user_null)
                    }else{
                        _smallAppHostingErr.value = RequestErr(normalErrMessage = "${jsonObj.MESSAGE}\n${MyApplication.errCodeText}\n${jsonObj.ERRORCODE}")
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                        // The error detail holds the exception message followed by the raw body,
                        // so the unparsed response stays visible.
                        _smallAppHostingErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = "${e.message}\n${responsePrjAppHostResult.responseResultStr}")

                }

            }else{
                MethodUtil.handleResponseFail(responsePrjAppHostResult, _smallAppHostingErr)
            }

            _progressBar.value = false
        }
    }

    fun resetAppHostSuc(){
        _smallAppHostingSuc.value = -1
    }

    // Parses a response wrapped in HttpJsonParseResultObj; ERRORCODE "0" is success, "-9356" is reported as a parse failure
    private inline fun <reified T> parseJson(responseResultStr: String): JsonParseResult<T> {
        // Starts unsuccessful by default. Exactly one branch below sets the outcome: a result, a
        // server code with its message, or a parse-failure text.
        val jsonParseResult = JsonParseResult<T>()
        try {
            // The anonymous TypeToken subclass captures the full generic type. This works because
            // the function is inline with reified T, so T is concrete at each call site. Without
            // that, Gson would see only a type variable and build maps.
            val type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
            val jsonObj: HttpJsonParseResultObj<T> = Gson().fromJson(responseResultStr, type)
            if (jsonObj.ERRORCODE == "0") {
                jsonParseResult.isJsonResultObjGetSuc = true
                // RESULT can be null here even though the call counts as successful, which is why
                // callers check result for null.
                jsonParseResult.result = jsonObj.RESULT
                jsonParseResult.jsonStr = responseResultStr
            } else {
                jsonParseResult.isJsonResultObjGetSuc = false
                // Only real server codes fill errCode and errMsg. The default code stores the
                // whole body as a parse-failure text, so MethodUtil's parse-failure check catches
                // it first.
                if (jsonObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    jsonParseResult.errCode = jsonObj.ERRORCODE
                    jsonParseResult.errMsg = jsonObj.MESSAGE
                } else {
                    jsonParseResult.jsonParseException = responseResultStr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonParseResult.isJsonResultObjGetSuc = false
            // Any exception thrown while parsing, such as malformed JSON, is recorded with its
            // message followed by the raw body.
            jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
        }
        return jsonParseResult
    }

    enum class PrjOverViewTabType {
        projectTopology,
        devInfo
    }

    enum class PrjControlPanelTabType{
        basic,
        config,
        device,
        maintenance,
    }

    companion object {
        const val TAG = "PrjManagerViewModel"
    }

}
