/*
 * Loads pages of sub-accounts for the Paging library, keyed by 1-based page number. Each load asks
 * the repository for one page, parses the JSON envelope with Gson into a JsonParseResult, and
 * returns a Page or an Error. A failed request, a non-zero error code, an unparsable body and any
 * thrown exception all become LoadResult.Error, so nothing escapes to the pager.
 */
package lanberix.pims.com.ui.main.me

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.SubAccountManageRepository
import lanberix.pims.com.data.bean.AccountInfo
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.SubAccountListResult
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class SubAccountPagingSource(
    private val repository: SubAccountManageRepository,
) : PagingSource<Int, AccountInfo>() {

    companion object {
        const val TAG = "SubAccountPaging"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AccountInfo> {
        try {
            // A null key marks the first load, so paging starts at page 1.
            val page = params.key ?: 1
            val list = arrayListOf<AccountInfo>()
            val result: HttpRequestResult = repository.requestAllSubAccount(page, params.loadSize)
            // A failed request returns early, wrapping the whole HttpRequestResult in the
            // exception.
            if (!result.isSuc) {
                return LoadResult.Error(
                    HttpRequestException(
                        "获取子账号数据异常",
                        result
                    )
                )
            }
            var json = result.responseResultStr
            val jsonResult = JsonParseResult<SubAccountListResult>()
            try {
                // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds the
                // nested SubAccountListResult instead of erasing it.
                val type = object : TypeToken<HttpJsonParseResultObj<SubAccountListResult>>() {}.type
                val obj: HttpJsonParseResultObj<SubAccountListResult> = Gson().fromJson(json, type)
                // Only error code "0" counts as success; only then are RESULT and the raw JSON
                // kept.
                if (obj.ERRORCODE == "0") {
                    jsonResult.isJsonResultObjGetSuc = true
                    jsonResult.result = obj.RESULT
                    jsonResult.jsonStr = json
                } else {
                    jsonResult.isJsonResultObjGetSuc = false
                    // "-9356" keeps the raw response as the parse error instead of code and message
                    if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                        jsonResult.errCode = obj.ERRORCODE
                        jsonResult.errMsg = obj.MESSAGE
                    } else {
                        jsonResult.jsonParseException = json
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                jsonResult.isJsonResultObjGetSuc = false
                jsonResult.jsonParseException = "${e.message}\n$json"
            }

            if (jsonResult.isJsonResultObjGetSuc) {
                val result = jsonResult.result
                Log.d(TAG, "result size ${result?.list?.size}")

                // Example: page 1 gives prevKey null and page 3 gives 2; nextKey is page + 1 until
                // the server sets isLastPage.
                val previousKey = if (page > 1) page - 1 else null
                val nextKey = if (!result!!.isLastPage) page + 1 else null

                list.addAll(result.list!!)
                return LoadResult.Page(
                    data = list,
                    prevKey = previousKey,
                    nextKey = nextKey,
                )
            } else {
                return LoadResult.Error(
                    DataParseException(
                        "获取子账号数据异常",
                        JsonParseError(
                            jsonResult.jsonParseException,
                            jsonResult.errCode,
                            jsonResult.errMsg,
                            jsonResult.jsonStr
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions from the !! reads, when RESULT or its list is null, also end here as an
            // Error.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }


    /**
     * Null sends a refresh back to the first page rather than to the page in view.
     */
    override fun getRefreshKey(state: PagingState<Int, AccountInfo>): Int? {
        return null
    }
}
