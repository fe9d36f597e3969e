/*
 * Loads work orders page by page for the Paging library. Each load chooses the admin or contractor
 * repository request by the current user type, passing the optional status and project filters.
 * The raw JSON response is parsed with Gson into a JsonParseResult. That result becomes either a
 * Page with neighbouring page keys or an Error carrying a request, parse or empty-list exception.
 * Keys are 1-based page numbers, and since getRefreshKey returns null, a refresh starts again at
 * page 1.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.text.TextUtils
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.WorkOrderRepository
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.WorkOrder
import lanberix.pims.com.data.bean.WorkOrderListResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.UserTypeUtil

/**
 * status and prjId are forwarded to the repository unchanged on every load, including when they
 * are null.
 */
class WorkOrderPagingSource(private val repository: WorkOrderRepository,val status:Int?,val prjId:Long?) : PagingSource<Int, WorkOrder>() {

    companion object{
        const val TAG = "WorkOrderPagingSource"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkOrder> {
        try {
            // Start refresh at page 1 if undefined.
            val pageNum = params.key ?: 1
            val list = ArrayList<WorkOrder>()

            // Any user type other than UserTypeUtil.ADMIN takes the contractor request.
            // params.loadSize is forwarded as the requested page size.
            val result = if(MyApplication.curUerType==UserTypeUtil.ADMIN){
                repository.requestWorkOrderByAdmin(pageNum,params.loadSize,status,prjId)
            }else{
                repository.requestWorkOrderByContractor(pageNum,params.loadSize,status,prjId)
            }

            // When isSuc is false the body is not parsed, and MethodUtil converts the failed
            // result into the RequestErr returned in the last branch.
            if(result.isSuc){
                val responseResultStr = result.responseResultStr
                // "0" is success, "-9356" is reported as a parse error
                val getResultData = JsonParseResult<WorkOrderListResult>()
                // A thrown parse and a non-zero code both leave isJsonResultObjGetSuc false. Which
                // fields get filled, errCode and errMsg or jsonParseException, later selects the
                // error that is returned.
                try {
                    val obj: HttpJsonParseResultObj<WorkOrderListResult> = Gson().fromJson(responseResultStr,
                        object : TypeToken<HttpJsonParseResultObj<WorkOrderListResult>>() {}.type)
                    if(obj.ERRORCODE == "0"){
                        getResultData.isJsonResultObjGetSuc = true
                        getResultData.result = obj.RESULT
                        getResultData.jsonStr = responseResultStr
                    }else{
                        getResultData.isJsonResultObjGetSuc = false
                        if(obj.ERRORCODE != Constant.DEFAUL_ERRORCODE){
                            getResultData.errCode = obj.ERRORCODE
                            getResultData.errMsg = obj.MESSAGE
                        }else{
                            getResultData.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    getResultData.isJsonResultObjGetSuc = false
                    // The exception message is joined with the raw body, so the reported error
                    // keeps both.
                    getResultData.jsonParseException = e.message + "\n" + responseResultStr
                }
                if(getResultData.isJsonResultObjGetSuc){
                    val resultList = getResultData.result
                    Log.d(TAG,"result size ${resultList?.list?.size}")
                    // Example: pageNum 3 with isLastPage false gives prevKey 2 and nextKey 4. Page
                    // 1 gives prevKey null, so no earlier page is requested.
                    val prevKey = if (pageNum > 1) pageNum - 1 else null
                    val nextKey = if (!resultList!!.isLastPage) pageNum + 1 else null

                    // An empty first page is turned into an Error carrying ListIsEmptyErrException
                    // instead of an empty Page. An empty later page is still returned as a normal
                    // Page.
                    if(pageNum==1 && resultList.list.isEmpty()){
                        return LoadResult.Error(ListIsEmptyErrException("工单列表为空"))
                    }else{
                        list.addAll(resultList.list)
                        return LoadResult.Page(list,prevKey,nextKey)
                    }
                }else{
                    // Stored parse text is checked first, then a server error code, whose message
                    // is shown together with MyApplication.errCodeText and the code.
                    if(!TextUtils.isEmpty(getResultData.jsonParseException)){
                        val err = RequestErr(null,null, null,null,
                            ExceptionDataErrType.jsonParseErr,getResultData.jsonParseException, null)
                        return LoadResult.Error(RequestErrException("获取工单异常",err))
                    }

                    if(getResultData.errCode!=null){
                        val err = RequestErr(null,null, null,
                            getResultData.errMsg+"\n"+MyApplication.errCodeText+getResultData.errCode,
                            null,null,null)
                        return LoadResult.Error(RequestErrException("获取工单异常",err))
                    }

                    // Reached only when the stored parse text is empty and no errCode was
                    // recorded.
                    return LoadResult.Error(DataParseException("获取工单异常", JsonParseError(getResultData.jsonParseException,getResultData.errCode,getResultData.errMsg,getResultData.jsonStr)))
                }
            }else{
                val err = MethodUtil.convertResponseFailToRequestErr(result)
                return LoadResult.Error(RequestErrException("获取工单异常",err))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return LoadResult.Error(exception)
        }
    }

    /**
     * Returning null makes an invalidated source reload from page 1, through the key default at
     * the start of load.
     */
    override fun getRefreshKey(state: PagingState<Int, WorkOrder>): Int? {
        return null
    }
}
