/*
 * Loads OLT backup records page by page for the Paging library from ProjectManagerRepository. Each
 * load fetches one page, parses the JSON reply with Gson through OltBackupListTypeToken, and turns
 * the outcome into a Page or an Error; failed requests, non-zero error codes, parse failures and
 * empty pages all become LoadResult.Error instead of throwing.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OltBackupInfo
import lanberix.pims.com.data.bean.OltBackupListResult
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class OltBackupListPagingSource(
    private val repository: ProjectManagerRepository,
) : PagingSource<Int, OltBackupInfo>() {
    /**
     * Returning null makes every refresh start again from the first page, since load then receives
     * a null key.
     */
    override fun getRefreshKey(state: PagingState<Int, OltBackupInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OltBackupInfo> {
        try {
            // Pages are numbered from 1; the initial load and every refresh arrive with no key.
            val currentPage = params.key ?: 1
            val list = ArrayList<OltBackupInfo>()

            val result: HttpRequestResult =
                repository.getOltBackupDataList(currentPage, params.loadSize, 2)

            if (result.isSuc) {
                val responseResultStr = result.responseResultStr
                val httpResult = JsonParseResult<OltBackupListResult>()
                try {
                    val obj: HttpJsonParseResultObj<OltBackupListResult> =
                        Gson().fromJson(responseResultStr, OltBackupListTypeToken().type)
                    // A code of "0" marks success; other codes either keep the server's error code
                    // and message or, when equal to Constant.DEFAUL_ERRORCODE, keep the raw reply
                    // as the parse failure text.
                    if (obj.ERRORCODE == "0") {
                        httpResult.isJsonResultObjGetSuc = true
                        httpResult.result = obj.RESULT
                        httpResult.jsonStr = responseResultStr
                    } else {
                        httpResult.isJsonResultObjGetSuc = false
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            httpResult.errCode = obj.ERRORCODE
                            httpResult.errMsg = obj.MESSAGE
                        } else {
                            httpResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    httpResult.isJsonResultObjGetSuc = false
                    // Keeps the exception message and the raw reply together so the error shows
                    // what failed to parse.
                    httpResult.jsonParseException = e.message + "\n" + responseResultStr
                }

                if (!httpResult.isJsonResultObjGetSuc) {
                    return LoadResult.Error(DataParseException("获取OLT备份数据异常",
                        JsonParseError(httpResult.jsonParseException, httpResult.errCode, httpResult.errMsg, httpResult.jsonStr)))
                }

                // For page 3 with isLastPage false, prevKey is 2 and nextKey is 4; page 1 gets a
                // null prevKey and a last page a null nextKey, which stops paging in that
                // direction. A null RESULT fails at listResult!! and ends in the outer catch as an
                // Error.
                val listResult = httpResult.result
                //上一页的页码
                val prevKey = if (currentPage > 1) currentPage - 1 else null

                //接下来 应该加载的页码
                val nextKey = if (!listResult!!.isLastPage) {
                    currentPage + 1
                } else {
                    null
                }

                list.addAll(listResult.list)

                Log.d(TAG, "获得的olt备份数据列表 ${list}")
                // An empty page is reported as an error carrying the request result rather than as
                // an empty Page.
                if(list.isEmpty()) {
                    return LoadResult.Error(
                        HttpRequestException("列表为空", result))
                }

                return LoadResult.Page(
                    data = list,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                return LoadResult.Error(
                    HttpRequestException("获取OLT备份数据异常", result))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    companion object {
        const val TAG = "OltBackupList"
    }

}
