/*
 * Posts an OLT id to fetch that device's board PON port list on the IO dispatcher.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdSmallCase
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOLTPonPortList(id:Int):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        // The id is wrapped so the body is a JSON object rather than a bare number.
        val requestBodyJsonString = Gson().toJson(
            IdSmallCase(id)
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/board/pon",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
