/*
 * Fetches the OLT replacement configuration list for one user and product through the engineer
 * endpoint on the IO dispatcher.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOltReplaceConfigListForContractorParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltReplaceConfigListForContractor(
    userId:Int,productName:String):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        // The body carries userId beside productName, which is what separates it from the admin
        // request that sends only the product name.
        val requestBodyJsonString = Gson().toJson(
            GetOltReplaceConfigListForContractorParam(
                userId,productName
            )
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/list/engineer",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
