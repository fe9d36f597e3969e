/*
 * Loads the device list one page per call for the Paging library. It asks ToolsRepository for the
 * devices of the given type and page number, then parses the JSON reply with Gson into an
 * HttpJsonParseResultObj that wraps a ToolsDeviceResultBean. The result becomes a LoadResult whose
 * keys are plain page numbers starting at 1. Transport failures, server error codes, parse
 * failures and thrown exceptions all end as LoadResult.Error.
 */
package lanberix.pims.com.ui.devicelibrary

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.ToolsDeviceList
import lanberix.pims.com.data.bean.ToolsDeviceResultBean
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.ui.main.tools.ToolsRepository
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.HttpRequestException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.Constant

class DeviceLibraryPagingSource(
    private val repository: ToolsRepository, private val type: Int
) : PagingSource<Int, ToolsDeviceList>() {


    /**
     * Returning null means a refresh has no key, so load starts again from page 1 rather than near
     * the items on screen.
     */
    override fun getRefreshKey(state: PagingState<Int, ToolsDeviceList>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ToolsDeviceList> {
        val devList = ArrayList<ToolsDeviceList>()
        // The first load and every refresh arrive with a null key, so both fetch page 1.
        val currentPage = params.key ?: 1
        return try {

            val result =
                repository.requestGetDeviceList(
                    "",
                    null,
                    type,
                    "",
                    "0",
                    currentPage,
                )
            // isSuc covers only the request itself; the body can still carry a server error, which
            // is checked below.
            if (result.isSuc) {
                Log.d("resultJsonObj", "" + result.responseResultStr)
                val responseResultStr = result.responseResultStr
                val jsonParseResult = JsonParseResult<ToolsDeviceResultBean>()
                try {
                    val obj: HttpJsonParseResultObj<ToolsDeviceResultBean> = Gson().fromJson(
                        responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<ToolsDeviceResultBean>>() {}.type
                    )
                    // Only the code "0" counts as success; any other code leaves the result in the
                    // failed state.
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // "-9356" keeps the raw response instead of the server's error code and message
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A Gson failure goes into the same failed state as a server error, keeping
                    // the exception message and the raw body.
                    jsonParseResult.isJsonResultObjGetSuc = false
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val obj = jsonParseResult.result
                    // Example: page 1 gets no previous key, and page 3 gets prevKey 2 and, unless
                    // isLastPage is set, nextKey 4.
                    val prevKey = if (currentPage > 1) currentPage - 1 else null  //前一页

                    // If RESULT is null, obj!! throws here and the outer catch returns it as
                    // LoadResult.Error.
                    val nextKey =
                        //是否还有下一页
                        if (!obj!!.isLastPage)
                            currentPage + 1
                        else
                            null
                    devList.addAll(obj.list)
                    LoadResult.Page(
                        data = devList,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )    //返回正常的数据
                } else {
                    // The DataParseException carries the error code, message, parse text and raw
                    // JSON through JsonParseError.
                    LoadResult.Error(
                        DataParseException(
                            "获取融合服务器异常", JsonParseError(
                                jsonParseResult.jsonParseException,
                                jsonParseResult.errCode,
                                jsonParseResult.errMsg,
                                jsonParseResult.jsonStr
                            )
                        )
                    )
                }
            } else {
                LoadResult.Error(
                    HttpRequestException("获取融合服务器异常", result)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)      //加载错误
        }
    }
}
