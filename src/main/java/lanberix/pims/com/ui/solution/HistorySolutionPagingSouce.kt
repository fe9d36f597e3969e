/*
 * Loads history scheme records page by page for the Paging library, using page numbers that start
 * at 1 as keys. Each load asks ToolsRepository for one page and decodes the JSON envelope with
 * Gson. It returns a Page when ERRORCODE is "0", and otherwise an Error wrapping either the HTTP
 * failure or a JsonParseError. Neighbouring keys step by one, and a null next key ends appending
 * once the server reports the last page.
 */
package lanberix.pims.com.ui.solution

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.SchemeListResult
import lanberix.pims.com.data.bean.scheme
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class HistorySolutionPagingSouce(private val repository: ToolsRepository) : PagingSource<Int, scheme>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, scheme> {
        try{
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: 1
        // Holds only the items of the page being loaded.
        val list = mutableListOf<scheme>()
        // params.loadSize is forwarded to the repository as the page size.
        val response = repository.requestSchemeList(nextPageNumber, params.loadSize)
        // A failed request returns at once with the response attached, so no parsing is attempted.
        if(!response.isSuc){
            return LoadResult.Error(HttpRequestException("获取历史方案异常",response))
        }
        Log.d("isSuc", "" + response.responseResultStr)
        val responseResultStr = response.responseResultStr
        val jsonParseResultObj = JsonParseResult<SchemeListResult>()
        // ERRORCODE "0" means success; "-9356" keeps the raw response as the parse error
        try {
            val type = object : TypeToken<HttpJsonParseResultObj<SchemeListResult>>() {}.type
            val obj: HttpJsonParseResultObj<SchemeListResult> = Gson().fromJson(responseResultStr, type)
            if (obj.ERRORCODE == "0") {
                jsonParseResultObj.isJsonResultObjGetSuc = true
                jsonParseResultObj.result = obj.RESULT
                jsonParseResultObj.jsonStr = responseResultStr
            } else {
                jsonParseResultObj.isJsonResultObjGetSuc = false
                // Any code other than "0" and Constant.DEFAUL_ERRORCODE keeps the server's own
                // code and message for the error.
                if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                    jsonParseResultObj.errCode = obj.ERRORCODE
                    jsonParseResultObj.errMsg = obj.MESSAGE
                } else {
                    jsonParseResultObj.jsonParseException = responseResultStr
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            jsonParseResultObj.isJsonResultObjGetSuc = false
            jsonParseResultObj.jsonParseException = e.message + "\n" + responseResultStr
        }
        if(jsonParseResultObj.isJsonResultObjGetSuc){
            // If RESULT is null despite ERRORCODE "0", the !! throws, and the outer catch turns
            // that into an Error.
            val resultData = jsonParseResultObj.result!!
            // For example, page 3 gives prevKey 2 and nextKey 4 unless isLastPage is set. Page 1
            // gives a null prevKey, so nothing is prepended before it.
            val prevKey = if (nextPageNumber > 1) nextPageNumber - 1 else null
            val nextKey = if (resultData.isLastPage) null else nextPageNumber + 1
            list.addAll(resultData.list)
            return LoadResult.Page(list, prevKey, nextKey)
        }else{
            return LoadResult.Error(DataParseException("获取历史方案异常",JsonParseError(jsonParseResultObj.jsonParseException,jsonParseResultObj.errCode,jsonParseResultObj.errMsg,jsonParseResultObj.jsonStr)))
        }
        }catch (e:Exception){
            e.printStackTrace()
            return LoadResult.Error(e)
        }
        }
    override fun getRefreshKey(state: PagingState<Int, scheme>): Int? {
        return null
    }
}
