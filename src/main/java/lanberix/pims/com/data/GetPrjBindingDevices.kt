/*
 * Fetches the devices bound to a project through the manage service's used-device list endpoint.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetPrjBindDevParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * 获取项目绑定的设备
 */
suspend fun getPrjBindingDevices(prjId: Long): HttpRequestResult {
    // The second param field is always null, so a default Gson instance leaves it out of the body.
    val s = Gson().toJson(GetPrjBindDevParam(prjId, null))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/list/project/used",
        s, MyApplication.curAuthorization)
}
