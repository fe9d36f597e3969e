/*
 * Loads a project's devices for the replace-device screen and publishes them through LiveData.
 * Each request method launches a coroutine, raises the progress flag, calls the repository, parses
 * the JSON reply with Gson and then sends the result to one of three places: a filtered list goes
 * to its own LiveData, an empty result sets noDevBound to 0, and request or parse failures go to
 * requestDevErr through MethodUtil. Both methods write to the same progress flag, noDevBound and
 * error LiveData, so overlapping calls update the same observers.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OltDevInfo
import lanberix.pims.com.data.bean.PrjServerDevInfo
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.MethodUtil

class SelectNewDevViewModel : ViewModel() {

    private val projectManagerRepository = ProjectManagerRepository()
    /**
     * Starts at -1 and is only ever set to 0, when there is nothing to choose from, so observers
     * can tell "not loaded yet" apart from "no device".
     */
    private val _noDevBound = MutableLiveData(-1)
    private val _progressBar = MutableLiveData(false)
    private val _mainServerBoundAndOnLineList =
        MutableLiveData<List<PrjServerDevInfo>>() //该工程下已绑定并且已在线的主框列表

    val mainServerBoundAndOnLineList: LiveData<List<PrjServerDevInfo>> =
        _mainServerBoundAndOnLineList
    val noDevBound: LiveData<Int> = _noDevBound
    private val _requestDevErr = MutableLiveData<RequestErr>()
    val requestDevErr: LiveData<RequestErr> = _requestDevErr

    fun isShowProgressBar(): LiveData<Boolean> {
        return _progressBar
    }

    /**
     * 请求该工程主框信息
     */
    fun requestMainServerBound(prjId: Long) {
        // viewModelScope runs on the main dispatcher, which allows the direct .value writes below,
        // and cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            _progressBar.value = true
            val repositoryResult = projectManagerRepository.requestDevList(
                MyApplication.getCurUserId(), prjId, 0, 0
            );
            if (repositoryResult.isSuc) {
                val responseResultStr = repositoryResult.responseResultStr
                val paseResult = JsonParseResult<List<PrjServerDevInfo>>()
                try {
                    val obj: HttpJsonParseResultObj<List<PrjServerDevInfo>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<PrjServerDevInfo>>>() {}.type
                    )
                    // ERRORCODE "0" is taken as success. Any other code except DEFAUL_ERRORCODE
                    // carries the server's code and message. DEFAUL_ERRORCODE instead stores the
                    // raw response as a parse failure.
                    if (obj.ERRORCODE == "0") {
                        paseResult.isJsonResultObjGetSuc = true
                        paseResult.result = obj.RESULT
                        paseResult.jsonStr = responseResultStr
                    } else {
                        paseResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            paseResult.errCode = obj.ERRORCODE
                            paseResult.errMsg = obj.MESSAGE
                        } else {
                            paseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from Gson lands here. The message and the raw response are
                    // joined with a newline so that the error handler receives both.
                    e.printStackTrace()
                    paseResult.isJsonResultObjGetSuc = false
                    paseResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (paseResult.isJsonResultObjGetSuc) {
                    val serverList = paseResult.result
                    // A null RESULT skips this whole block, so neither the list nor noDevBound
                    // changes and only the progress flag moves.
                    serverList?.let {
                        // Example: a bound offline device, a bound online device and an unbound
                        // device give two bound devices, so the branch below posts a list holding
                        // only the online one. If every bound device is offline, an empty list is
                        // posted and noDevBound stays unchanged.
                        val boundList = it.filter { dev->
                            dev.CHECKED==1 //筛选已经绑定的服务器列表
                        }
                        if (boundList.isEmpty()) {
                            _noDevBound.value = 0
                        } else {
                            _mainServerBoundAndOnLineList.value = it.filter { dev ->
                                dev.CHECKED == 1 && dev.ONLINE == 1 //筛选已经绑定的并且在线的服务器列表
                            }
                        }
                    }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(paseResult, _requestDevErr)
                }
            } else {
                MethodUtil.handleResponseFail(repositoryResult, _requestDevErr)
            }
            // Runs after every branch, so the flag is cleared whether the request succeeded, the
            // server reported an error or parsing failed.
            _progressBar.value = false
        }
    }

    /**
     * 请求保护框信息
     */
    fun requestOltDev(prjId: Long, devMode: String) {
        viewModelScope.launch {
            _progressBar.value = true
            val repositoryResult = projectManagerRepository.getOltDevList(
                prjId, null, devMode
            );
            if (repositoryResult.isSuc) {
                val responseResultStr = repositoryResult.responseResultStr
                val paseResult = JsonParseResult<List<OltDevInfo>>()
                try {
                    val obj: HttpJsonParseResultObj<List<OltDevInfo>> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<List<OltDevInfo>>>() {}.type
                    )
                    if (obj.ERRORCODE == "0") {
                        paseResult.isJsonResultObjGetSuc = true
                        paseResult.result = obj.RESULT
                        paseResult.jsonStr = responseResultStr
                    } else {
                        paseResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            paseResult.errCode = obj.ERRORCODE
                            paseResult.errMsg = obj.MESSAGE
                        } else {
                            paseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    paseResult.isJsonResultObjGetSuc = false
                    paseResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (paseResult.isJsonResultObjGetSuc) {
                    val serverList = paseResult.result
                    serverList?.let {
                        // Unlike the main-frame request, emptiness is checked before filtering. A
                        // non-empty list with no status 1 entry posts an empty list instead of
                        // setting noDevBound to 0.
                        if (serverList.isEmpty()) {
                            _noDevBound.value = 0
                        } else {
                            _oltDevList.value = serverList.filter { dev->
                                dev.status == 1
                            }
                        }
                    }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(paseResult, _requestDevErr)
                }
            } else {
                MethodUtil.handleResponseFail(repositoryResult, _requestDevErr)
            }
            _progressBar.value = false
        }
    }

    /**
     * Declared after requestOltDev, but property initializers run in the constructor, so this
     * exists before any request can write to it.
     */
    private val _oltDevList = MutableLiveData<List<OltDevInfo>>()
    val oltDevList: LiveData<List<OltDevInfo>> =
        _oltDevList

}
