package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOltBackupParam
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.bean.status
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * Fetches one page of OLT backup data; the status filter is nested under data, beside the page
 * object, not at the top level.
 */
suspend fun getOltBackupDataList(
    pageNumber:Int,
    pageSize:Int,
    status:Int
):HttpRequestResult{
    // Serialization and the request both run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
        val requestBodyJsonString = Gson().toJson(
            GetOltBackupParam(
                page = Page(
                    pageNum = pageNumber,
                    pageSize = pageSize
                ),
                data= status(
                    status
                )
            )
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-onuolt/olt/device/data/backup/page/list",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
