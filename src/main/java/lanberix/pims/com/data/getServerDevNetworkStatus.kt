/*
 * Queries a local server's network status by posting a GET envelope to the gateway's general API
 * endpoint. The envelope carries the device id, the inner path and the current time, but no body
 * argument.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

//dsw-sysconfig/network/status
suspend fun getServerDevNetworkStatus(devId: String): HttpRequestResult {
    var params = Gson().toJson(
        CallLocalServerGetApiObj<Any>(
            devId, "GET", "dsw-sysconfig/network/status",
            System.currentTimeMillis()
        )
    )
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/skd32/general/api", params,
        MyApplication.curAuthorization)
}
