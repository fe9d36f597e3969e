/*
 * Asks local server devId to replace a room's configuration by nesting the id and config id inside
 * the relay envelope, which the gateway forwards to the inner room/replace path.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.bean.ReplaceRcuRoomConfigParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun replaceRcuRoomConfig(id : Int, configId : Int, devId : String) : HttpRequestResult{
    val gson = Gson()
    // Each call stamps the current time in milliseconds into the envelope.
    val replaceRcuRoomConfigParamJson = gson.toJson(
        CallLocalServerGetApiObj(
            devId,
            "POST",
            "dsw-rcu/room/replace",
            System.currentTimeMillis(),
            ReplaceRcuRoomConfigParam(id, configId)
        )
    )
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/skd32/general/api"
    return HttpUtils.postByPath(baseUrl, replaceRcuRoomConfigParamJson, MyApplication.curAuthorization)
}
