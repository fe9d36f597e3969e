/*
 * Loads pages of projects for a paging list. Each load asks the repository for one page by page
 * number, load size, user and optional status, and parses the JSON envelope with Gson. For every
 * project on that page it then makes a second repository call to get the number of work orders
 * waiting to be handled. The results become ProjectItemData rows, with page numbers starting at 1
 * and the neighbouring keys derived from the current number and the server's last-page flag. A
 * request failure, error code, parse failure, empty first page or thrown exception each end as a
 * LoadResult.Error carrying a specific exception.
 */
package lanberix.pims.com.ui.main.projects

import android.text.TextUtils
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.PrjListResult
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.data.bean.WorkOrderNumberToBeHandle
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.DataParseException
import lanberix.pims.com.util.JsonParseError
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException
import lanberix.pims.com.util.Constant

/**
 * status is stored as state and passed unchanged to every page request, including when it is null.
 */
class ProjectsPagingSource(private val projectRepository: ProjectListRepository, private val userId: Int, status:Int?): PagingSource<Int, ProjectItemData>() {
    val state: Int? = status

    companion object{
        const val TAG = "ProjectsPagingSource"
    }
    /**
     * Returning null makes a refresh pass a null key, which load turns into page 1, so a refresh
     * always restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ProjectItemData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProjectItemData> {
        try {
            // The first load has no key, so it starts at page 1, and params.loadSize is forwarded
            // as the page size exactly as Paging supplies it.
            var currentLoadingPageKey = params.key ?: 1
            val list = mutableListOf<ProjectItemData>()
            val result: HttpRequestResult = projectRepository.requestProjectListByPage(currentLoadingPageKey, params.loadSize,userId,state)
            if(result.isSuc){
                val resStr = result.responseResultStr
                //解析对象
                val parsResult = JsonParseResult<PrjListResult>()
                try {
                    val parsedObj: HttpJsonParseResultObj<PrjListResult> = Gson().fromJson(resStr, object : TypeToken<HttpJsonParseResultObj<PrjListResult>>(){}.type)
                    // Only an ERRORCODE of exactly "0" counts as success. Any other code except
                    // Constant.DEFAUL_ERRORCODE keeps its code and message, while that default
                    // code stores the raw response as if it were a parse failure.
                    if (parsedObj.ERRORCODE == "0") {
                        parsResult.isJsonResultObjGetSuc = true
                        parsResult.result = parsedObj.RESULT
                        parsResult.jsonStr = resStr
                    } else {
                        parsResult.isJsonResultObjGetSuc = false
                        if (parsedObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            parsResult.errCode = parsedObj.ERRORCODE
                            parsResult.errMsg = parsedObj.MESSAGE
                        } else {
                            parsResult.jsonParseException = resStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception message and the raw text are kept together so that the error
                    // branch below reports this as a JSON parse error.
                    parsResult.isJsonResultObjGetSuc = false
                    parsResult.jsonParseException = "${e.message}\n$resStr"
                }
                if(parsResult.isJsonResultObjGetSuc){
                    val prjListResult = parsResult.result
                    Log.d(TAG,"result size ${prjListResult?.list?.size}")
                    // For example, page 3 with isLastPage false gives prevKey 2 and nextKey 4,
                    // while page 1 gives prevKey null, so nothing loads before it.
                    val prevKey = if (currentLoadingPageKey > 1) currentLoadingPageKey - 1 else null
                    // The !! throws when a successful envelope has no RESULT, and the outer catch
                    // turns that into LoadResult.Error.
                    val nextKey = if (!prjListResult!!.isLastPage) currentLoadingPageKey + 1 else null

                    // Only an empty first page becomes an error; an empty later page still returns
                    // an empty Page.
                    if(currentLoadingPageKey == 1 && prjListResult.list.isEmpty()){
                        return LoadResult.Error(
                            ListIsEmptyErrException("项目列表为空")
                        )
                    }

                    // This makes one extra request per project, run one after another inside this
                    // load, so a page of 20 projects costs 21 requests in total.
                    for(item in prjListResult.list){
                        var waitHandleNum = 0
                        // This call uses the application's current user id, not the userId given
                        // to the constructor.
                        val workOrderNumResult = projectRepository.getWorkOrderNumberWaitingToBeHandled(item.ID,MyApplication.curUserId)
                        if(workOrderNumResult.isSuc){
                            workOrderNumResult.responseResultStr?.let{numResStr->
                                val workOrderNumResult = JsonParseResult<WorkOrderNumberToBeHandle>()
                                try {
                                    val parsedNumObj: HttpJsonParseResultObj<WorkOrderNumberToBeHandle> = Gson().fromJson(numResStr, object : TypeToken<HttpJsonParseResultObj<WorkOrderNumberToBeHandle>>(){}.type)
                                    if (parsedNumObj.ERRORCODE == "0") {
                                        workOrderNumResult.isJsonResultObjGetSuc = true
                                        workOrderNumResult.result = parsedNumObj.RESULT
                                        workOrderNumResult.jsonStr = numResStr
                                    } else {
                                        workOrderNumResult.isJsonResultObjGetSuc = false
                                        if (parsedNumObj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                                            workOrderNumResult.errCode = parsedNumObj.ERRORCODE
                                            workOrderNumResult.errMsg = parsedNumObj.MESSAGE
                                        } else {
                                            workOrderNumResult.jsonParseException = numResStr
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    workOrderNumResult.isJsonResultObjGetSuc = false
                                    workOrderNumResult.jsonParseException = "${e.message}\n$numResStr"
                                }
                                // If the count request fails, has no body or cannot be parsed, the
                                // count stays 0 and the page still loads.
                                waitHandleNum = workOrderNumResult.result?.WAIT_HANDLE_NUM ?: 0
                            }
                        }
                        // MAIN_SERVER becomes 0/1 flags: serverDeviceNumb means it is present, and serverDevOnLineNumber
                        // means its ONLINE is exactly 1.
                        list += item.run {
                            ProjectItemData(
                                ID = ID,
                                NAME = NAME,
                                STATUS = STATUS,
                                INDUSTRY = INDUSTRY,
                                corporateName = GROUP_NAME,
                                prjDate = START_RUN_TIME,
                                serverDeviceNumb = if(MAIN_SERVER == null) 0 else 1,
                                serverDevOnLineNumber = if(MAIN_SERVER?.ONLINE == 1 ) 1 else 0,
                                workOrderNumberToBeHandled = waitHandleNum
                            ) }
                    }

                    return LoadResult.Page(
                        data = list,
                        prevKey = prevKey ,
                        nextKey = nextKey
                    )

                }else{
                    // The failures are checked in order: stored parse text first, then a server
                    // error code, and the last case falls back to DataParseException carrying
                    // every parse field.
                    if(!TextUtils.isEmpty(parsResult.jsonParseException)){
                        val err = RequestErr(
                            exceptionDataErrType = ExceptionDataErrType.jsonParseErr,
                            exceptionDataErrDetail = parsResult.jsonParseException
                        )

                        return LoadResult.Error(
                            RequestErrException(
                                "获取项目列表异常",
                                err
                            )
                        )
                    }

                    if(parsResult.errCode != null){
                        val requestErr = RequestErr(
                            normalErrMessage = "${parsResult.errMsg}\n${MyApplication.errCodeText}${parsResult.errCode}"
                        )

                        return LoadResult.Error(
                            RequestErrException(
                                "获取项目列表异常",
                                requestErr
                            )
                        )
                    }

                    return LoadResult.Error(
                        DataParseException(
                            "获取项目列表异常",
                            JsonParseError(
                                jsonParseException = parsResult.jsonParseException,
                                errCode = parsResult.errCode,
                                errMsg = parsResult.errMsg,
                                jsonStr = parsResult.jsonStr
                            )
                        )
                    )
                }

            }else{
                // A failed HTTP result is converted by MethodUtil into a RequestErr and wrapped
                // the same way as the server errors.
                val err = MethodUtil.convertResponseFailToRequestErr(result)
                return LoadResult.Error(
                    RequestErrException(
                        "获取项目列表异常",
                        err
                    )
                )
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by either repository call and by the !! above,
            // and returns each one unchanged as the load error.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }
}
