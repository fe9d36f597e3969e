/*
 * Posts a device id and a replacement configuration id as a JSON body directly to the OLT
 * replace-config endpoint, authorized with the application's current credential.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ReplaceOltConfigParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun replaceOltConfig(id : Int, replaceConfigId : Int) : HttpRequestResult{
    val replaceOltConfigParamContent = ReplaceOltConfigParam(id, replaceConfigId)
    val replaceOltConfigParamJson = Gson().toJson(replaceOltConfigParamContent)
    val baseUrl = "/dsw-gateway/dsw-cloud-onuolt/olt/device/replace_config/set"
    // The caller must read success or failure from the returned HttpRequestResult.
    return HttpUtils.postByPath(baseUrl, replaceOltConfigParamJson, MyApplication.curAuthorization)
}
