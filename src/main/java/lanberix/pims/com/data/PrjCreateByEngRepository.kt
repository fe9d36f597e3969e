/*
 * Creates a project by turning the caller's CreatePrjPostStrObj into JSON and posting it on
 * Dispatchers.IO with the current authorization, returning the HttpRequestResult from
 * HttpUtils.postByPath unchanged.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.ui.create.project.CreatePrjPostStrObj
import lanberix.pims.com.util.HttpUtils

class PrjCreateByEngRepository {

    suspend fun createProject(postStrObj: CreatePrjPostStrObj): HttpRequestResult = withContext(
        Dispatchers.IO) {
        val t = Gson().toJson(postStrObj)
        val p = "/dsw-gateway/dsw-cloud-manage/device/project/add"
        return@withContext HttpUtils.postByPath(p, t, MyApplication.curAuthorization)
    }

}
