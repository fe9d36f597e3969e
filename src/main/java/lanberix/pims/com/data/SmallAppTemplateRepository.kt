/*
 * Fetches the template list by posting a fixed JSON body with a single NAME field, on the IO
 * dispatcher, with the current authorization, and returns the HttpRequestResult unchanged.
 */
package lanberix.pims.com.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class SmallAppTemplateRepository {

    suspend fun getSmallAppTemplate() : HttpRequestResult {
        return withContext(Dispatchers.IO) {
            HttpUtils.postByPath(GET_TEMPLATE_PATH, "{\n" +
                    "\"NAME\": \"\"\n" +
                    "}" , MyApplication.curAuthorization)
        }
    }

    companion object {
        const val GET_TEMPLATE_PATH = "/dsw-gateway/dsw-cloud-mui/template/list"
    }

}
