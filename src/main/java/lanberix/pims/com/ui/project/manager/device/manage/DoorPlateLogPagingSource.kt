/*
 * Loads pages of door-plate online/offline log entries for Paging from the repository, filtered by
 * server serial, optional message type and main board number. Each load parses the response string
 * with Gson into an HttpJsonParseResultObj and records the outcome in a JsonParseResult. That
 * record is then mapped to either a LoadResult.Page with neighbouring page keys or a
 * LoadResult.Error carrying a RequestErrException, ListIsEmptyErrException or DataParseException.
 * Exceptions raised inside load are returned as LoadResult.Error instead of being thrown.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.text.TextUtils
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.DoorPlateLog
import lanberix.pims.com.data.bean.DoorPlateLogListResult
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException
import java.util.ArrayList
import lanberix.pims.com.util.Constant

class DoorPlateLogPagingSource
(
        private val repository: ProjectManagerRepository,
        val msgType: Int? = null,
        val serverSn: String,
        val mainBoardNumber: String
) : PagingSource<Int, DoorPlateLog>() {
    companion object {
        const val TAG = "DoorPlateLogPagingSource"
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DoorPlateLog> {
        return try {
            // Pages are 1-based: the first load has no key, and so does any refresh, because
            // getRefreshKey returns null.
            val page = params.key ?: 1
            val list = ArrayList<DoorPlateLog>()
            // params.loadSize is passed on as the page size for this request.
            val result = repository.getDoorPlateLog(serverSn, msgType, mainBoardNumber, page, params.loadSize)
            if (result.isSuc == true) {
                val json = result.responseResultStr
                //首先解析外层返回对象
                val resultObj = JsonParseResult<DoorPlateLogListResult>()
                try {
                    val gson = Gson()
                    // The TypeToken keeps the generic RESULT type, so Gson builds a
                    // DoorPlateLogListResult rather than a plain map.
                    val type = object : TypeToken<HttpJsonParseResultObj<DoorPlateLogListResult?>?>() {}.type
                    val data: HttpJsonParseResultObj<DoorPlateLogListResult?> = gson.fromJson(json, type)
                    // An ERRORCODE of "0" marks success; only then are RESULT and the raw JSON
                    // kept.
                    if (data.ERRORCODE.equals("0")) {
                        resultObj.isJsonResultObjGetSuc = true
                        resultObj.result = data.RESULT
                        resultObj.jsonStr = json
                    } else {
                        //有返回的错误码
                        resultObj.isJsonResultObjGetSuc = false
                        // Any other code is kept as a server error together with its MESSAGE.
                        // Constant.DEFAUL_ERRORCODE is instead treated as a parse failure, and the
                        // raw JSON is stored.
                        if (data.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            resultObj.errCode = data.ERRORCODE
                            resultObj.errMsg = data.MESSAGE
                        } else {
                            //json数据解析异常
                            resultObj.jsonParseException = json
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultObj.isJsonResultObjGetSuc = false
                    // The exception message and the raw JSON are joined, so the error detail shows
                    // both.
                    resultObj.jsonParseException = e.message + "\n" + json
                }

                if (resultObj.isJsonResultObjGetSuc) {
                    val resultEntity = resultObj.result
                    val size = resultEntity?.list?.size
                    Log.d(TAG, "result size $size")

                    // Example: page 3 gives prevKey 2 and, unless isLastPage is set, nextKey 4.
                    // Page 1 gets no previous key.
                    val prevKey = if (page > 1) page - 1 else null
                    val nextKey = if (resultEntity!!.isLastPage) null else page + 1

                    // An empty first page becomes ListIsEmptyErrException, while an empty later
                    // page is still returned as a normal page.
                    if (page == 1 && resultEntity!!.list.isEmpty()) {
                        LoadResult.Error(ListIsEmptyErrException("智慧门牌在线离线日志列表为空"))
                    } else {
                        list.addAll(resultEntity!!.list)
                        LoadResult.Page(list, prevKey, nextKey)
                    }
                } else {
                    // Branches are tried in order: parse text first, then a server error code. The
                    // last branch is reached only when neither was recorded.
                    if (!TextUtils.isEmpty(resultObj.jsonParseException)) {
                        //json解析异常
                        val requestErr = RequestErr(null, null, null, null, ExceptionDataErrType.jsonParseErr, resultObj.jsonParseException, null)
                        LoadResult.Error(RequestErrException("获取智慧门牌在线离线日志异常", requestErr))
                    } else if (resultObj.errCode != null) {
                        //接口错误码异常
                        val requestErr = RequestErr(null, null, null, resultObj.errMsg + "\n" + MyApplication.errCodeText + resultObj.errCode, null, null, null)
                        // The message reads errMsg, a newline, then MyApplication.errCodeText
                        // followed by the code.
                        LoadResult.Error(RequestErrException("获取智慧门牌在线离线日志异常", requestErr))
                    } else {
                        //异常报错 json解析
                        LoadResult.Error(DataParseException("获取智慧门牌在线离线日志异常",
                                JsonParseError(resultObj.jsonParseException, resultObj.errCode, resultObj.errMsg, resultObj.jsonStr)))
                    }
                }
            } else {
                //处理结果失败
                val requestErr = MethodUtil.convertResponseFailToRequestErr(result)
                // This is the request-level failure path: MethodUtil turns the failed result into
                // a RequestErr.
                LoadResult.Error(RequestErrException("获取智慧门牌上线下线日志异常", requestErr))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from the repository call or the !! checks on RESULT end up here and are
            // returned as an error.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, DoorPlateLog>): Int? {
        // With no refresh key, a refresh always reloads from page 1.
        return null
    }

}
