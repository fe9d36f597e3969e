/*
 * Sends a power action for device devId through the gateway relay path, wrapping the inner
 * sysconfig call in the same envelope the other relayed requests use.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ACTION
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun rebootLocalServer(devId : String) : HttpRequestResult{
    val gson = Gson()
    // The action code is fixed at 0, so a caller cannot choose a different action.
    val action = ACTION(0)
    val actionJson = gson.toJson(
        CallLocalServerGetApiObj(
            devId,
            "POST",
            "dsw-sysconfig/sysconfig/power",
            System.currentTimeMillis(),
            action
        )
    )
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/skd32/general/api"
    return HttpUtils.postByPath(baseUrl, actionJson, MyApplication.curAuthorization)
}
