/*
 * Posts a door plate list query for a device, optionally filtered by online state, and returns the
 * raw HTTP result.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetDoorPlateListParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getDoorPlateList(
    isOnline:Int? = null,
    devId:String
):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        // Gson skips null fields by default, so the default isOnline of null leaves the filter out
        // of the body.
        val requestBodyJsonString = Gson().toJson(
            GetDoorPlateListParam(
                isOnline,devId
            )
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-rcu/doorplate/list",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
