/*
 * Posts a query for a project's RCU list to the cloud RCU service, filtered by state and RCU
 * number.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetRoomControlMotherBoardListParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun getRoomControlMotherBoardList(prjId: Long, rcuState: Int?, rcuNumber: String): HttpRequestResult {

    // The named arguments fill the bean's upper-case fields; a null rcuState is omitted from the
    // JSON, since a default Gson skips nulls.
    val params = Gson().toJson(
        GetRoomControlMotherBoardListParam(
            PROJECT_ID =prjId, RCU_STATE = rcuState, RCU_NO = rcuNumber
        )
    )
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-rcu/rcu/list", params, MyApplication.curAuthorization)

}
