/*
 * Holds the state behind a project's telephone-extension screen: it loads the extension list,
 * tracks which rows are checked, deletes selected extensions and runs a two-step distribution of
 * the telephone-system config. Each action runs in viewModelScope, calls the repository, parses
 * the server JSON with Gson and publishes either data or a RequestErr through paired LiveData
 * fields. telExList is the in-memory copy that check changes and getAllTelExChecked work on, while
 * telListForObserver is what the UI redraws from. The list load and the delete share one progress
 * flag; distribution has its own.
 */
package lanberix.pims.com.ui.project.manager.tel.sys.config

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.PrjDistributeConfigResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.RoomTelEx
import lanberix.pims.com.data.bean.TelExData
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.PrjConfigDistributeType
import lanberix.pims.com.util.Constant

class TelSysConfigViewModel: ViewModel() {
    companion object{
        const val TAG = "TelSysConfigViewModel"
    }

    /**
     * Each ViewModel builds its own repository, and every request in this class goes through it.
     */
    val reponsitory = ProjectManagerRepository()

    //请求正在进行进度条
    private val _progressBar = MutableLiveData<Boolean>(false)
    /**
     * A separate flag lets the long distribution poll show its own indicator, apart from list
     * loading and deletion.
     */
    private val _distributeProgressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar:LiveData<Boolean>
        get() = _progressBar
    val distributeProgressBar:LiveData<Boolean>
        get() = _distributeProgressBar

    /**
     * 电话分机列表
     */
    private var telExList = mutableListOf<TelExData>()
    private val _requestTelListErr = MutableLiveData<RequestErr>()
    val requestTelListErr:LiveData<RequestErr>
        get() = _requestTelListErr
    private val _telListForObserver = MutableLiveData<List<TelExData>?>()
    val telListForObserver:LiveData<List<TelExData>?>
        get() = _telListForObserver
    //删除电话分机
    private val _deleteTelExSuccess = MutableLiveData<Int>(-1)
    private val _deleteTelExErr = MutableLiveData<RequestErr?>()
    val deleteTelExSuccess: LiveData<Int>
        get() = _deleteTelExSuccess
    val deleteTelExErr: LiveData<RequestErr?>
        get() = _deleteTelExErr
    //配置异常
    private val _distributeErr = MutableLiveData<RequestErr>()
    val distributeErr: LiveData<RequestErr>
        get() = _distributeErr
    //配置成功
    private val _distributeSuc = MutableLiveData<Int>(-1)
    /**
     * Starts at -1 and becomes 0 only when a poll reports STATUS 1.
     */
    val distributeSuc:LiveData<Int>
        get() = _distributeSuc

    /**
     * 获取电话系统列表
     */
    fun requestTelList(prjId:Long){
        // The progress flag is raised before the request and lowered after every branch below, so
        // a failed or empty response still hides it.
        viewModelScope.launch {
            _progressBar.value = true
            val requestResult = reponsitory.getPrjTelExList(prjId)
            if(requestResult.isSuc) {
                val responseResultStr = requestResult.responseResultStr
                val jsonParseResult = JsonParseResult<List<RoomTelEx>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<RoomTelEx> type at
                    // runtime, so Gson can build typed RoomTelEx items instead of untyped maps.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<RoomTelEx>>>() {}.type
                    val jsonObj: HttpJsonParseResultObj<List<RoomTelEx>> = Gson().fromJson(responseResultStr, type)
                    // Only ERRORCODE "0" counts as success. Any other code fills errCode and
                    // errMsg, except the default code, which is routed as a parse failure carrying
                    // the raw body.
                    if (jsonObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = jsonObj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        //-9356 时按解析异常处理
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
                    // The message and the raw body are joined with a newline, so the error detail
                    // shows both what failed and what was received.
                    jsonParseResult.jsonParseException = "${e.message}\n$responseResultStr"
                }
                if(jsonParseResult.isJsonResultObjGetSuc){
                    val data = jsonParseResult.result
                    // A successful response with a null RESULT changes nothing: telExList keeps
                    // its old rows and no new value is posted.
                    if(data != null){
                        telExList.clear()
                        // Every row starts unchecked, so a reload drops any earlier selection. The
                        // same objects go into telExList and into the posted list, so setItemCheck
                        // later changes what observers hold.
                        val list = data.map {  TelExData(
                            it.ID,
                            it.NAME,
                            it.NUMBER,
                            it.GROUP_NAME,
                            it.ROOM_NO,
                            false
                        ) }.toMutableList()
                        telExList.addAll(list)
                        Log.d(TAG,"list size ${list}")
                        _telListForObserver.value = list
                    }
                }
                else {
                    telExList.clear()//清空
                    _telListForObserver.value = mutableListOf<TelExData>()//监听该list 没有时才可以知道没有数据
                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseResult,_requestTelListErr)
                }
            }
            else{
                // A failed request leaves telExList and the observed list as they were and only
                // reports the error.
                MethodUtil.handleResponseFail(requestResult,_requestTelListErr)
            }

            _progressBar.value = false
        }
    }
    //当选择单个tel ex时调用 更新是否 check
    fun setItemCheck(id:Int,check:Boolean){
        // Changes only the in-memory row and posts nothing, so the UI must already show the new
        // check state; an unknown id is ignored.
        telExList.find { it.ID == id }?.let {
            it.isChecked = check
        }
    }
    /**
     * 更新内存中所有telex check 的状态
     */
    fun setAllTelExCheck(check:Boolean){
        telExList.forEach { it.isChecked = check}
        // Fresh copies are posted so observers receive a new list. After this call the observed
        // rows are no longer the same objects held in telExList.
        val list = telExList.map {
            TelExData(
                it.ID,
                it.NAME,
                it.NUMBER,
                it.GROUP_NAME,
                it.ROOM_NO,
                check
            )
        }.toMutableList()
        Log.d(TAG,"setAllTelExCheck = ${check}")
        _telListForObserver.value = list
    }
    fun getAllTelExChecked():List<Int>{
        // Reads the in-memory flags, so it reflects setItemCheck calls even though those never
        // reached the observed list. Example: rows 3, 5 and 8 with 5 and 8 checked give [5, 8].
        return telExList.filter { it.isChecked }.map { it.ID }
    }
    /**
     * Takes a list of extension IDs. It does not remove rows from telExList, so the in-memory list
     * stays stale until requestTelList runs again.
     */
    fun deleteTelExs(list:List<Int>){
        viewModelScope.launch {
            _progressBar.value = true
            val deleteResult = reponsitory.deleteTelEx(list)
            // The spinner is cleared before parsing. If the request itself fails, the error is
            // posted.
            _progressBar.value = false
            if(deleteResult.isSuc){
                // The shared parser has three outcomes: a server message goes in as the fourth
                // RequestErr argument, success sets 0, and unparseable JSON becomes a jsonParseErr
                // carrying its detail.
                MethodUtil.parseJsonToNormalMessage2(
                    deleteResult.responseResultStr,
                    normalErr = {
                        _deleteTelExErr.value = RequestErr(null, null, null, it)
                    },
                    suc = {
                        _deleteTelExSuccess.value = 0
                    },
                    jsonParseErr = {
                        _deleteTelExErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = it
                        )
                    }
                )
            } else {
                _deleteTelExErr.value = MethodUtil.convertResponseFailToRequestErr(deleteResult)
            }
        }
    }
    /**
     * Call this after the UI has handled the 0; otherwise LiveData would deliver the stored 0
     * again to any new observer.
     */
    fun resetDeleteTelExSuccess(){
        _deleteTelExSuccess.value = -1
    }

    /**
     * 配置系统
     */
    fun prjDistributeConfig(prjId:Long){
        viewModelScope.launch {
            _distributeProgressBar.value = true
            Log.d("RoomCtrlConfig","prjDistributeConfig start")
            // The labeled run block lets every success and failure path leave with
            // return@distribute and still reach the code after it, which logs the end and hides
            // the distribution indicator.
            run distribute@{
                //第一步，配置
                val requestResult = reponsitory.prjDistributeConfig(prjId, PrjConfigDistributeType.telSys)
                if (requestResult.isSuc) {
                    try {
                        val jsonObj = Gson().fromJson(
                            requestResult.responseResultStr,
                            HttpJsonParseObj::class.java
                        )
                        // Only the error code is reported here; the server MESSAGE is not carried
                        // into the RequestErr.
                        if (jsonObj.ERRORCODE != "0") {
                            _distributeErr.value = RequestErr(
                                normalErrCode = jsonObj.ERRORCODE
                            )
                            return@distribute
                        }
                        //第二步 获取结果(最多轮询100次,处理中时每次间隔1秒)
                        for (i in 1..100) {
                            // This shadows the first requestResult, so inside the loop only the
                            // poll response is seen.
                            val requestResult =
                                reponsitory.getPrjDistributeConfigResult(prjId)//进行与服务器交互
                            if (requestResult.isSuc) {
                                val responseResultStr = requestResult.responseResultStr
                                val jsonParseObjT = JsonParseResult<PrjDistributeConfigResult>()
                                try {
                                    val type = object : TypeToken<HttpJsonParseResultObj<PrjDistributeConfigResult>>() {}.type
                                    val resultObj: HttpJsonParseResultObj<PrjDistributeConfigResult> =
                                        Gson().fromJson(responseResultStr, type)
                                    if (resultObj.ERRORCODE == "0") {
                                        jsonParseObjT.isJsonResultObjGetSuc = true
                                        jsonParseObjT.result = resultObj.RESULT
                                        jsonParseObjT.jsonStr = responseResultStr
                                    } else {
                                        jsonParseObjT.isJsonResultObjGetSuc = false
                                        //-9356 时按解析异常处理
                                        if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                            jsonParseObjT.errCode = resultObj.ERRORCODE
                                            jsonParseObjT.errMsg = resultObj.MESSAGE
                                        } else {
                                            jsonParseObjT.jsonParseException = responseResultStr
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    jsonParseObjT.isJsonResultObjGetSuc = false
                                    jsonParseObjT.jsonParseException = "${e.message}\n$responseResultStr"
                                }
                                if (jsonParseObjT.isJsonResultObjGetSuc) {
                                    jsonParseObjT.result?.let {
                                        // STATUS -1 fails and STATUS 1 succeeds, and both end the
                                        // whole block; STATUS 0 waits one second before the next
                                        // poll. Any other STATUS, or a null RESULT, falls through
                                        // and polls again at once without waiting. Example:
                                        // ninety-nine polls at 0 followed by one at 1 succeed
                                        // after about 99 seconds plus request time.
                                        when (it.STATUS) {
                                            -1 -> {
                                                _distributeErr.value = RequestErr(null, null, null, "-1")
                                                return@distribute
                                            }
                                            0 -> {
                                                delay(1000L)
                                            }
                                            1 -> {
                                                _distributeSuc.value = 0
                                                return@distribute
                                            }
                                        }
                                    }
                                } else {
                                    // A bad poll response stops polling at once instead of
                                    // retrying.
                                    MethodUtil.checkJsonParseErrOrNormalError(jsonParseObjT,_distributeErr)
                                    return@distribute
                                }
                            } else {
                                MethodUtil.handleResponseFail(requestResult, _distributeErr)
                                return@distribute
                            }
                        }
                        // Polling ended without a final status, so it is reported as failed.
                        _distributeErr.value = RequestErr(null, null, null, "-1")
                    }catch (e:Exception){
                        // This outer catch covers the step-one parse and anything thrown in the
                        // loop outside the inner try, and reports all of them as a JSON parse
                        // error.
                        e.printStackTrace()
                        _distributeErr.value = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = e.message.toString()
                        )
                    }
                } else {
                    MethodUtil.handleResponseFail(requestResult, _distributeErr)
                }
            }
            Log.d("RoomCtrlConfig","prjDistributeConfig end")
            _distributeProgressBar.value = false
        }
    }
}
