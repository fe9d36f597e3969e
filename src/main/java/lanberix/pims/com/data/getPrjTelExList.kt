/*
 * Requests a project's PBX extension list from the cloud manage service: the project id is wrapped
 * in ProjectID, serialized with Gson and posted with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getPrjTelExList(prjId: Long): HttpRequestResult {
    val params = Gson().toJson(ProjectID(prjId))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/pbx/extension/list",params,
        MyApplication.curAuthorization
    )
}
