/*
 * Fetches a page of door plate status messages from the local server named by serverSn, relayed
 * through a general cloud API. The inner request's method, path, a timestamp and its paged
 * parameters are packed into one JSON envelope. That envelope is posted to the gateway with the
 * current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.bean.GetDoorPlateLogParam
import lanberix.pims.com.data.bean.GetDoorPlateLogParamWithPage
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

// 门牌状态信息
suspend fun getDoorPlateLog(
    pageNumber:Int,
    pageSize:Int,
    mainBoardNumber:String,
    messageType:Int?=null,
    serverSn:String
):HttpRequestResult{
    // The timestamp is taken at call time, so every call sends a fresh value even for identical
    // arguments. A null messageType is dropped by Gson's default serialization.
    return withContext(Dispatchers.IO) {
        // Forwarded through the cloud gateway to the local server's API
        val requestBodyJsonString = Gson().toJson(
            CallLocalServerGetApiObj(
                serverSn,
                "POST",
                "dsw-rcu/room/message/list/doorplate/status",
                System.currentTimeMillis(),
                GetDoorPlateLogParamWithPage(
                    Page(
                    pageNum = pageNumber,
                    pageSize = pageSize),
                    GetDoorPlateLogParam(
                        mainBoardNumber,
                        messageType
                    )
                )
            )
        )

        val response = HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-manage/skd32/general/api",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
        response
    }
}
