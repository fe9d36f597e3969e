/*
 * Posts a project id, an optional status and a type to the ONU device list endpoint.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOnuOrXiaoWeiScreenDevListParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOnuOrXiaoWeiCtrlScreenDevList(prjId: Long, status: Int?, type: Int): HttpRequestResult {
    // A null status goes into the param object as it is, and a default Gson instance leaves null
    // fields out of the JSON.
    val s = Gson().toJson(GetOnuOrXiaoWeiScreenDevListParam(prjId, status, type))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/onu/device/list", s, MyApplication.curAuthorization)
}
