/*
 * ViewModel for the projects screen that runs project actions (rename, delete, change contractor,
 * load and update sub accounts, scan parsing) and builds a paged project list. Each action starts
 * a coroutine in viewModelScope, sets the shared progress-dialog flag, suspends on a
 * ProjectManagerRepository call, and routes the outcome into a paired success or error LiveData
 * before clearing the flag. Success flags sit at -1 until a request sets them to 0, and the
 * matching reset method must be called after the screen reacts so the value is not handled again.
 * The pager reads prjFilter and the current user id only when it creates a new paging source.
 */
package lanberix.pims.com.ui.main.projects

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DeviceDetail
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.SubAccountWithCheck
import lanberix.pims.com.data.bean.UpdatePrjPostObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.project.manager.DevInfoByScanStrParse
import lanberix.pims.com.ui.project.manager.DevScanSucResult
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.Constant

/**
 * The constructor repository feeds only the paging source; every other request goes through the
 * separately created projectManagerRepository.
 */
class ProjectsViewModel(private val repository: ProjectListRepository
) : ViewModel() {

    companion object {
        const val TAG = "ProjectsViewModel"

        const val I_CREATED_TAB_ID = 0
        const val I_HOSTING_TAB_ID = 1


        // Get the Factory
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and extras and always returns a new ProjectsViewModel with a
            // fresh ProjectListRepository, so the unchecked cast only holds when this factory is
            // asked for ProjectsViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return ProjectsViewModel(
                    ProjectListRepository()) as T
            }
        }
    }

    /**
     * Read inside the pager lambda, so a new filter takes effect only when the paging data is
     * refreshed and a new ProjectsPagingSource is built.
     */
    var prjFilter: PrjFilter? = null

    private val _requestProjectsResult = MutableLiveData<RequestProjectsResult>()
    /**
     * Typed as MutableLiveData, so code outside the ViewModel can also set this value.
     */
    val requestProjectsResult: MutableLiveData<RequestProjectsResult> = _requestProjectsResult

    private val _progressIsShow = MutableLiveData(false)
    val progressIsShow: LiveData<Boolean> = _progressIsShow

    // progress dialog
    private val _progressDialogIsShow = MutableLiveData(false)
    /**
     * One flag shared by all six request methods; if two requests overlap, the first one to finish
     * sets it back to false while the other is still running.
     */
    val progressDialogIsShow: LiveData<Boolean> = _progressDialogIsShow

    private val _renamePrjErr = MutableLiveData<RequestErr>()
    val renamePrjErr: LiveData<RequestErr> = _renamePrjErr

    /**
     * -1 means no pending result and 0 means the rename succeeded; LiveData replays the last value
     * to new observers, so resetRenameSuc must bring it back to -1 after handling.
     */
    private val _renamePrjSuc = MutableLiveData(-1)
    val renamePrjSuc: LiveData<Int> = _renamePrjSuc

    private val _updatePrjSubAccountSuc = MutableLiveData(-1)
    val updatePrjSubAccountSuc: LiveData<Int> = _updatePrjSubAccountSuc

    private val _updatePrjSubAccountErr = MutableLiveData<RequestErr>()
    val updatePrjSubAccountErr: LiveData<RequestErr> = _updatePrjSubAccountErr

    private val _prjSubAccountList = MutableLiveData<List<SubAccountWithCheck>>()
    val prjSubAccountList: LiveData<List<SubAccountWithCheck>> = _prjSubAccountList

    /**
     * Created directly rather than passed in through the factory.
     */
    private val projectManagerRepository = ProjectManagerRepository()

    /**
     * Sends the new name, then hands the body to parseJsonToNormalMessage2 with three callbacks:
     * success sets 0, a server message becomes normalErrMessage, and a parse failure becomes a
     * jsonParseErr with its detail.
     */
    fun renamePrj(prjId: Long, newName: String) {
        viewModelScope.launch {
            // show progress dialog
            _progressDialogIsShow.value = true

            val response =
                projectManagerRepository.editPrjDetail(UpdatePrjPostObj(prjId, newName))

            if (response.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(
                    response.responseResultStr,
                    { _renamePrjSuc.value = 0 },
                    { errMsg -> _renamePrjErr.value = RequestErr(normalErrMessage = errMsg) },
                    { errMsg -> _renamePrjErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = errMsg)}
                )
            } else {
                // A failed transport result is passed with the error LiveData to
                // MethodUtil.handleResponseFail, which fills that LiveData.
                MethodUtil.handleResponseFail(response, _renamePrjErr)
            }
            // dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    fun resetRenameSuc() {
        _renamePrjSuc.value = -1
    }

    /**
     * Parses the body inline instead of using MethodUtil because the list result is needed; on any
     * failure only the dialog is dismissed and prjSubAccountList keeps its previous value.
     */
    fun requestPrjSubAccountList(prjId: Long) {
        viewModelScope.launch {
            // show progress dialog
            _progressDialogIsShow.value = true

            val response =
                projectManagerRepository.getPrjSubAccountList(prjId)

            if (response.isSuc) {
                val responseResultStr = response.responseResultStr
                val jsonParseResultObj = JsonParseResult<List<SubAccountWithCheck>>()
                try {
                    // The anonymous TypeToken subclass keeps the full generic type, which Gson
                    // needs to build the nested list elements instead of untyped maps.
                    val type = object : TypeToken<HttpJsonParseResultObj<List<SubAccountWithCheck>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<SubAccountWithCheck>> = Gson().fromJson(responseResultStr, type)
                    // Only the string "0" counts as success; for example ERRORCODE "0" with a
                    // RESULT list stores that list and the raw body.
                    if (obj.ERRORCODE == "0") {
                        jsonParseResultObj.isJsonResultObjGetSuc = true
                        jsonParseResultObj.result = obj.RESULT
                        jsonParseResultObj.jsonStr = responseResultStr
                    } else {
                        jsonParseResultObj.isJsonResultObjGetSuc = false
                        // A code other than "0" and other than Constant.DEFAUL_ERRORCODE is kept
                        // as a server error with its MESSAGE; a code equal to DEFAUL_ERRORCODE is
                        // treated as an unparseable body and the raw string is stored instead.
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResultObj.errCode = obj.ERRORCODE
                            jsonParseResultObj.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResultObj.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResultObj.isJsonResultObjGetSuc = false
                    // If the exception has no message, string concatenation gives "null" followed
                    // by a newline and the body.
                    jsonParseResultObj.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (jsonParseResultObj.isJsonResultObjGetSuc) {
                    // A success code with a null RESULT leaves the list unchanged.
                    jsonParseResultObj.result?.let { _prjSubAccountList.value = it }
                }
            }
            // dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    /**
     * Uses the same three-callback pattern as renamePrj, sending the project id and the chosen id
     * list.
     */
    fun updatePrjSubAccount(prjId: Long, ids: List<Int>) {
        viewModelScope.launch {
            // show progress dialog
            _progressDialogIsShow.value = true

            val response =
                projectManagerRepository.updatePrjSubAccount(prjId, ids)

            if (response.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(
                    response.responseResultStr,
                    { _updatePrjSubAccountSuc.value = 0 },
                    { errMsg -> _updatePrjSubAccountErr.value = RequestErr(normalErrMessage = errMsg) },
                    { errMsg -> _updatePrjSubAccountErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = errMsg)}
                )
            } else {
                MethodUtil.handleResponseFail(response, _updatePrjSubAccountErr)
            }
            // dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    fun resetUpdatePrjSubAccountSuc() {
        _updatePrjSubAccountSuc.value = -1
    }

    // for the created tab
    private val _projectListICreated = MutableLiveData<ProjectData>()
    val projectListICreated: LiveData<ProjectData> = _projectListICreated

    private val _changePrjContractorErr = MutableLiveData<RequestErr>()
    /**
     * Observers subscribe to this error stream under the name changePrjContractor, which is also
     * the name of the request method below.
     */
    val changePrjContractor: LiveData<RequestErr> = _changePrjContractorErr

    private val _changePrjContractorSuc = MutableLiveData(-1)
    val changePrjContractorSuc: LiveData<Int> = _changePrjContractorSuc

    /**
     * Sends the project id and phone number, then sets 0 on success or fills the error LiveData
     * through the same three-callback parsing as renamePrj.
     */
    fun changePrjContractor(prjId: Long, phoneNumber: String) {
        viewModelScope.launch {
            // show progress dialog
            _progressDialogIsShow.value = true

            val response = projectManagerRepository.changePrjContractor(prjId, phoneNumber)

            if (response.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(
                    response.responseResultStr,
                    { _changePrjContractorSuc.value = 0 },
                    { errMsg -> _changePrjContractorErr.value = RequestErr(normalErrMessage = errMsg) },
                    { errMsg -> _changePrjContractorErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = errMsg)}
                )
            } else {
                MethodUtil.handleResponseFail(response, _changePrjContractorErr)
            }
            // dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    fun resetChangePrjContractorSuc() {
        _changePrjContractorSuc.value = -1
    }

    private val _deletePrjErr = MutableLiveData<RequestErr>()
    val deletePrjErr: LiveData<RequestErr> = _deletePrjErr

    private val _deletePrjSuc = MutableLiveData(-1)
    val deletePrjSuc: LiveData<Int> = _deletePrjSuc

    /**
     * Same pattern as renamePrj; a success sets deletePrjSuc to 0 and it stays 0 until
     * resetDeletePrjSuc is called.
     */
    fun deletePrj(prjId: Long) {
        viewModelScope.launch {
            // show progress dialog
            _progressDialogIsShow.value = true

            val response =
                projectManagerRepository.deletePrj(prjId)

            if (response.isSuc) {
                MethodUtil.parseJsonToNormalMessage2(
                    response.responseResultStr,
                    { _deletePrjSuc.value = 0 },
                    { errMsg -> _deletePrjErr.value = RequestErr(normalErrMessage = errMsg) },
                    { errMsg -> _deletePrjErr.value = RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr, exceptionDataErrDetail = errMsg)}
                )
            } else {
                MethodUtil.handleResponseFail(response, _deletePrjErr)
            }
            // dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    fun resetDeletePrjSuc() {
        _deletePrjSuc.value = -1
    }

    private val _modelRecognitionFailed = MutableLiveData<Int>()
    val modelRecognitionFailed: LiveData<Int> = _modelRecognitionFailed

    private val _devTypeGetByModelRequestErr = MutableLiveData<RequestErr>()
    val devTypeGetByModelRequestErr: LiveData<RequestErr> = _devTypeGetByModelRequestErr

    private val _theDevScanSucResult = MutableLiveData<DevScanSucResult>()
    val theDevScanSucResult: LiveData<DevScanSucResult> = _theDevScanSucResult


    //By scanning the QR code/SN information of the equipment, you can obtain the type of the equipment
    fun parseScanResult(str: String) {
        // Local parsing runs first and no request is made unless it yields devId, model and sn;
        // the model then drives getDevTypeByModel.
        viewModelScope.launch {
            //show progress dialog
            _progressDialogIsShow.value = true

            //解析为设备ID 还有SN ，以及 Model
            val item = tryToParseModel(str)
            // A parse failure is reported as -1 on modelRecognitionFailed, with no network call.
            if (item == null) {
                // dismiss progress dialog
                _progressDialogIsShow.value = false

                //解析失败，请先使用扫码盒扫码，再对照着设备标签信息
                _modelRecognitionFailed.value = -1

                // dismiss progress dialog
                _progressDialogIsShow.value = false
                // Returning here skips the trailing dismiss at the end of the coroutine, which is
                // why the dialog is cleared inside this branch.
                return@launch

            } else {
                //查询设备信息
                val response: HttpRequestResult =
                    projectManagerRepository.getDevTypeByModel(item.model)
                Log.d("PrjManagerViewModel", "response DevTypeByModel = ${response.responseResultStr}")
                if (response.isSuc) {
                    //解析 Json
                    val responseResultStr = response.responseResultStr
                    val jsonParseResultObj = JsonParseResult<DeviceDetail>()
                    try {
                        val type = object : TypeToken<HttpJsonParseResultObj<DeviceDetail>>() {}.type
                        val obj: HttpJsonParseResultObj<DeviceDetail> = Gson().fromJson(responseResultStr, type)
                        // Same ERRORCODE rules as in requestPrjSubAccountList: "0" succeeds,
                        // DEFAUL_ERRORCODE is stored as a parse problem, and any other code keeps
                        // its code and message.
                        if (obj.ERRORCODE == "0") {
                            jsonParseResultObj.isJsonResultObjGetSuc = true
                            jsonParseResultObj.result = obj.RESULT
                            jsonParseResultObj.jsonStr = responseResultStr
                        } else {
                            jsonParseResultObj.isJsonResultObjGetSuc = false
                            if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                jsonParseResultObj.errCode = obj.ERRORCODE
                                jsonParseResultObj.errMsg = obj.MESSAGE
                            } else {
                                jsonParseResultObj.jsonParseException = responseResultStr
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        jsonParseResultObj.isJsonResultObjGetSuc = false
                        jsonParseResultObj.jsonParseException = e.message + "\n" + responseResultStr
                    }

                    if (jsonParseResultObj.isJsonResultObjGetSuc) {
                        val deviceDetail: DeviceDetail? = jsonParseResultObj.result
                        if (deviceDetail != null) {
                            // Combines the device TYPE from the server with the model and devId
                            // from the scanned string; for example a scan of "A1 M2 S3" with TYPE
                            // t gives DevScanSucResult(t, "M2", "A1").
                            _theDevScanSucResult.value = DevScanSucResult(deviceDetail.TYPE, item.model, item.devId)
                        } else {
                            // dismiss progress dialog
                            _progressDialogIsShow.value = false

                            //对不起 没有您这个型号的设备
                            _devTypeGetByModelRequestErr.value = RequestErr(normalErrStrResId = R.string.no_dev_type_for_this_model)
                        }
                    } else {
                        // dismiss progress dialog
                        _progressDialogIsShow.value = false

                        // Lets MethodUtil decide from the stored fields whether to report a parse
                        // error or a server error.
                        MethodUtil.checkJsonParseErrOrNormalError(jsonParseResultObj, _devTypeGetByModelRequestErr)
                    }

                } else {
                    // dismiss progress dialog
                    _progressDialogIsShow.value = false

                    MethodUtil.handleResponseFail(response, _devTypeGetByModelRequestErr)
                }
            }

            //dismiss progress dialog
            _progressDialogIsShow.value = false
        }
    }

    //尝试解析扫描出的设备信息，
    //扫码盒不一样，扫出的格式内容也不一样
    private fun tryToParseModel(devString: String): DevInfoByScanStrParse? {
        try {
            // Splits on runs of whitespace, so spaces, tabs and newlines all separate fields;
            // tokens after the third are ignored.
            val splitGap = "\\s+".toRegex()
            val i = devString.split(splitGap)
            for (s in i) {
                Log.d("PrjManagerViewModel", "每行设备信息 $s")
            }

            // With fewer than three tokens this indexing throws, which sends control to the
            // newline fallback; leading whitespace yields an empty first token, so " A B" gives
            // devId "", model "A", sn "B".
            val devId = i[0]
            val model = i[1]
            val sn = i[2]

            return DevInfoByScanStrParse(devId, model, sn)

        } catch (e: Exception) {
            e.printStackTrace()
            // fall back to a newline-separated format
            try {
                // Because the first split already treats newlines as separators, this fallback
                // only gets three parts when empty lines exist; for example "A\n\nB" gives devId
                // "A", model "" and sn "B".
                val i = devString.split("\n")

                val devId = i[0]
                val model = i[1]
                val sn = i[2]

                return DevInfoByScanStrParse(devId, model, sn)
            } catch (e2: Exception) {
                e2.printStackTrace()
                // Null tells parseScanResult to report a recognition failure.
                return null
            }
        }
    }


    // for the hosting tab
    private val _projectListIHosting = MutableLiveData<ProjectData>()
    val projectListIHosting: LiveData<ProjectData> = _projectListIHosting


    private val _projects = MutableLiveData<List<ProjectItemData>>()
    val projects: LiveData<List<ProjectItemData>> = _projects

    /**
     * Loads 100 items in the first load and in each later page, starts from page key 1, and
     * fetches the next page when the view comes within 2 items of the loaded edge.
     */
    val pager = Pager(
        PagingConfig(
            pageSize = 100,
            prefetchDistance = 2,
            initialLoadSize = 100
        ),
        initialKey = 1
    ) {
        // Runs again for every new paging source, taking the user id and filter state at that
        // moment; a null prjFilter passes a null status.
        ProjectsPagingSource(
            projectRepository = repository,
            userId = MyApplication.curUserId,
            status = prjFilter?.state
        )
    }
}
