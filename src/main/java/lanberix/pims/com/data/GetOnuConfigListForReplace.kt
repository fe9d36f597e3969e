/*
 * Fetches the ONU devices of a project, filtered by product class and extend type, for
 * configuration replacement.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOnuConfigListForReplaceParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOnuConfigListForReplace(prjId: Long, productClass: String, extendType: Int): HttpRequestResult {
    // The first field is always sent as an empty string; only prjId, productClass and extendType
    // come from the caller.
    val s = Gson().toJson(GetOnuConfigListForReplaceParam("", prjId, productClass, extendType))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/onu/device/list", s, MyApplication.curAuthorization)
}
