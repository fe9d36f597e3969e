/*
 * Reads and writes a project's app-language configuration. The read wraps the project id in
 * ProjectID, and the update wraps the whole LanguageData list in PostLangList. Both run on
 * Dispatchers.IO, send MyApplication.curAuthorization, and return the HttpUtils.postByPath result
 * without checking it.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.LanguageData
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.ui.newproject.config.business.smarttv.PostLangList
import lanberix.pims.com.util.HttpUtils

class PrjLanguageRepository {

    suspend fun requestPrjLanguageConfig(projectId: Long) = withContext(
        Dispatchers.IO) {

        val s = Gson().toJson(ProjectID(projectId))

        val j = HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/project/applang/config/list",
            s,
            MyApplication.curAuthorization
        )
        return@withContext j
    }

    suspend fun updatePrjLanguageConfig(list: List<LanguageData>) = withContext(Dispatchers.IO) {
        val s = Gson().toJson(PostLangList(list))
        // curAuthorization is read when this IO block runs, so the request uses whatever token is
        // set at that moment.
        val j = HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/project/applang/config/update/list", s,
            MyApplication.curAuthorization
        )
        return@withContext j
    }
}
