/*
 * Fetches a project's detail through the repository inside viewModelScope and publishes either the
 * parsed result in prjDetail or an error in requestPrjDetailErr. Control runs in this order:
 * request, check transport success, parse the Gson envelope, check ERRORCODE, then post. Error
 * values are filled in by MethodUtil helpers. It also builds a fixed list of five fragments. The
 * progress-bar LiveData starts false and nothing here changes it.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectDetailResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

class DeviceListActivityViewModel() : ViewModel() {
    private val repository = ProjectManagerRepository()

    private val _prjDetail = MutableLiveData<ProjectDetailResult>()
    val prjDetail: LiveData<ProjectDetailResult> get() = _prjDetail

    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean> get() = _progressBar

    private val _requestPrjDetailErr = MutableLiveData<RequestErr>()
    val requestPrjDetailErr: LiveData<RequestErr> get() = _requestPrjDetailErr

    /**
     * Each call returns a new list in a fixed order; serverSn defaults to null and is passed only
     * to RoomCtrlDevListFragment.
     */
    fun createFragments(prjId: Long, prjName: String, serverSn: String? = null): List<Fragment> {
        return arrayListOf<Fragment>(
            ServerDevListFragment(prjId, prjName),
            NetworkDevListFragment(prjId),
            RoomCtrlDevListFragment(prjId, serverSn),
            VoiceDeviceFragment(prjId),
            TvListFragment.newInstance()
        )
    }

    fun requestPrjDetail(prjId: Long) {
        viewModelScope.launch {
            val requestResponse = repository.requestPrjDetail(prjId)

            // 判断请求是否成功
            if (requestResponse.isSuc) {
                // 开始解析请求返回结果
                val jsonStr = requestResponse.responseResultStr
                // Collects the outcome of three paths (success, server error code, or parse
                // failure) so that one later branch decides what to post.
                val parseResult = JsonParseResult<ProjectDetailResult>()
                try {
                    val obj: HttpJsonParseResultObj<out ProjectDetailResult> =
                        Gson().fromJson(jsonStr, ProjectDetailResultTypeToken().type)
                    // "0" is the only success code. Other codes become either errCode/errMsg or,
                    // for the default code, the raw text in jsonParseException.
                    if (obj.ERRORCODE == "0") {
                        parseResult.isJsonResultObjGetSuc = true
                        parseResult.result = obj.RESULT
                        parseResult.jsonStr = jsonStr
                    } else {
                        parseResult.isJsonResultObjGetSuc = false
                        // "-9356" is reported as a parse error carrying the raw response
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
                    // Any Gson exception ends up here; the message and the raw response are joined
                    // with a newline.
                    parseResult.jsonParseException = e.message + "\n" + jsonStr
                }

                if (parseResult.isJsonResultObjGetSuc) {
                    // A successful envelope whose RESULT is null returns early, so neither
                    // prjDetail nor the error LiveData is updated.
                    val result = parseResult.result as ProjectDetailResult? ?: return@launch
                    // 更新ViewModel里保存的项目详情数据
                    _prjDetail.value = result
                }else{
                    MethodUtil.checkJsonParseErrOrNormalError(parseResult, _requestPrjDetailErr)
                }
            } else {
                // A transport failure skips parsing, and the raw response goes to
                // handleResponseFail with the same error LiveData.
                MethodUtil.handleResponseFail(requestResponse, _requestPrjDetailErr)
            }
        }
    }

}
