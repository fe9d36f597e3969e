/*
 * Backs a work order detail screen by turning each user action into one coroutine on
 * viewModelScope. Each coroutine raises the shared progress flag, calls WorkOrderRepository or
 * ServerUserRepository, and writes the outcome into a result LiveData or a RequestErr LiveData
 * kept for that action. Detail, admin-list and my-admin requests decode the body with parseJson,
 * while accept, forward and finish use MethodUtil.parseJsonToNormalMessage2 and signal success by
 * changing an Int from -1 to 0. HTTP-level failures in every action go to
 * MethodUtil.handleResponseFail.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigInteger
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.ServerUserRepository
import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.ADMIN
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.bean.WorkOrderDetail
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class WorkOrderDetailViewModel : ViewModel() {

    companion object {
        const val TAG = "WorkOrderDetail"
    }

    private val workOrderRepository = WorkOrderRepository()
    private val serverUserRepository = ServerUserRepository()

    /**
     * One progress flag serves every action, with no count of requests in flight, so when two
     * requests overlap the first one to finish sets it back to false.
     */
    private val _progressBar = MutableLiveData(false)

    fun isShowProgressBar(): LiveData<Boolean> {
        return _progressBar
    }

    // 解析服务器返回的json，ERRORCODE 为 "0" 时取出 RESULT
    private inline fun <reified T> parseJson(jsonStr: String): JsonParseResult<T> {
        val parseResult = JsonParseResult<T>()
        try {
            val gson = Gson()
            // Because the function is inline with a reified T, this anonymous TypeToken keeps the
            // full generic type, e.g. HttpJsonParseResultObj<List<ServerUser>>, so Gson builds
            // ServerUser objects for the list rather than generic maps.
            val type: Type = object : TypeToken<HttpJsonParseResultObj<T>>() {}.type
            val obj: HttpJsonParseResultObj<T> = gson.fromJson(jsonStr, type)
            // Only the exact string "0" counts as success, and the raw body is kept in jsonStr
            // only in that case.
            if (obj.ERRORCODE == "0") {
                parseResult.isJsonResultObjGetSuc = true
                parseResult.result = obj.RESULT
                parseResult.jsonStr = jsonStr
            } else {
                parseResult.isJsonResultObjGetSuc = false
                // A failure code other than Constant.DEFAUL_ERRORCODE is reported as a server
                // error with its code and MESSAGE. A body carrying that constant is stored raw in
                // jsonParseException, the same field a parse failure fills.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    parseResult.errCode = obj.ERRORCODE
                    parseResult.errMsg = obj.MESSAGE
                } else {
                    parseResult.jsonParseException = jsonStr
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while decoding or reading obj ends here, so the function
            // returns a result instead of throwing. The exception message and the raw body are
            // joined with a newline.
            e.printStackTrace()
            parseResult.isJsonResultObjGetSuc = false
            parseResult.jsonParseException = e.message + "\n" + jsonStr
        }
        return parseResult
    }

    // 请求工单详情
    private val _requestOrderDetailsErr = MutableLiveData<RequestErr>()
    val requestOrderDetailsErr: LiveData<RequestErr> = _requestOrderDetailsErr

    private val _orderDetails = MutableLiveData<WorkOrderDetail>()
    val orderDetails: LiveData<WorkOrderDetail> = _orderDetails

    /**
     * On success the parsed WorkOrderDetail goes to orderDetails. A server error code or a parse
     * failure is routed through checkJsonParseErrOrNormalError, and a failed HTTP result through
     * handleResponseFail, so both reach requestOrderDetailsErr.
     */
    fun requestOrderDetails(orderId: BigInteger) {
        Log.d(TAG, "请求工单详情 ID = $orderId")
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = workOrderRepository.requestWorkOrderDetail(orderId)
            if (responseResult.isSuc) {
                // 解析json
                parseJson<WorkOrderDetail>(responseResult.responseResultStr)
                    .run {
                        if (isJsonResultObjGetSuc) {
                            _orderDetails.value = result!!
                        } else {
                            // 网络响应但是出错
                            MethodUtil.checkJsonParseErrOrNormalError(this, _requestOrderDetailsErr)
                        }
                    }
            } else {
                MethodUtil.handleResponseFail(responseResult, _requestOrderDetailsErr)
            }
            // Runs after either branch, so the spinner is hidden whether the request succeeded or
            // failed.
            _progressBar.value = false
        }
    }

    // 接收工单
    internal val _acceptOrderRequestErr = MutableLiveData<RequestErr>()
    val acceptOrderRequestErr: LiveData<RequestErr> = _acceptOrderRequestErr

    /**
     * Starts at -1, and a successful accept sets it to 0. Nothing here resets it, but LiveData
     * still notifies observers on every set, so a second success is delivered again. It is
     * internal, so other code in the module can also write it.
     */
    internal val _acceptOrderSuc = MutableLiveData<Int>(-1)
    val acceptOrderSuc: LiveData<Int> = _acceptOrderSuc

    /**
     * parseJsonToNormalMessage2 takes three callbacks. The first marks success, the second wraps
     * the server's error string as normalErrMessage, and the third records a parse failure with
     * type jsonParseErr and the given detail.
     */
    fun acceptWorkOrder(orderId: BigInteger) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = workOrderRepository.acceptWorkOrder(orderId)
            if (responseResult.isSuc) {
                // 解析json
                MethodUtil.parseJsonToNormalMessage2(
                    responseResult.responseResultStr,
                    { _acceptOrderSuc.value = 0 },
                    { code: String ->
                        run { _acceptOrderRequestErr.value = RequestErr(normalErrMessage = code) }
                    },
                    { msg: String ->
                        run {
                            _acceptOrderRequestErr.value =
                                RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                                    exceptionDataErrDetail = msg)
                        }
                    },
                )
            } else {
                MethodUtil.handleResponseFail(responseResult, _acceptOrderRequestErr)
            }
            _progressBar.value = false
        }
    }


    private val _requestServerAdminUserListErr = MutableLiveData<RequestErr>()
    val requestServerAdminUserListErr: LiveData<RequestErr> = _requestServerAdminUserListErr

    // 已拿到管理员列表，每紧跟着并显示出系统管理员列表
    private val _showForwardWorkOrderDialog = MutableLiveData<List<ServerUser>>()
    /**
     * Setting this list both delivers the admin users and tells the observing UI to open the
     * forward dialog, so a repeated set reopens the dialog.
     */
    val showForwardWorkOrderDialog : LiveData<List<ServerUser>> = _showForwardWorkOrderDialog

    /**
     * Follows the same path as requestOrderDetails, but decodes RESULT as List<ServerUser> and
     * sends its errors to requestServerAdminUserListErr.
     */
    fun requestServerAdminUserListAndShow() {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = serverUserRepository.getAdminUserList()
            if (responseResult.isSuc) {
                // 解析json
                parseJson<List<ServerUser>>(responseResult.responseResultStr)
                    .run {
                        // The log line runs before the success check, so it prints null whenever
                        // decoding failed or the server returned an error code.
                        Log.d(TAG, "管理人员名单 = $result")
                        if (isJsonResultObjGetSuc) {
                            _showForwardWorkOrderDialog.value = result!!
                        } else {
                            // 网络响应但是出错
                            MethodUtil.checkJsonParseErrOrNormalError(this, _requestServerAdminUserListErr)
                        }
                    }
            } else {
                MethodUtil.handleResponseFail(responseResult, _requestServerAdminUserListErr)
            }
            _progressBar.value = false
        }
    }

    // 我的上级管理员 和 显示转派工单dialog
    private val _requestMyAdminErr = MutableLiveData<RequestErr>()
    val requestMyAdminErr: LiveData<RequestErr> = _requestMyAdminErr

    private val _myAdminAndShowForwardDialog = MutableLiveData<ADMIN>()
    val myAdminAndShowForwardDialog: LiveData<ADMIN> = _myAdminAndShowForwardDialog

    /**
     * Looks up the base info of MyApplication.curUserId and keeps only its ADMIN field, which the
     * observer uses as the target when it shows the forward dialog.
     */
    fun requestMyAminAndForward () {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = serverUserRepository.getUserBaseInfo(MyApplication.curUserId)
            if (responseResult.isSuc) {
                // 解析json
                parseJson<UserBaseInfo>(responseResult.responseResultStr)
                    .run {
                        if (isJsonResultObjGetSuc) {
                            // Uses a safe call rather than !!, so a success response with no
                            // RESULT posts null to observers instead of throwing.
                            _myAdminAndShowForwardDialog.value = result?.ADMIN
                        } else {
                            // 网络响应但是出错
                            MethodUtil.checkJsonParseErrOrNormalError(this, _requestMyAdminErr)
                        }
                    }
            } else {
                MethodUtil.handleResponseFail(responseResult, _requestMyAdminErr)
            }
            _progressBar.value = false
        }
    }

    // 转派工单
    internal val _forwardWorkOrderErr = MutableLiveData<RequestErr>()
    val forwardWorkOrderErr: LiveData<RequestErr> = _forwardWorkOrderErr

    internal val _forwardWorkOrderSuc = MutableLiveData<Int>(-1)
    /**
     * Follows the same -1 to 0 success rule as acceptOrderSuc, and is also internal.
     */
    val forwardWorkOrderSuc: LiveData<Int> = _forwardWorkOrderSuc

    /**
     * All five values pass through to the repository unchanged. note may be null, and no field is
     * checked here before the request is sent.
     */
    fun forwardWorkOrder(workOrderId: BigInteger, note: String?, phone: String, userId: Int, userName: String) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = workOrderRepository
                .forwardWorkOrder(
                    workOrderId,
                    note,
                    phone,
                    userId,
                    userName
                )
            if (responseResult.isSuc) {
                // Uses the same three-way routing as acceptWorkOrder, with results going to
                // _forwardWorkOrderSuc and _forwardWorkOrderErr.
                MethodUtil.parseJsonToNormalMessage2(
                    responseResult.responseResultStr,
                    { _forwardWorkOrderSuc.value = 0 },
                    { code: String ->
                        run { _forwardWorkOrderErr.value = RequestErr(normalErrMessage = code) }
                    },
                    { msg: String ->
                        run {
                            _forwardWorkOrderErr.value =
                                RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                                    exceptionDataErrDetail = msg)
                        }
                    },
                )
            } else {
                MethodUtil.handleResponseFail(responseResult, _forwardWorkOrderErr)
            }
            _progressBar.value = false
        }
    }


    // 结束工单

    internal val _finishOrderRequestErr = MutableLiveData<RequestErr>()
    val finishOrderRequestErr: LiveData<RequestErr> = _finishOrderRequestErr

    internal val _finishOrderSuc = MutableLiveData<Int>(-1)
    val finishOrderSuc : LiveData<Int> = _finishOrderSuc

    /**
     * The close action follows the accept and forward pattern, with its errors going to
     * finishOrderRequestErr.
     */
    fun finishWorkOrder(orderId: BigInteger) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult = workOrderRepository.finishWorkOrder(orderId)
            if (responseResult.isSuc) {
                // Named arguments here reveal the parameter roles the other two calls pass by
                // position: suc, normalErr and jsonParseErr.
                MethodUtil.parseJsonToNormalMessage2(
                    jsonStr = responseResult.responseResultStr,
                    suc = { _finishOrderSuc.value = 0 },
                    normalErr = { code: String ->
                        run {
                            _finishOrderRequestErr.value = RequestErr(normalErrMessage = code) }
                    },
                    jsonParseErr = { msg: String ->
                        run {
                            _finishOrderRequestErr.value =
                                RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                                    exceptionDataErrDetail = msg)
                        }
                    },
                )
            } else {
                MethodUtil.handleResponseFail(responseResult, _finishOrderRequestErr)
            }
            // Clears the shared flag even when the finish request failed.
            _progressBar.value = false
        }
    }



}
