/*
 * Loads alarm log pages for the Paging library from AlarmLogRepository, filtered by project and
 * alarm type. Each load asks the repository for one page and parses its JSON body with Gson into a
 * result envelope. It then returns either a Page with neighbouring page keys, or an Error carrying
 * a RequestErrException, DataParseException or ListIsEmptyErrException. Page keys are 1-based page
 * numbers, and refreshes always start again from page 1.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.text.TextUtils
import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.AlarmLogRepository
import lanberix.pims.com.data.bean.AlarmLog
import lanberix.pims.com.data.bean.AlarmLogListResult
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException
import lanberix.pims.com.util.Constant

class AlarmLogPagingSource(
    private val repository: AlarmLogRepository,
    val alarmType:Int?,
    val prjId:Long?
) : PagingSource<Int, AlarmLog>() {
    companion object {
         const val TAG="AlarmLogPagingSource"
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlarmLog> {
        return try {
            // A null key marks the first load, which maps to page 1; later keys come from the
            // nextKey and prevKey returned below.
            val nextPage = params.key ?: 1
            val alarmLogList = mutableListOf<AlarmLog>()
            // params.loadSize is passed through as the number of records requested for this page.
            val wo_result = repository.getAlarmLogByPrj(prjId,alarmType,nextPage, params.loadSize)
            // isSuc reflects the request result; when it is false the final else branch converts
            // the failed response into a RequestErr.
            if (wo_result.isSuc) {
                val responseResultStr = wo_result.responseResultStr
                val jsonParseResult = JsonParseResult<AlarmLogListResult>()
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson can
                    // build AlarmLogListResult inside the envelope.
                    val obj: HttpJsonParseResultObj<AlarmLogListResult> = Gson().fromJson(responseResultStr, object : TypeToken<HttpJsonParseResultObj<AlarmLogListResult>>() {}.type)
                    // "0" is the only success code; any other code leaves isJsonResultObjGetSuc
                    // false.
                    if (obj.ERRORCODE == "0") {
                        jsonParseResult.isJsonResultObjGetSuc = true
                        jsonParseResult.result = obj.RESULT
                        jsonParseResult.jsonStr = responseResultStr
                    } else {
                        jsonParseResult.isJsonResultObjGetSuc = false
                        // -9356 is reported as a parse failure carrying the raw response
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonParseResult.errCode = obj.ERRORCODE
                            jsonParseResult.errMsg = obj.MESSAGE
                        } else {
                            jsonParseResult.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonParseResult.isJsonResultObjGetSuc = false
                    // Malformed JSON lands here; the exception text and the raw body are joined so
                    // the error branch below can report both.
                    jsonParseResult.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (jsonParseResult.isJsonResultObjGetSuc) {
                    val obj = jsonParseResult.result
                    Log.d(TAG,"result size ${obj?.list?.size}")
                    // Example: page 3 gives prevKey 2 and nextKey 4, or a null nextKey when
                    // isLastPage is set, which stops forward loading; page 1 has no previous key.
                    val prevKey = if (nextPage > 1) nextPage - 1 else null
                    // A success envelope with a null RESULT throws here, and the outer catch turns
                    // that into LoadResult.Error.
                    val nextKey = if (obj!!.isLastPage) null else nextPage + 1
                    // Only an empty first page becomes an error; an empty later page is returned
                    // as an ordinary empty Page.
                    if(nextPage == 1 && obj.list.isEmpty())
                        LoadResult.Error(ListIsEmptyErrException("工单列表为空"))
                    else {
                        alarmLogList.addAll(obj.list)
                        LoadResult.Page(
                            data = alarmLogList,
                            nextKey = nextKey,
                            prevKey = prevKey
                        )
                    }
                }else{
                    // Errors are checked in priority order: first a parse failure or the default
                    // error code, then a server error code with its message, and otherwise a
                    // DataParseException holding every collected field.
                    if(!TextUtils.isEmpty(jsonParseResult.jsonParseException)){
                        val requestErr=RequestErr(null,null,null,null,ExceptionDataErrType.jsonParseErr,jsonParseResult.jsonParseException,null)
                        LoadResult.Error(RequestErrException("获取告警记录异常",requestErr))
                    }else if(jsonParseResult.errCode != null){
                        // The text is the server message, then a new line with
                        // MyApplication.errCodeText followed by the error code.
                        val requestErr=RequestErr(null,null,null,  jsonParseResult.errMsg+"\n"+MyApplication.errCodeText+jsonParseResult.errCode,null,null,null)
                        LoadResult.Error(RequestErrException("获取告警记录异常",requestErr))
                    }else{
                        LoadResult.Error(DataParseException("获取告警记录异常",
                            JsonParseError(jsonParseResult.jsonParseException, jsonParseResult.errCode, jsonParseResult.errMsg, jsonParseResult.jsonStr)))
                    }
                }
            } else {
                val requestErr= MethodUtil.convertResponseFailToRequestErr(wo_result)
                LoadResult.Error(RequestErrException("获取告警记录异常",requestErr))
            }
        }  catch (e: Exception) {
            // Exceptions from the repository call or from parsing become an Error result instead
            // of propagating to the Paging library.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AlarmLog>): Int? {
        // Returning null makes every refresh reload from page 1 through the null-key default in
        // load.
        return null // 初始请求会从第一页开始
    }
}
