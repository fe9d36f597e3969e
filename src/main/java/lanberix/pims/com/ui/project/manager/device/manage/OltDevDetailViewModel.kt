/*
 * Loads and acts on one OLT device: its detail, PON and uplink port lists, upgrade packages and
 * the backup configs that can replace its own, plus sending an upgrade command and running a
 * config replace. Each public method launches a coroutine in viewModelScope, calls the repository,
 * unwraps the JSON envelope through parseJson or MethodUtil helpers, and posts the outcome to a
 * private MutableLiveData that the UI reads through its LiveData twin. requestDetail and
 * replaceOltConfig share progressDialogIsShow, showing it at the start and hiding it on every
 * exit, so whichever of them finishes first hides the dialog. A config replace is two-phase: one
 * start request, then polling for the status.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OLtUpLinkPortInfo
import lanberix.pims.com.data.bean.OltConfigForReplace
import lanberix.pims.com.data.bean.OltDevDetail
import lanberix.pims.com.data.bean.OltPonPortInfo
import lanberix.pims.com.data.bean.OnuOltUpgradePackageInfo
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.status
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class  OltDevDetailViewModel : ViewModel() {
    /**
     * Created with the ViewModel and used by every request in this class.
     */
    val projectManagerRepository=ProjectManagerRepository()
    companion object{
        const val TAG="OltDevDetailViewModel"
    }
    private val _oltDetail= MutableLiveData<OltDevDetail>()
    val oltDetail:LiveData<OltDevDetail> =_oltDetail
    private val _progressIsShow=MutableLiveData<Boolean>(false)
    val progressIsShow:LiveData<Boolean> =_progressIsShow

    private val _progressDialogIsShow=MutableLiveData<Boolean>(false)
    val progressDialogIsShow:LiveData<Boolean> =_progressDialogIsShow

    //pon口集合
    private val _ponPortList=MutableLiveData<List<OltPonPortInfo>>()
    val ponPortList:LiveData<List<OltPonPortInfo>> =_ponPortList
    //上联端口集合
    private val _upLinkPortList=MutableLiveData<List<OLtUpLinkPortInfo>>()
    val upLinkPortList:LiveData<List<OLtUpLinkPortInfo>> =_upLinkPortList
    //升级包列表
    private val _upgradePkgToShow=MutableLiveData<List<OnuOltUpgradePackageInfo>>()
    val upgradePkgToShow:LiveData<List<OnuOltUpgradePackageInfo>> =_upgradePkgToShow
    //发送升级包失败
    internal val _callOltUpgradeErr=MutableLiveData<RequestErr>()
    val callOltUpgradeErr:LiveData<RequestErr> =_callOltUpgradeErr
    //发送升级包是否成功
    internal val _callOltUpgradeSuc=MutableLiveData<Int>(-1)
    val callOltUpgradeSuc:LiveData<Int> =_callOltUpgradeSuc
    //可用于替换的备份配置列表
    private val _oltConfigListForReplaceShow=MutableLiveData<List<OltConfigForReplace>>()
    val oltConfigListForReplaceShow:LiveData<List<OltConfigForReplace>> =_oltConfigListForReplaceShow


    private val _replaceErr=MutableLiveData<RequestErr>()
    val replaceErr:LiveData<RequestErr> =_replaceErr
    /**
     * Starts at -3, and replaceOltConfig writes 0 only when a status poll returns 1.
     */
    private val _replaceSuc=MutableLiveData<Int>(-3)
    val replaceSuc:LiveData<Int> =_replaceSuc



    enum class TabType{
        status,
        operate
    }

    //解析接口返回的json，ERRORCODE为"0"时取出RESULT，否则记录错误信息
    private inline fun <reified T> parseJson(jsonStr: String): JsonParseResult<T> {
        val parseResult = JsonParseResult<T>()
        try {
            // Because the function is inline with reified T, the TypeToken keeps the full generic
            // type, such as List<OltPonPortInfo>, so Gson builds the right element type inside
            // RESULT.
            val obj: HttpJsonParseResultObj<out T> = Gson().fromJson(
                jsonStr,
                object : TypeToken<HttpJsonParseResultObj<out T>>() {}.type
            )
            if (obj.ERRORCODE == "0") {
                parseResult.isJsonResultObjGetSuc = true
                // RESULT can still be null here if the body lacks it, which is why callers test
                // result for null and not only isJsonResultObjGetSuc.
                parseResult.result = obj.RESULT
                parseResult.jsonStr = jsonStr
            } else {
                parseResult.isJsonResultObjGetSuc = false
                // An error code equal to Constant.DEFAUL_ERRORCODE is treated as a parse problem,
                // so the whole raw body is kept instead of a code and message.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    parseResult.errCode = obj.ERRORCODE
                    parseResult.errMsg = obj.MESSAGE
                } else {
                    parseResult.jsonParseException = jsonStr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            parseResult.isJsonResultObjGetSuc = false
            // Any Gson or null-access failure ends up here, keeping the exception message followed
            // by the raw body for later display.
            parseResult.jsonParseException = e.message + "\n" + jsonStr
        }
        return parseResult
    }

    /**
     * A failed request or an unparsable body leaves oltDetail unchanged and emits no error, and
     * the dialog is hidden in both cases.
     */
    fun requestDetail(id: Int){
        viewModelScope.launch {
            _progressDialogIsShow.value=true
            val result= projectManagerRepository.getOltDevDetail(id)
            if(result.isSuc) {
                val result1 = parseJson<OltDevDetail>(result.responseResultStr)
                if (result1.result != null) {
                    _oltDetail.value=result1.result
                }
            }
            _progressDialogIsShow.value=false
        }
    }

    /**
     * Failures are silent: ponPortList keeps its previous value and no error LiveData is written.
     */
    fun getPonPortStatus(id:Int){
        viewModelScope.launch {
            val result=projectManagerRepository.getOLTPonPortList(id)
            if(result.isSuc){
                val result1 = parseJson<List<OltPonPortInfo>>(result.responseResultStr)
                if (result1.result != null) {
                    _ponPortList.value=result1.result
                }
            }
        }
    }

    /**
     * Like getPonPortStatus, a failed request or parse leaves upLinkPortList unchanged.
     */
    fun getUpLinkPortStatus(id:Int){
        viewModelScope.launch {
            val result=projectManagerRepository.getOltUpLinkPortList(id)
            if(result.isSuc){
                val result1 = parseJson<List<OLtUpLinkPortInfo>>(result.responseResultStr)
                if (result1.result != null) {
                    _upLinkPortList.value=result1.result
                }
            }
        }
    }

    fun getOunOltUpgradePackageList(type:String,model:String){
        viewModelScope.launch {
            val result=projectManagerRepository.getOunOltUpgradePackageList(type,model)
            Log.d(TAG,"获取到的升级包列表${result.responseResultStr}")
            // The body is parsed without checking isSuc, and only a non-null parsed result
            // replaces the list.
            val result1 = parseJson<List<OnuOltUpgradePackageInfo>>(result.responseResultStr)
            if (result1.result != null) {
                _upgradePkgToShow.value=result1.result
            }
        }
    }

    /**
     * 发送OLT升级命令
     */
    fun callOltUpgrade(devId:Int,pkgId:Int){
        viewModelScope.launch {
            val result=projectManagerRepository.callOltUpgrade(devId,pkgId)
            if(result.isSuc){
                // Of the three callbacks, the first marks success with 0, the second wraps its
                // string as a normal error message and the third wraps it as a JSON parse error.
                MethodUtil.parseJsonToNormalMessage2(
                    result.responseResultStr,
                    {
                        _callOltUpgradeSuc.value=0
                    },
                    {
                        _callOltUpgradeErr.value=RequestErr(normalErrMessage = it)
                    },
                    {
                        _callOltUpgradeErr.value=RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,exceptionDataErrDetail = it)
                    })
            }else{
                // Transport or HTTP failure is mapped onto the same error LiveData by the shared
                // helper.
                MethodUtil.handleResponseFail(result,_callOltUpgradeErr)
            }
        }
    }


    fun getConfigListForReplace(productName:String){
        // User type 1 uses the admin list, types 2 and 3 use the contractor list for the current
        // user id, and any other value starts no request and leaves the list unchanged.
        when(MyApplication.curUerType){
            1->{
                viewModelScope.launch{
                    val result=projectManagerRepository.getOltReplaceConfigListForAdmin(productName)
                    val result1=parseJson<List<OltConfigForReplace>>(result.responseResultStr)
                    if (result1.result != null) {
                        _oltConfigListForReplaceShow.value = result1.result
                    }
                }
            }
            2,3->{
                viewModelScope.launch{
                    val result=projectManagerRepository.getOltReplaceConfigListForContractor(MyApplication.curUserId,productName)
                    val result1=parseJson<List<OltConfigForReplace>>(result.responseResultStr)
                    if (result1.result != null) {
                        _oltConfigListForReplaceShow.value = result1.result
                    }
                }
            }
        }
    }



    /**
     * Note the argument order: config_id comes first here, while the repository call takes id
     * first.
     */
    fun replaceOltConfig(config_id:Int,id:Int){
        viewModelScope.launch {
            _progressDialogIsShow.value=true
            val result=projectManagerRepository.replaceOltConfig(id,config_id)
            // Every early exit hides the dialog before returning, otherwise it would stay on
            // screen after an error.
            if(!result.isSuc){
                MethodUtil.handleResponseFail(result,_replaceErr)
                _progressDialogIsShow.value=false
                return@launch
            }
            // The start response is parsed only to confirm the envelope succeeded, and its status
            // value is not read.
            val result1=parseJson<status>(result.responseResultStr)
            if(!result1.isJsonResultObjGetSuc){
                MethodUtil.checkJsonParseErrOrNormalError(result1,_replaceErr)
                _progressDialogIsShow.value=false
                return@launch
            }
            //最多查询20次替换结果
            for(x in 1..20){
                // Each round asks for the current replace status of the same device id.
                val statusResult=projectManagerRepository.getOltReplaceConfigStatus(id)
                if(!statusResult.isSuc){
                    MethodUtil.handleResponseFail(statusResult,_replaceErr)
                    _progressDialogIsShow.value=false
                    return@launch
                }
                val config_replace_result_status=parseJson<status>(statusResult.responseResultStr)
                if(!config_replace_result_status.isJsonResultObjGetSuc){
                    MethodUtil.checkJsonParseErrOrNormalError(config_replace_result_status,_replaceErr)
                    _progressDialogIsShow.value=false
                    return@launch
                }
                val replaceStatus=config_replace_result_status.result
                // A null status, or a value other than -1, 0 or 1, goes straight to the next round
                // with no delay.
                if(replaceStatus!=null){
                    //此处的状态0，代表进行中，-1代表失败，1代表成功
                    when(replaceStatus.status){
                        -1->{
                            //失败
                            _replaceErr.value=RequestErr(normalErrMessage = "-1")
                            _progressDialogIsShow.value=false
                            return@launch
                        }
                        1->{
                            //成功
                            _replaceSuc.value=0
                            _progressDialogIsShow.value=false
                            return@launch
                        }
                        // For status 0 the loop waits 3000 ms before the next round, so 20 rounds
                        // of 0 wait at most 20 × 3 s = 60 s, including a delay after the last
                        // round.
                        0->{
                            //三秒延迟后重新获取结果
                            delay(3000)
                        }
                    }
                }
            }
            // Reached only when no round returned 1 or -1, so the replace is reported as failed.
            _replaceErr.value=RequestErr(normalErrMessage = "-1")
            _progressDialogIsShow.value=false
        }
    }

}
