/*
 * Requests the backup list by posting the given state, passed through unchanged, as a JSON object
 * to the backup list endpoint with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.STATE
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun requestServerBackUpDataList(state : Int) : HttpRequestResult{
    val STATEContent = STATE(state)
    val gson = Gson()
    val STATEJson = gson.toJson(STATEContent)
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/iptv/backup/list"
    return HttpUtils.postByPath(baseUrl, STATEJson, MyApplication.curAuthorization)
}
