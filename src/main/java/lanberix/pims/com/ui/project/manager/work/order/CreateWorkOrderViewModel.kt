/*
 * Backs a work-order creation screen by running repository requests in view-model coroutines and
 * publishing each outcome to its own LiveData pair: one with data or a success flag, the other
 * with a RequestErr. The basic-detail load asks for the project detail first and only then asks
 * for the current user's base info, while the bound-device list and the create call run on their
 * own. Successful replies are parsed with Gson into a HttpJsonParseResultObj envelope, where
 * ERRORCODE "0" means success. One progress flag is shared by every launch, so whichever launch
 * finishes first sets it false.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.ServerUserRepository
import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.CreateWorkOrderParam
import lanberix.pims.com.data.bean.DeviceBindingToPrj
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class CreateWorkOrderViewModel : ViewModel() {
    companion object{
        const val TAG = "CreateWorkOrder"
    }

    /**
     * One repository per remote concern, created with the view model and living as long as it
     * does.
     */
    private val prjManagerRepository = ProjectManagerRepository()
    private val serverUserRepository = ServerUserRepository()
    private val workOrderRepository = WorkOrderRepository()


    /**
     * Starts false so an observer attached before any request sees no spinner; each launch sets it
     * true on entry and false on every exit path.
     */
    private val _progressBar = MutableLiveData(false)
    fun isShowProgressBar(): LiveData<Boolean> = _progressBar

    /**
     * 请求工程信息返回的错误
     */
    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr: LiveData<RequestErr> = _requestPrjDetailErr

    /**
     * 项目详情-基本信息
     */
    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> = _prjDetail

    private val _requestUserBaseInfoErr = MutableLiveData<RequestErr>()
    val requestUserBaseInfoErr: LiveData<RequestErr> = _requestUserBaseInfoErr

    /**
     * 用户基本信息
     */
    private val _userBaseInfo = MutableLiveData<UserBaseInfo>()
    val userBaseInfo: LiveData<UserBaseInfo> = _userBaseInfo

    /**
     * 请求绑定设备信息列表错误
     */
    private val _requestBindingDevListErr = MutableLiveData<RequestErr>()
    val requestBindingDevListErr: LiveData<RequestErr> = _requestBindingDevListErr

    private val _bindingDevListToShow = MutableLiveData<List<DeviceBindingToPrj>>()

    /**
     * 已绑定的设备
     */
    val bindingDevListToShow: LiveData<List<DeviceBindingToPrj>> = _bindingDevListToShow


    private val _createWorkOrderErr = MutableLiveData<RequestErr>()
    val createWorkOrderErr: LiveData<RequestErr> = _createWorkOrderErr

    /**
     * Only 0 is ever written after the initial -1. Because LiveData keeps its last value, an
     * observer attached after a successful create receives 0 again.
     */
    private val _createWorkOrderSuc = MutableLiveData(-1)

    /**
     * -1 初始值
     * 0  创建成功
     */
    val createWorkOrderSuc: LiveData<Int> = _createWorkOrderSuc

    /**
     * Project detail must succeed before user info is requested; any detail failure returns early,
     * so user info is never fetched and userBaseInfo keeps its old value. A user-info failure does
     * not clear prjDetail, so the screen can hold a project detail together with a user-info
     * error.
     */
    fun requestCreateOrderBasicDetail(prjId: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val requestPrjDetailRes = prjManagerRepository.requestPrjDetail(prjId)
            if (requestPrjDetailRes.isSuc){
                val prjDetailResponse = requestPrjDetailRes.responseResultStr
                // Collects the parse outcome so success, server error and parse failure can be
                // told apart before anything is posted.
                var prjDetailNewRes = JsonParseResult<ProjectDetailResult>()
                try {
                    val gson = Gson()

                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds RESULT as a ProjectDetailResult instead of a generic map.
                    val jsonParseResult = object : TypeToken<HttpJsonParseResultObj<ProjectDetailResult>>() {}.type

                    val jsonResultObj: HttpJsonParseResultObj<ProjectDetailResult> = gson.fromJson(prjDetailResponse, jsonParseResult)
                    // Three outcomes: "0" is success; any other code that differs from
                    // DEFAUL_ERRORCODE copies the code and MESSAGE as a server error; a code equal
                    // to DEFAUL_ERRORCODE keeps the raw body as a parse failure, so it is reported
                    // like malformed JSON.
                    if (jsonResultObj.ERRORCODE == "0"){
                        prjDetailNewRes.isJsonResultObjGetSuc = true
                        prjDetailNewRes.result = jsonResultObj.RESULT
                        prjDetailNewRes.jsonStr=prjDetailResponse
                    }else{
                        prjDetailNewRes.isJsonResultObjGetSuc = false
                        if (jsonResultObj.ERRORCODE!= Constant.DEFAUL_ERRORCODE){
                            prjDetailNewRes.errCode = jsonResultObj.ERRORCODE
                            prjDetailNewRes.errMsg = jsonResultObj.MESSAGE
                        }else{
                            prjDetailNewRes.jsonParseException = prjDetailResponse
                        }
                    }
                }catch (e: Exception){
                    // Any exception from fromJson, for example a body that is not JSON, lands
                    // here; the message and the raw body are joined with a newline, so both reach
                    // the error LiveData.
                    e.printStackTrace()
                    prjDetailNewRes.isJsonResultObjGetSuc = false
                    prjDetailNewRes.jsonParseException = e.message + "\n" + prjDetailResponse
                }

                if (prjDetailNewRes.isJsonResultObjGetSuc){
                    // The !! throws inside the coroutine if the server answered "0" with no
                    // RESULT.
                    _prjDetail.value = prjDetailNewRes.result!!
                }else{
                    // The spinner is hidden before the early return because the final reset at the
                    // end of the launch is skipped.
                    MethodUtil.checkJsonParseErrOrNormalError(prjDetailNewRes, _requestPrjDetailErr)
                    _progressBar.value = false
                    return@launch
                }
            }else{
                // Reached when the repository reports isSuc false, so there is no body to parse
                // and MethodUtil builds the error from the response object itself.
                MethodUtil.handleResponseFail(requestPrjDetailRes, _requestPrjDetailErr)
                _progressBar.value = false
                return@launch
            }

            //获取创建人的基础信息
            val requestUserBaseInfoRes = serverUserRepository.getUserBaseInfo(MyApplication.curUserId)
            if (requestUserBaseInfoRes.isSuc){
                val userBaseinfoResponse = requestUserBaseInfoRes.responseResultStr
                var userBaseInfoNewRes = JsonParseResult<UserBaseInfo>()
                try {
                    val gson = Gson()

                    val jsonParseResult = object : TypeToken<HttpJsonParseResultObj<UserBaseInfo>>() {}.type

                    // Same envelope parsing as the project detail, with UserBaseInfo as the RESULT
                    // type and the same three-way outcome on ERRORCODE.
                    val jsonResultObj: HttpJsonParseResultObj<UserBaseInfo> = gson.fromJson(userBaseinfoResponse, jsonParseResult)
                    if (jsonResultObj.ERRORCODE == "0"){
                        userBaseInfoNewRes.isJsonResultObjGetSuc = true
                        userBaseInfoNewRes.result = jsonResultObj.RESULT
                        userBaseInfoNewRes.jsonStr=userBaseinfoResponse
                    }else{
                        userBaseInfoNewRes.isJsonResultObjGetSuc = false
                        if (jsonResultObj.ERRORCODE!= Constant.DEFAUL_ERRORCODE){
                            userBaseInfoNewRes.errCode = jsonResultObj.ERRORCODE
                            userBaseInfoNewRes.errMsg = jsonResultObj.MESSAGE
                        }else{
                            userBaseInfoNewRes.jsonParseException = userBaseinfoResponse
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    userBaseInfoNewRes.isJsonResultObjGetSuc = false
                    userBaseInfoNewRes.jsonParseException = e.message + "\n" + userBaseinfoResponse
                }

                if (userBaseInfoNewRes.isJsonResultObjGetSuc){
                    _userBaseInfo.value = userBaseInfoNewRes.result!!
                }else{
                    // No early return here, unlike the detail step; both failure branches fall
                    // through to the shared spinner reset below.
                    MethodUtil.checkJsonParseErrOrNormalError(userBaseInfoNewRes, _requestUserBaseInfoErr)
                }
            }else{
                MethodUtil.handleResponseFail(requestUserBaseInfoRes, _requestUserBaseInfoErr)
            }
            _progressBar.value = false
        }
    }

    /**
     * Independent of requestCreateOrderBasicDetail and can overlap it; both write the same
     * progress flag.
     */
    fun requestBindingDevList(prjId: Long){
        viewModelScope.launch {
            _progressBar.value = true
            val requestDeviceBindingToPrjRes = prjManagerRepository.getPrjBindingDevices(prjId)
            if(requestDeviceBindingToPrjRes.isSuc){
                val devListResponse = requestDeviceBindingToPrjRes.responseResultStr
                var devListNewRes = JsonParseResult<List<DeviceBindingToPrj>>()
                try {
                    val gson = Gson()

                    val jsonParseResult = object : TypeToken<HttpJsonParseResultObj<List<DeviceBindingToPrj>>>() {}.type

                    // RESULT is typed as a list, so a JSON array in RESULT becomes
                    // List<DeviceBindingToPrj>; an empty array yields an empty list and still
                    // counts as success.
                    val jsonResultObj: HttpJsonParseResultObj<List<DeviceBindingToPrj>> = gson.fromJson(devListResponse, jsonParseResult)
                    if (jsonResultObj.ERRORCODE == "0"){
                        devListNewRes.isJsonResultObjGetSuc = true
                        devListNewRes.result = jsonResultObj.RESULT
                        devListNewRes.jsonStr=devListResponse
                    }else{
                        devListNewRes.isJsonResultObjGetSuc = false
                        if (jsonResultObj.ERRORCODE!= Constant.DEFAUL_ERRORCODE){
                            devListNewRes.errCode = jsonResultObj.ERRORCODE
                            devListNewRes.errMsg = jsonResultObj.MESSAGE
                        }else{
                            devListNewRes.jsonParseException = devListResponse
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    devListNewRes.isJsonResultObjGetSuc = false
                    devListNewRes.jsonParseException = e.message + "\n" + devListResponse
                }

                if (devListNewRes.isJsonResultObjGetSuc){
                    // Replaces the whole list on each successful call; nothing is merged with an
                    // earlier result.
                    _bindingDevListToShow.value = devListNewRes.result!!
                }else{
                    MethodUtil.checkJsonParseErrOrNormalError(devListNewRes, _requestBindingDevListErr)
                }
            }else{
                MethodUtil.handleResponseFail(requestDeviceBindingToPrjRes, _requestBindingDevListErr)
            }

            _progressBar.value = false
        }
    }

    /**
     * Sends the caller's parameter object unchanged; the view model does not check it before the
     * request.
     */
    fun createWorkOrder(param: CreateWorkOrderParam){
        viewModelScope.launch {
            _progressBar.value = true
            val createWorkOrderResponse = workOrderRepository.createWorkOrder(param)
            if(createWorkOrderResponse.isSuc){
                // Each outcome goes to a callback. A normal reply sets success to 0, a server
                // message becomes normalErrMessage, and a parse failure is tagged jsonParseErr.
                MethodUtil.parseJsonToNormalMessage2(createWorkOrderResponse.responseResultStr,
                    suc = {
                        _createWorkOrderSuc.value = 0
                    },
                    normalErr = {
                        _createWorkOrderErr.value = RequestErr(normalErrMessage = it)
                    },
                    jsonParseErr = {
                        _createWorkOrderErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = it)
                    })
            }else{
                // A transport-level failure goes to the same createWorkOrderErr as server and
                // parse errors, so observers see all three through one LiveData.
                MethodUtil.handleResponseFail(createWorkOrderResponse, _createWorkOrderErr)
            }
            _progressBar.value = false
        }
    }
}
