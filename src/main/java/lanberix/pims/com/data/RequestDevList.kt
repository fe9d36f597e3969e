/*
 * Fetches one project's device list by posting user id, project id, type and mode as a JSON body
 * to the project device-select endpoint.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.PreConfigGetDevListPostObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun requestDevList(uid : Int, prjId : Long, type : Int, mode : Int) : HttpRequestResult{
    // The arguments are passed by position, so their order must match PreConfigGetDevListPostObj's
    // parameters.
    val PreConfigGetDevListPostObjcontent = PreConfigGetDevListPostObj(
        uid,
        prjId,
        type,
        mode)

    val preConfigGetDevListPostObjJson = Gson().toJson(PreConfigGetDevListPostObjcontent)
    val baseUrl = "/dsw-gateway/dsw-cloud-manage/device/list/project/select"
    return HttpUtils.postByPath(baseUrl, preConfigGetDevListPostObjJson, MyApplication.curAuthorization)
}
