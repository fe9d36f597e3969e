/*
 * Fetches a project's selectable sub-account list with a GET request that has the project id in
 * the path.
 */
package lanberix.pims.com.data

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getPrjSubAccountList(prjId: Long): HttpRequestResult {
    return HttpUtils.getByPath("/dsw-gateway/dsw-cloud-manage/project/sub/list/select/${prjId}",
        MyApplication.curAuthorization)
}
