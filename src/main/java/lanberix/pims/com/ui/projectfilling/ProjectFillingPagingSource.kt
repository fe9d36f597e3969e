/*
 * Loads one page of filing records for Paging. load asks ToolsRepository for the page number held
 * in the key, parses the JSON body with Gson through ProjectFillingResultTypeToken, and turns the
 * outcome into a Page or an Error. Parsing is staged in a JsonParseResult, so a success, a server
 * error code and a parse failure all end in a single check. Page keys are 1-based integers, and
 * getRefreshKey gives none.
 */
package lanberix.pims.com.ui.projectfilling

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson

import java.lang.reflect.Type

import lanberix.pims.com.data.bean.Fillinglist
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ProjectFillingResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class ProjectFillingPagingSource (private val repository: ToolsRepository) : PagingSource<Int,Fillinglist>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Fillinglist> {
        try{
            // The first load has no key, so it starts at page 1.
            val position = params.key ?: 1
            val list = ArrayList<Fillinglist>()
            val requestrslt = repository.requestFillingList(position)
            if(requestrslt.isSuc){
                val responseResultStr = requestrslt.responseResultStr
                val jsonParseResult = JsonParseResult<ProjectFillingResult>()
                try {
                    val type: Type = ProjectFillingResultTypeToken().type
                    val resultObj: HttpJsonParseResultObj<ProjectFillingResult> = Gson().fromJson(responseResultStr, type)
                    // Only the string "0" counts as success. Any other code, or a missing one,
                    // takes the error path.
                    if (resultObj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = resultObj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // Error code -9356 keeps the raw response instead of the server message
                        if (resultObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = resultObj.ERRORCODE
                            jsonParseResult.errMsg = resultObj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // A body that Gson can't turn into the expected shape lands here, and the
                    // exception message and the raw body are kept together for the error.
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if(jsonParseResult.isJsonResultObjGetSuc){
                    val projectFillingResult = jsonParseResult.result as ProjectFillingResult
                    // For example, position 3 gives prevKey 2 and nextKey 4. If isLastPage is set,
                    // nextKey is null and no further pages are appended. Page 1 never has a
                    // previous key.
                    val prevKey = if (position > 1) position - 1 else null
                    val nextKey = if (projectFillingResult.isLastPage) null else position + 1
                    list.addAll(projectFillingResult.list)
                    return LoadResult.Page(list, prevKey, nextKey)
                }
                else{
                    // The error carries every field of the staged result, so callers can tell a
                    // parse failure from a server error code.
                    val jsonParseError = JsonParseError(jsonParseResult.jsonParseException,jsonParseResult.errCode,jsonParseResult.errMsg,jsonParseResult.jsonStr)
                    return  LoadResult.Error(DataParseException("获取备案异常",jsonParseError))
                }
            }
            else{
                // A failed request is reported with its whole request result, before any parsing
                // is tried.
                return  LoadResult.Error(HttpRequestException("获取备案异常",requestrslt))
            }
        }
        catch(e: Exception) {
            // Any other exception, such as one thrown by the repository call, is returned as an
            // Error instead of propagating into Paging.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Fillinglist>): Int? {
        // No refresh key: a refresh starts again from the initial key
        return null;
    }
}
