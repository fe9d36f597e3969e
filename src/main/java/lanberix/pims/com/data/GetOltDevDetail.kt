/*
 * Fetches one OLT device's details with a GET whose id sits in the URL path, so no request body is
 * built.
 */
package lanberix.pims.com.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltDevDetail(id:Int):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        HttpUtils.getByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/detail/${id}",
            MyApplication.curAuthorization
        )
    }
}
