/*
 * Fetches one ONU device's detail with a GET request that puts the id in the path instead of a
 * JSON body.
 */
package lanberix.pims.com.data

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOnuDevDetail(id: Int): HttpRequestResult {
    return HttpUtils.getByPath("/dsw-gateway/dsw-cloud-onuolt/onu/device/detail/${id}", MyApplication.curAuthorization)
}
