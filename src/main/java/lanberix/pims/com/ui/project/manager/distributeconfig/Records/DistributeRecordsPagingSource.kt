/*
 * Loads one project's distribution records into Paging 3 by asking the repository for a page
 * number and size, then decoding the JSON envelope with Gson. Keys are 1-based page numbers. A
 * successful body becomes a Page whose next key stops once the result reports its last page.
 * Failed requests, non-zero error codes and parse failures come back as LoadResult.Error with
 * different exception types, so the pager reports them instead of throwing.
 */
package lanberix.pims.com.ui.project.manager.distributeconfig.Records

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DistributeRecord
import lanberix.pims.com.data.bean.DistributeRecordsResult
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class DistributeRecordsPagingSource(private val repository: ProjectManagerRepository, private val prjId: Long) :
    PagingSource<Int, DistributeRecord>() {
    companion object {
        const val TAG = "DistributeRecords"
    }

    /**
     * With null here, a refresh arrives with a null key, which load treats as page 1, so the list
     * restarts from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, DistributeRecord>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DistributeRecord> {
        try {

            // The page number and loadSize go to the repository unchanged.
            val pageNum = params.key ?: 1
            val pageList = ArrayList<DistributeRecord>()
            // isSuc covers only the request itself. Server-side errors are still found by parsing
            // the body below.
            val result2 = repository.getDistributeRecords(prjId,pageNum, params.loadSize)
            if (result2.isSuc) {
                val responseResultStr = result2.responseResultStr
                val result3 = JsonParseResult<DistributeRecordsResult?>()
                try {
                    val type: Type = object :
                        TypeToken<HttpJsonParseResultObj<DistributeRecordsResult>>() {
                    }.type
                    // A malformed body throws here and is caught below.
                    val obj: HttpJsonParseResultObj<DistributeRecordsResult> =
                        Gson().fromJson(responseResultStr, type)
                    // Only the string "0" counts as success. RESULT is then kept for building the
                    // page.
                    if (obj.ERRORCODE == "0") {
                        result3.isJsonResultObjGetSuc = true
                        result3.result = obj.RESULT
                        result3.jsonStr = responseResultStr
                    } else {
                        result3.isJsonResultObjGetSuc = false
                        // error code -9356 keeps the raw response instead of code and message
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            result3.errCode = obj.ERRORCODE
                            result3.errMsg = obj.MESSAGE
                        } else {
                            result3.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    result3.isJsonResultObjGetSuc = false
                    // The exception message and the raw body are both kept, so the error shows
                    // what failed to parse.
                    result3.jsonParseException = "${e.message}\n$responseResultStr"
                }
                if (result3.isJsonResultObjGetSuc) {
                    val consumableResult: DistributeRecordsResult? = result3.result
                    // The size is only logged, and it is null-safe in case the list is missing.
                    val dataCount = consumableResult?.list?.size
                    Log.d(TAG, "result size ${dataCount}")

                    // For example, pageNum 3 gives prevKey 2 and nextKey 4, unless isLastPage is
                    // set, which ends appending. Page 1 has no previous key.
                    val prevKey = if (pageNum > 1) pageNum - 1 else null // previous page
                    val nextKey = if (!consumableResult!!.isLastPage) pageNum + 1 else null // next page
                    pageList.addAll(consumableResult.list)
                    return LoadResult.Page(pageList, prevKey, nextKey)
                } else {
                    // JsonParseError carries the parse text, server code, message and JSON, so the
                    // caller can tell the failure kinds apart.
                    return LoadResult.Error(DataParseException( "\u83b7\u53d6\u4e0b\u53d1\u8bb0\u5f55\u5f02\u5e38",
                        JsonParseError(
                            result3.jsonParseException, result3.errCode, result3.errMsg, result3.jsonStr
                        )
                    ))
                }
            } else  return LoadResult.Error( HttpRequestException("\u83b7\u53d6\u4e0b\u53d1\u8bb0\u5f55\u5f02\u5e38",result2))
        } catch (ex: Exception) {
            // Any other exception, for example from the repository call, is returned as an Error
            // rather than propagated.
            ex.printStackTrace()
            return LoadResult.Error(ex)
        }

    }
}
