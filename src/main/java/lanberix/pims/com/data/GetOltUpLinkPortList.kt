/*
 * Posts an OLT device id to fetch the list of that device's uplink switch ports.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdSmallCase
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltUpLinkPortList(id: Int): HttpRequestResult {
    val s = Gson().toJson(IdSmallCase(id))
    // The authorization is read from MyApplication.curAuthorization each time the function is
    // called.
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/olt/device/switch_port/up_link_port/list", s, MyApplication.curAuthorization)
}
