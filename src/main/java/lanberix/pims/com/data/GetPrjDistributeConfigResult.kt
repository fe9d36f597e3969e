/*
 * Reads the result of sending preset configuration to a project's devices, using a GET request
 * with the project id in the path.
 */
package lanberix.pims.com.data

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getPrjDistributeConfigResult(prjId: Long): HttpRequestResult {
    return HttpUtils.getByPath("/dsw-gateway/dsw-cloud-manage/device/project/send/preset/result/${prjId}",
        MyApplication.curAuthorization)
}
