/*
 * Wraps the project-related HTTP calls used by the project screens. The callback methods hand the
 * request to HttpUtils and deliver the response through the OkHttp Callback. The suspend methods
 * switch to Dispatchers.IO, serialize a parameter bean to JSON with Gson where a body is sent, and
 * return the HttpRequestResult that HttpUtils produces for a gateway path. The class keeps no
 * state of its own. Some methods take the token as a parameter, while others read
 * MyApplication.curAuthorization at the moment the call runs.
 */
package lanberix.pims.com.ui.main.projects

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Callback
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetPrjListParam
import lanberix.pims.com.data.bean.GetPrjListParamWitPage
import lanberix.pims.com.data.bean.GetWorkOrderNumberWaitingToBeHandledParam
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.bean.UIDPostStrBean
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class ProjectListRepository {
    fun login(name: String, pwd: String, callback: Callback) {
        val reqStr = "{" + name + pwd + "}"
        //在子线程中执行http请求，并将结果回调到callback
        HttpUtils.doPostStr(
            "application/json;chaset=utf-8",
            reqStr,
            "https://www.baidu.com/",
            null,
            callback
        )
    }

    fun getProjectListICreated(callback: Callback) {
        //在子线程中执行http请求，并将结果回调到callback
        HttpUtils.get(
            "https://www.baidu.com/",
            null,
            callback
        )
    }

    fun getProjectListIHosting(callback: Callback) {
        //在子线程中执行http请求，并将结果回调到callback
        HttpUtils.get(
            "https://www.baidu.com/",
            null,
            callback
        )
    }

    /**
     * Only the user ID goes into the JSON body, and the caller supplies the token, unlike the
     * paged query further down.
     */
    suspend fun requestProjects(
        userId: Int,
        token: String
    ): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val bean = UIDPostStrBean(userId)
            // A fresh Gson is built per call, so nothing is shared between requests that may run
            // on different IO threads.
            val postStr = Gson().toJson(bean)
            return@withContext HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/device/project/list/",
                postStr,
                token
            )
        }
    }

    /***
     * 根据项目ID请求工程详细资料
     * @param prjId 项目ID
     * @param token 发起请求的用户的授权码
     */
    suspend fun requestProjectDetail(
        prjId: Long,
        token: String
    ): HttpRequestResult {
        // This is a GET with no body; the ID becomes the last path segment, so prjId 42 requests
        // .../project/info/42.
        return withContext(Dispatchers.IO) {

            return@withContext HttpUtils.getByPath(
                "/dsw-gateway/dsw-cloud-manage/device/project/info/${prjId}",
                token
            )
        }
    }

    /***
     * 分页查询项目列表
     * @param pageNumber 当前页数
     * @param pageSize 每页显示条数
     * @param status 项目状态
     */
    suspend fun requestProjectListByPage(
        pageNumber: Int,
        pageSize: Int,
        userId: Int,
        status: Int?
    ): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            val getPrjListParam = GetPrjListParam(userId, status)
            val page = Page(pageNumber, pageSize)
            // The page and the filter are nested into one bean, so a single body carries both, for
            // example page 1 with size 20 alongside the user and status filter.
            val getPrjListParamWitPage = GetPrjListParamWitPage(page, getPrjListParam)
            val postStr = gson.toJson(getPrjListParamWitPage)
            // The token is read from MyApplication.curAuthorization when this runs, so it has to
            // be set before the first paged request.
            return@withContext HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/device/project/list/page",
                postStr,
                MyApplication.curAuthorization
            )
        }
    }
    /***
     * 查询项目中待处理的工单数量
     */
    suspend fun getWorkOrderNumberWaitingToBeHandled(prjId: Long, userId: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {

            // The project and user IDs are sent as a JSON body; the count comes back inside
            // HttpRequestResult for the caller to read.
            return@withContext HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-maintain/work/order/statistics/wait_handle_num",
                Gson().toJson(GetWorkOrderNumberWaitingToBeHandledParam(prjId, userId)),
                MyApplication.curAuthorization,
            )
        }
    }
}
