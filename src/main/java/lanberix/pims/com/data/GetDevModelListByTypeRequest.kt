/*
 * Requests the device model list for one type string. The string is sent as a DevType JSON body
 * with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DevType
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class GetDevModelListByTypeRequest(private val type: String) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // The type string is sent unchanged, so the caller alone decides which value is queried.
        val jsonStr = gson.toJson(DevType(type))
        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/device/ptz/list",jsonStr, MyApplication.curAuthorization)
    }
}
