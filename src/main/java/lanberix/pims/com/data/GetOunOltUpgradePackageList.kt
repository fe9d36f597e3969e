/*
 * Posts a device type and model to fetch the upgrade packages available for them.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetOunOltUpgradePackageParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getOunOltUpgradePackageList(type: String, model: String): HttpRequestResult {
    // Both strings are sent exactly as given, with no check for blank values.
    val s = Gson().toJson(GetOunOltUpgradePackageParam(type, model))
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/app/uppack/list", s, MyApplication.curAuthorization)
}
