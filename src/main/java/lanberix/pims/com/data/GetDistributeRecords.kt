/*
 * Requests one page of distribution records for a project. It wraps the paging values and the
 * project id in a JSON body and posts it on the IO dispatcher with the application's current
 * authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DistributeRecordsPostObj
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getDistributeRecords(
    pageNumber:Int,pageSize:Int,prjId:Long
):HttpRequestResult{
    return withContext(Dispatchers.IO) {
        // Paging goes under page and the project id under data, so prjId is never a top-level
        // field.
        val requestBodyJsonString = Gson().toJson(
            DistributeRecordsPostObj(
                page = Page(pageNum= pageNumber, pageSize = pageSize),
                data = ProjectID(prjId)
            )
        )
        HttpUtils.postByPath(
            path = "/dsw-gateway/dsw-cloud-manage/multi/preset/log/list/page",
            requestBodyJsonString,
            MyApplication.curAuthorization
        )
    }
}
