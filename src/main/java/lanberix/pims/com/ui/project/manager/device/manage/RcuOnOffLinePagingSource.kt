/*
 * Loads pages of RCU online/offline log entries for the Paging library, using 1-based page numbers
 * as keys. Each load asks the repository for one page and parses the raw JSON response with Gson
 * into a JsonParseResult. That result then becomes either a Page or an Error. Errors are kept
 * apart by source: a failed request, a server error code, a parse failure, or an empty first page.
 * getRefreshKey returns null, so a refresh starts again from page 1.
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
import lanberix.pims.com.data.RcuOnOffLineLogListResult
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RcuOnOffLineLog
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException
import lanberix.pims.com.util.Constant

/**
 * msgType defaults to null and is passed to the repository unchanged, along with serverSn and
 * rcuNumber.
 */
class RcuOnOffLinePagingSource(private val repository: ProjectManagerRepository, val msgType: Int?= null,
                               val serverSn:String, val rcuNumber: String) :
    PagingSource<Int, RcuOnOffLineLog>() {

    companion object{
        const val TAG="RcuOnOffLinePagingSource"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RcuOnOffLineLog> {
        try {
            // A null key marks the initial load or a refresh, so both start at page 1;
            // params.loadSize is sent as the page size.
            val position = params.key ?: 1
            var resultList = mutableListOf<RcuOnOffLineLog>()
            // A failed call throws here; the outer catch turns it into LoadResult.Error.
            val result=repository.getRcuOnLingOffLineLog(
                serverSn,msgType,
                rcuNumber,position,params.loadSize)
            if(result.isSuc) {
                val responseResultStr = result.responseResultStr
                val jsonResultObjRet = JsonParseResult<RcuOnOffLineLogListResult>()
                try {
                    // The TypeToken keeps the generic argument, so Gson builds RESULT as
                    // RcuOnOffLineLogListResult.
                    val type = object : TypeToken<HttpJsonParseResultObj<RcuOnOffLineLogListResult>>() {}.type
                    val obj: HttpJsonParseResultObj<RcuOnOffLineLogListResult> =
                        Gson().fromJson(responseResultStr, type)
                    // Only ERRORCODE "0" counts as success; any other value leaves
                    // isJsonResultObjGetSuc false.
                    if (obj.ERRORCODE == "0") {
                        jsonResultObjRet.isJsonResultObjGetSuc = true
                        jsonResultObjRet.result = obj.RESULT
                        jsonResultObjRet.jsonStr = responseResultStr
                    } else {
                        jsonResultObjRet.isJsonResultObjGetSuc = false
                        // Codes other than the default keep the server's code and MESSAGE, which
                        // later appear as a normal error message.
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResultObjRet.errCode = obj.ERRORCODE
                            jsonResultObjRet.errMsg = obj.MESSAGE
                        } else {
                            // this error code is reported as a parse failure carrying the raw response
                            jsonResultObjRet.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON ends up here; the exception message goes before the raw
                    // response, and both reach the jsonParseErr branch.
                    e.printStackTrace()
                    jsonResultObjRet.isJsonResultObjGetSuc = false
                    jsonResultObjRet.jsonParseException = "${e.message}\n$responseResultStr"
                }
                if(jsonResultObjRet.isJsonResultObjGetSuc){
                    val rcuOnOffLineLogListResult=jsonResultObjRet.result
                    val listSize=rcuOnOffLineLogListResult?.list?.size
                    Log.d(TAG, "result size $listSize")
                    // On page 3, prevKey is 2 and nextKey is 4 unless isLastPage is set; page 1
                    // has no previous key.
                    val prevKey = if (position > 1) position-1 else null
                    // The !! fails on a null RESULT, and the outer catch turns that failure into a
                    // LoadResult.Error.
                    val nextKey=if(rcuOnOffLineLogListResult!!.isLastPage) null else position+1
                    // Only an empty first page becomes an error; an empty later page is returned
                    // as an ordinary Page.
                    if (position==1 && rcuOnOffLineLogListResult.list.size == 0) {
                        return LoadResult.Error(ListIsEmptyErrException("工单列表为空"))
                    }
                    resultList.addAll(rcuOnOffLineLogListResult.list)
                    return LoadResult.Page(resultList, prevKey, nextKey)
                }else{
                    // Parse text, whether from the catch block or from the default error code, is
                    // checked before errCode.
                    if(!TextUtils.isEmpty(jsonResultObjRet.jsonParseException)){
                        return LoadResult.Error(
                            RequestErrException("获取客控在线离线日志异常",
                                RequestErr(exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                                    exceptionDataErrDetail=jsonResultObjRet.jsonParseException
                                )))
                    }else if(jsonResultObjRet.errCode!=null){
                        // The server message and the code go on separate lines, with
                        // MyApplication.errCodeText placed before the code.
                        return LoadResult.Error(
                            RequestErrException("获取客控在线离线日志异常",
                                RequestErr(
                                    normalErrMessage=jsonResultObjRet.errMsg+"\n"+ MyApplication.errCodeText+jsonResultObjRet.errCode
                                )))
                    }else {
                        // Reached when, for example, ERRORCODE is null: it is neither "0" nor the
                        // default code, so errCode is set to null and no parse text is set.
                        return LoadResult.Error(DataParseException("获取客控在线离线日志异常",
                            JsonParseError(
                                jsonParseException = jsonResultObjRet.jsonParseException,
                                errCode = jsonResultObjRet.errCode,
                                errMsg = jsonResultObjRet.errMsg,
                                jsonStr = jsonResultObjRet.jsonStr
                            )
                        ))
                    }
                }
            }else{
                // When result.isSuc is false, MethodUtil converts the failed response into a
                // RequestErr, which is then wrapped.
                val requestErr=MethodUtil.convertResponseFailToRequestErr(result)
                return LoadResult.Error(
                    RequestErrException("获取客控主板上线下线日志异常",requestErr))
            }
        } catch (e: Exception) {
            // Any exception thrown inside load, including one from the repository, is returned as
            // LoadResult.Error instead of being thrown to the caller.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null means an invalidation reloads from the null key, which is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RcuOnOffLineLog>): Int? {
        return null
    }


}
