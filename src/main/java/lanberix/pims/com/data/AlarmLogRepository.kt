/*
 * Fetches paged alarm logs from the gateway over HTTP. Each method moves to the IO dispatcher and
 * wraps the page number and size with the filter fields into one body. It serializes that body
 * with Gson, posts it with the current authorization and returns the raw HttpRequestResult for the
 * caller to parse. The three methods differ only in the endpoint and in whether a user id is sent.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.AlarmLogParam
import lanberix.pims.com.data.bean.AlarmLogParamWithPage
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class AlarmLogRepository {

    /**
     * This is the admin listing. With Gson's default settings, a null prjId or alarmType is left
     * out of the JSON body instead of being sent as null.
     */
    suspend fun getAlarmLogForAdmin(prjId: Long?,userId: Int, alarmType: Int?, pageNumber: Int, pageSize: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val gson = Gson()

            val pages = Page(pageNumber,pageSize)
            val params = AlarmLogParam(prjId,userId, alarmType)
            val alarmLogParamWithPage = AlarmLogParamWithPage(pages,params)
            val json = gson.toJson(alarmLogParamWithPage)
            val result = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list", json,
                MyApplication.curAuthorization
            )
            result
        }
    }

    /**
     * Builds the same body as the admin call but sends it to the engineer endpoint.
     */
    suspend fun getAlarmLogForContractor(prjId: Long?,userId: Int, alarmType: Int?, pageNumber: Int, pageSize: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val gson = Gson()

            val pages = Page(pageNumber,pageSize)
            val params = AlarmLogParam(prjId,userId, alarmType)
            val alarmLogParamWithPage = AlarmLogParamWithPage(pages,params)
            val json = gson.toJson(alarmLogParamWithPage)
            val result = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list/engineer", json,
                MyApplication.curAuthorization)
            result
        }
    }

    suspend fun getAlarmLogByPrj(prjId: Long?,alarmType: Int?, pageNumber: Int, pageSize: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val gson = Gson()

            val pages = Page(pageNumber,pageSize)
            // No user id is passed here, so with Gson's defaults the userId field is omitted and
            // only the project and alarm type filters remain.
            val params = AlarmLogParam(prjId,null,  alarmType)
            val alarmLogParamWithPage = AlarmLogParamWithPage(pages,params)
            val json = gson.toJson(alarmLogParamWithPage)
            val result = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-maintain/fault/alarm/log/page/list/project", json,
                MyApplication.curAuthorization)
            result
        }
    }
}
