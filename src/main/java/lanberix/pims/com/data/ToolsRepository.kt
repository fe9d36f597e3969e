/*
 * Fetches a product list filtered by optional model and type plus a fuzzy search string. It posts
 * the JSON form of GetProductListParam to a fixed gateway path on Dispatchers.IO with the current
 * authorization and returns the HttpRequestResult as it comes back.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetProductListParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class ToolsRepository {

    suspend fun getProductList(
        model: String? = null,
        type: String? = null,
        searchKeys: String,
    ): HttpRequestResult {
        return withContext(Dispatchers.IO) {

            val listPath = "/dsw-gateway/dsw-cloud-maintain/device/ptz/list"
            // STATUS keeps its default of 1; Gson leaves out model
            // and type by default when null.
            val param = GetProductListParam(model, type, FUZZY_SEARCH = searchKeys)
            val result: HttpRequestResult = HttpUtils.postByPath(
                listPath,
                Gson().toJson(param),
                MyApplication.curAuthorization
            )
            result
        }
    }

}
