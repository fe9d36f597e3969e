/*
 * Posts a product name to fetch the OLT replacement configuration list through the admin endpoint,
 * unlike the engineer endpoint, which also takes a user id.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ProductName
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltReplaceConfigListForAdmin(productName:String):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        val requestBodyJsonString = Gson().toJson(
            ProductName(productName)
        )
        // Authorization is read from the application at call time.
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/list",
            requestBodyJsonString,
            MyApplication.curAuthorization)
    }
}
