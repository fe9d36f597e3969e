/*
 * Runs the two network requests behind group creation in viewModelScope and reports results
 * through LiveData, plus EventBus for the contractor list. Each method sets the progress flag
 * before its suspending repository call and clears it once the call returns. requestContractorList
 * parses the response envelope itself, keeps the list in contractorList and broadcasts it as
 * SHOW_CONTRACTOR_LIST; its failures go to requestErr. createGroup passes envelope parsing to
 * MethodUtil.parseJsonToNormalMessage and maps its three callbacks onto requestErr or success.
 */
package lanberix.pims.com.ui.group

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.data.ServerUserRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.GetServerUserListPostObj
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.data.model.GroupRepository
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class CreateGroupViewModel : ViewModel() {

    companion object {
        const val TAG = "CreateGroupViewModel"
    }

    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    private val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr>
        get() = _requestErr

    /**
     * Starts at -1, and only createGroup's no-argument success callback sets it to 0, so observers
     * can tell the initial state apart from a created group.
     */
    private val _success = MutableLiveData<Int>(-1)
    val success: LiveData<Int>
        get() = _success

    private val serverUserRepository: ServerUserRepository = ServerUserRepository()

    /**
     * Stays null until the first successful contractor request, and each later success replaces
     * it.
     */
    var contractorList: List<ServerUser>? = null

    private val groupRepository: GroupRepository = GroupRepository()




    fun requestContractorList(info: GetServerUserListPostObj) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult: HttpRequestResult =
                serverUserRepository.getUserList(info)
            _progressBar.value = false

            //parse response
            if (responseResult.isSuc) {
                // The body is only parsed when the transport succeeded; otherwise the else branch
                // at the bottom handles the result.
                val json: String = responseResult.responseResultStr
                val r: JsonParseResult<List<ServerUser>> = JsonParseResult()
                try {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // ServerUser objects inside RESULT rather than generic maps.
                    val obj: HttpJsonParseResultObj<List<ServerUser>> = Gson().fromJson(
                        json,
                        object : TypeToken<HttpJsonParseResultObj<List<ServerUser>>>() {}.type
                    )
                    // ERRORCODE is compared as a string, so any other value, including a missing
                    // one, takes the failure branch.
                    if (obj.ERRORCODE == "0") {
                        r.isJsonResultObjGetSuc = true
                        r.result = obj.RESULT
                        r.jsonStr = json
                    } else {
                        r.isJsonResultObjGetSuc = false
                        // "-9356" is reported as a parse failure carrying the raw response
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            // Any other non-zero code is surfaced as a server error, with its code
                            // and message passed on as they are.
                            r.errCode = obj.ERRORCODE
                            r.errMsg = obj.MESSAGE
                        } else {
                            r.jsonParseException = json
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    r.isJsonResultObjGetSuc = false
                    // The exception message and the raw body are joined with a newline, so the
                    // stored detail reads "<message>" then the JSON on the next line.
                    r.jsonParseException = "${e.message}\n$json"
                }
                if (r.isJsonResultObjGetSuc) {
                    contractorList = r.result
                    Log.d("PrjViewModel", "contractorList = $contractorList")

                    // The carrier holds the same list reference that was just stored in
                    // contractorList.
                    val ec = EventBusCarrier()
                    ec.event = EventBusCarrier.SHOW_CONTRACTOR_LIST
                    ec.contractorList = contractorList
                    EventBus.getDefault().post(ec)

                } else {
                    // r holds either errCode/errMsg or jsonParseException from the branches above,
                    // and both helpers publish into _requestErr; the second check only runs when
                    // the first returns false.
                    if (MethodUtil.checkJsonParseFail(r, _requestErr)) return@launch
                    if (MethodUtil.checkNormalErrorCode(r, _requestErr)) return@launch
                }
            } else {
                // Transport-level failures skip JSON parsing entirely.
                MethodUtil.handleResponseFail(responseResult, _requestErr)
            }
        }
    }


    fun createGroup(contractorId: Int, groupName: String) {
        viewModelScope.launch {
            _progressBar.value = true
            val responseResult: HttpRequestResult =
                groupRepository.createGroup(contractorId, groupName)
            _progressBar.value = false

            if (responseResult.isSuc) {
                // The three lambdas are, in order, the server-message error, the success path and
                // the JSON parse failure.
                MethodUtil.parseJsonToNormalMessage(
                    responseResult.responseResultStr,
                    { errMsg ->
                        _requestErr.value = RequestErr(normalErrMessage = errMsg)
                    },
                    {

                        _success.value = 0

                    }, { jsonParseExc ->
                        _requestErr.value =
                            RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = jsonParseExc)
                    }
                )
            } else {
                MethodUtil.handleResponseFail(responseResult, _requestErr)
            }
        }

    }




}
