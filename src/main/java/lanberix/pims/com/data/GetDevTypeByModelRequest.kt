/*
 * Looks up data for one model name by posting it as a DeviceModel JSON body. It is built the same
 * way as GetDevModelListByTypeRequest but uses a different body class and path.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DeviceModel
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class GetDevTypeByModelRequest(private val model: String) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // The model string is sent unchanged, with no check on its value here.
        val jsonStr = gson.toJson(DeviceModel(model))
        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/device/ptz/model",jsonStr, MyApplication.curAuthorization)
    }
}
