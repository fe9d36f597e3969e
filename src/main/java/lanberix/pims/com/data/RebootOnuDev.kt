/*
 * Posts a single ONU id straight to the batch reboot endpoint, without the relay envelope that
 * local-server calls use.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.Id_list
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun rebootOnuDev(id : Int) : HttpRequestResult {
    // A one-element list matches the batch body format.
    val id_listContent = Id_list(arrayListOf(id))
    val id_listJson = Gson().toJson(id_listContent)
    val baseUrl = "/dsw-gateway/dsw-cloud-onuolt/onu/device/batch/reboot"
    return HttpUtils.postByPath(baseUrl, id_listJson, MyApplication.curAuthorization)
}
