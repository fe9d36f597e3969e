/*
 * Wraps the work-order HTTP endpoints as suspend calls that each switch to Dispatchers.IO, so
 * callers can invoke them from the main thread. Each method turns its arguments into a request (a
 * Gson JSON body, or a path segment for detail) and returns HttpUtils' HttpRequestResult without
 * inspecting it. The class holds no state; the user id and authorization are read from
 * MyApplication at call time, so they must be set before any call.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CreateWorkOrderParam
import lanberix.pims.com.data.bean.ForwardWorkOrderParam
import lanberix.pims.com.data.bean.GetWorkOrderParam
import lanberix.pims.com.data.bean.GetWorkOrderParamWithPage
import lanberix.pims.com.data.bean.ID
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class WorkOrderRepository {

    /**
     * Sends the page and a filter of the current user, status and project; null status or prjId
     * are left out of the JSON under Gson's default settings.
     */
    suspend fun requestWorkOrderByAdmin(pageNumber: Int, pageSize: Int, status: Int?, prjId : Long?): HttpRequestResult = withContext(Dispatchers.IO) {
        val gson = Gson()
        val page = Page(pageNumber,pageSize)
        val getWorkOrderParam = GetWorkOrderParam(MyApplication.curUserId,status,PROJECT_ID = prjId )

        val getWorkOrderParamWithPage = GetWorkOrderParamWithPage(page,getWorkOrderParam)

        val jsonBody = gson.toJson(getWorkOrderParamWithPage)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/page/list",jsonBody, MyApplication.curAuthorization)
    }

    /**
     * Builds the same body as requestWorkOrderByAdmin; only the endpoint path differs.
     */
    suspend fun requestWorkOrderByContractor(pageNumber: Int, pageSize: Int, status: Int?, prjId : Long?): HttpRequestResult = withContext(Dispatchers.IO) {
        val gson = Gson()
        val page = Page(pageNumber,pageSize)
        val getWorkOrderParam = GetWorkOrderParam(MyApplication.curUserId,status,PROJECT_ID = prjId )

        val getWorkOrderParamWithPage = GetWorkOrderParamWithPage(page,getWorkOrderParam)

        val jsonBody = gson.toJson(getWorkOrderParamWithPage)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/page/list/engineer",jsonBody, MyApplication.curAuthorization)
    }



    /**
     * Uses GET with no body; BigInteger's decimal string becomes the last path segment, e.g. 123
     * gives .../detail/123.
     */
    suspend fun requestWorkOrderDetail(workOrderId: BigInteger): HttpRequestResult = withContext(Dispatchers.IO) {
        HttpUtils.getByPath("/dsw-gateway/dsw-cloud-maintain/work/order/detail/$workOrderId",MyApplication.curAuthorization)

    }

    /**
     * The id is wrapped in ID so the body is an object, the same shape finishWorkOrder sends.
     */
    suspend fun acceptWorkOrder(orderId: BigInteger): HttpRequestResult = withContext(Dispatchers.IO){
        val jsonBody = Gson().toJson(ID(orderId))

        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/acceptance",jsonBody, MyApplication.curAuthorization)

    }

    /**
     * A null note is passed through to ForwardWorkOrderParam.
     */
    suspend fun forwardWorkOrder(workOrderId: BigInteger, note : String?, phone : String, userId : Int,userName: String): HttpRequestResult = withContext(Dispatchers.IO){
        val forwardWorkOrderParam = ForwardWorkOrderParam(workOrderId, note, phone, userId, userName)

        val jsonBody = Gson().toJson(forwardWorkOrderParam)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/forward",jsonBody, MyApplication.curAuthorization)
    }

    suspend fun finishWorkOrder(orderId: BigInteger): HttpRequestResult =withContext(Dispatchers.IO){
        val jsonBody = Gson().toJson(ID(orderId))

        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/finish",jsonBody, MyApplication.curAuthorization)

    }

    /**
     * The caller's param is serialized as given.
     */
    suspend fun createWorkOrder(param: CreateWorkOrderParam): HttpRequestResult = withContext(Dispatchers.IO){
        val jsonBody = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/work/order/add",jsonBody, MyApplication.curAuthorization)

    }

}
