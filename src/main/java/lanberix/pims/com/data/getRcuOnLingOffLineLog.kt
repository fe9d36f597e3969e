/*
 * Fetches one page of an RCU's status message log from a local server through the gateway's
 * general API endpoint. The page and filter are built first, then nested as the body of a
 * CallLocalServerGetApiObj envelope that names the server, the HTTP method, the inner path and the
 * current time.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.bean.GetRcuOnLineOffLineLogParam
import lanberix.pims.com.data.bean.GetRcuOnLingOffLineLogParamWithPage
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getRcuOnLingOffLineLog(pageNumber: Int, pageSize:Int, rcuNumber: String, messageType: Int?, serverSn: String): HttpRequestResult {
    val gson = Gson()
    // A null messageType is left out of the JSON, because a default Gson instance skips null
    // fields.
    val userParams = GetRcuOnLingOffLineLogParamWithPage(
        Page(pageNumber, pageSize),
        GetRcuOnLineOffLineLogParam(rcuNumber, messageType)
    )
    var params = gson.toJson(
        CallLocalServerGetApiObj(
            serverSn, "POST","dsw-rcu/room/message/list/rcu/status",System.currentTimeMillis(), userParams
        )
    )

    return HttpUtils.postByPath(
        "/dsw-gateway/dsw-cloud-manage/skd32/general/api",
        params, MyApplication.curAuthorization)
}
