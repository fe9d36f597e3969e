/*
 * Posts an OLT device list query for a project, with optional status and search filters, off the
 * caller's thread.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOltDevListParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOltDevList(
    prjId:Long,
    status:Int?,
    searchParam:String?=null
):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        // A null status or searchParam is dropped by Gson's default serialization, so the server
        // sees no filter rather than an explicit null.
        val requestBodyJsonString = Gson().toJson(
            GetOltDevListParam(
                prjId,status,searchParam
            )
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/general/list",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
