/*
 * Requests multi-server device info for a project from the cloud manage service, posting the id as
 * JSON.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.PrjIdAndMode
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getServerInfoByPrj(prjId: Long): HttpRequestResult {
    // PrjIdAndMode gets the project id plus a fixed second value of 0.
    val params = Gson().toJson(PrjIdAndMode(prjId,0))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/info/multiserver/project",params,
        MyApplication.curAuthorization)
}
