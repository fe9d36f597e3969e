/*
 * Fetches one project's details with a GET that appends the project id directly to the path, so no
 * body is sent.
 */
package lanberix.pims.com.data

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun requestPrjDetail(prjId : Long) : HttpRequestResult{
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/device/project/info/"+prjId
    return HttpUtils.getByPath(baseUrl, MyApplication.curAuthorization)
}
