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
            // STATUS is fixed at 1; Gson leaves out model and type by default when null.
            val param = GetProductListParam(model, type, STATUS = 1, FUZZY_SEARCH = searchKeys)
            val result: HttpRequestResult = HttpUtils.postByPath(
                listPath,
                Gson().toJson(param),
                MyApplication.curAuthorization
            )
            result
        }
    }

}
