/*
 * Backs a project-creation screen with four network requests, each run in viewModelScope on the
 * same pattern: raise the progress flag, await the repository, lower the flag, then parse the
 * response body as JSON. For the three list requests, a good parse stores the list in a field for
 * the getters and also posts it on the default EventBus. For createProject, a good parse publishes
 * the new project id through LiveData. Request and parse failures are handed to MethodUtil
 * together with _requestErr.
 */
package lanberix.pims.com.ui.create.project

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.data.PrjCreateByEngRepository
import lanberix.pims.com.data.ServerUserRepository
import lanberix.pims.com.data.SmallAppTemplateRepository
import lanberix.pims.com.data.bean.CreatePrjResult
import lanberix.pims.com.data.bean.GetServerUserListPostObj
import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.data.bean.SmallAppTemplateResult
import lanberix.pims.com.data.model.GroupRepository
import lanberix.pims.com.util.MethodUtil

/**
 * Loads the pickers' lists and creates the project. Loaded lists are kept for reuse and handed to
 * the screen through EventBus (SHOW_* events); failures of every request go to requestErr.
 */
class PrjViewModelCreateByEng : ViewModel() {

    companion object {
        const val TAG = "PrjViewModelCreateByEng"
    }

    private val serverUserRepository = ServerUserRepository()
    private val groupRepository = GroupRepository()
    private val smallAppTemplateRepository = SmallAppTemplateRepository()
    private val prjCreateByEngRepository = PrjCreateByEngRepository()

    /**
     * Starts false; the request methods set it on the main thread around each repository call, so
     * observers see true while a call is in flight.
     */
    private val _progressBar = MutableLiveData<Boolean>(false)
    val isShowProgressBar: LiveData<Boolean>
        get() = _progressBar

    private val _requestErr = MutableLiveData<RequestErr>()
    val requestErr: LiveData<RequestErr>
        get() = _requestErr

    /**
     * Set only when the server returns the new project's id.
     */
    private val _projectIdCreated = MutableLiveData<Long>()
    val projectIdCreated: LiveData<Long>
        get() = _projectIdCreated

    /**
     * Each stays null until its request first succeeds, and the getters below return it as is.
     */
    private var curContractorList: List<ServerUser>? = null
    private var curGroupList: List<Group>? = null
    private var curSmallAppTemplateList: List<SmallAppTemplateResult>? = null

    fun getContractorList(): List<ServerUser>? = curContractorList

    fun getGroupList(): List<Group>? = curGroupList

    fun getSmallAppTemplateList(): List<SmallAppTemplateResult>? = curSmallAppTemplateList

    fun requestContractorList(info: GetServerUserListPostObj) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = serverUserRepository.getUserList(info)
            _progressBar.value = false
            if (result.isSuc) {
                // Parses a JSON list out of the raw response string; isJsonResultObjGetSuc decides
                // between storing the list and reporting an error.
                val r = MethodUtil.parseJson<List<ServerUser>>(result.responseResultStr)
                if (r.isJsonResultObjGetSuc) {
                    // Unlike the group and template requests, a null result is stored and posted
                    // here as null, not as an empty list.
                    curContractorList = r.result
                    // The field is set before the post, so a subscriber reading getContractorList
                    // gets the same list as the event.
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_CONTRACTOR_LIST
                        contractorList = curContractorList
                    })
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(r, _requestErr)
                }
            } else {
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }

    /**
     * The list depends on uid (the chosen contractor or the current user), so each call replaces
     * the kept list.
     */
    fun requestGroupAffiliationList(uid: Int) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = groupRepository.getGroupListByUserId(uid)
            _progressBar.value = false
            if (result.isSuc) {
                val r = MethodUtil.parseJson<List<Group>>(result.responseResultStr)
                if (r.isJsonResultObjGetSuc) {
                    // A null result becomes an empty list, so the screen receives a list even when
                    // the server sends none.
                    curGroupList = r.result ?: listOf()
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_GROUP_LIST
                        groupList = curGroupList
                    })
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(r, _requestErr)
                }
            } else {
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }

    fun requestSmallAppTemplate() {
        viewModelScope.launch {
            _progressBar.value = true
            // Nothing here checks curSmallAppTemplateList first, so each call makes a new request.
            val result = smallAppTemplateRepository.getSmallAppTemplate()
            _progressBar.value = false
            if (result.isSuc) {
                val r = MethodUtil.parseJson<List<SmallAppTemplateResult>>(result.responseResultStr)
                if (r.isJsonResultObjGetSuc) {
                    curSmallAppTemplateList = r.result ?: listOf()
                    EventBus.getDefault().post(EventBusCarrier().apply {
                        event = EventBusCarrier.SHOW_SMALL_APP_TEMPLATE_LIST
                        smallAppTemplateList = curSmallAppTemplateList
                    })
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(r, _requestErr)
                }
            } else {
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }

    /**
     * postStrObj goes to the repository unchanged; this method neither checks it nor keeps it.
     */
    fun createProject(postStrObj: CreatePrjPostStrObj) {
        viewModelScope.launch {
            _progressBar.value = true
            val result = prjCreateByEngRepository.createProject(postStrObj)
            _progressBar.value = false
            if (result.isSuc) {
                val r = MethodUtil.parseJson<CreatePrjResult>(result.responseResultStr)
                if (r.isJsonResultObjGetSuc) {
                    // If the parsed result is null, nothing is emitted: neither a project id nor
                    // an error.
                    r.result?.let { _projectIdCreated.value = it.PROJECT_ID }
                } else {
                    MethodUtil.checkJsonParseErrOrNormalError(r, _requestErr)
                }
            } else {
                // When isSuc is false the body is not parsed at all.
                MethodUtil.handleResponseFail(result, _requestErr)
            }
        }
    }
}
