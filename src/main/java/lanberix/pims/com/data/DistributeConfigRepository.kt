/*
 * Fetches the preset distribution log for one project by posting its id as JSON on the IO
 * dispatcher with the current authorization; the caller receives the unparsed HttpRequestResult.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class DistributeConfigRepository {

    suspend fun getDistributeLog(prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            // The body is the ProjectID wrapper serialized by Gson.
            val json = gson.toJson(ProjectID(prjId))
            val result = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/multi/preset/log/list", json,
                MyApplication.curAuthorization)
            result
        }
    }
}
