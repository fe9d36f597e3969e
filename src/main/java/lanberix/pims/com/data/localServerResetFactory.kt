/*
 * Sends a local server, through the gateway's general API endpoint, a GET envelope for its
 * sysconfig default path, carrying the device id and the current time.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun localServerResetFactory(devId: String): HttpRequestResult {
    var params = Gson().toJson(
            CallLocalServerGetApiObj<Any>(
                    devId, "GET", "dsw-sysconfig/sysconfig/default",
                    System.currentTimeMillis()
            )
    )
    // The HttpRequestResult is returned unchecked, so callers decide success from it.
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/skd32/general/api", params,
            MyApplication.curAuthorization)
}
