/*
 * Asks the server identified by serverSn to reboot one doorplate by wrapping an inner API call in
 * an envelope and posting it to the gateway relay path.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.bean.DOORPLATE_IDS
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun rebootDoorPlate(doorId : Int, serverSn : String) : HttpRequestResult{
    val gson = Gson()
    // The body carries a one-element id list, so each call targets exactly one doorplate.
    val doorplateIdsContent = DOORPLATE_IDS(arrayListOf(doorId))
    val rebootRcuJson = gson.toJson(CallLocalServerGetApiObj(serverSn, "POST", "dsw-rcu/doorplate/reboot", System.currentTimeMillis(), doorplateIdsContent))
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/skd32/general/api"
    return HttpUtils.postByPath(baseUrl, rebootRcuJson, MyApplication.curAuthorization)
}
