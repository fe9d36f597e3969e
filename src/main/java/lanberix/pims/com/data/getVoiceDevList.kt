/*
 * Lists voice devices for a serial number: the sn is wrapped in SN, serialized and posted with the
 * current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.SN
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getVoiceDevList(sn: String): HttpRequestResult {
    val params = Gson().toJson(SN(sn))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/speaker/device/list",
        params, MyApplication.curAuthorization)
}
