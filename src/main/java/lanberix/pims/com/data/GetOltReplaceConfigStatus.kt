/*
 * Posts an OLT device id to the server to fetch the status of its configuration replacement.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdSmallCase
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltReplaceConfigStatus(devId: Int): HttpRequestResult {
    // The request body is the Gson JSON form of the IdSmallCase wrapper around devId.
    val s = Gson().toJson(IdSmallCase(devId))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/status", s, MyApplication.curAuthorization)
}
