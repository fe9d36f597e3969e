/*
 * Posts a request to send a project's preset parameters, choosing an integer mask from the
 * distribute type. The mask and project id go into PrjDistributeParam, are serialized with Gson
 * and posted with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.PrjDistributeParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils
import lanberix.pims.com.util.PrjConfigDistributeType

suspend fun prjDistributeConfig(
    prjId: Long,
    type: PrjConfigDistributeType
): HttpRequestResult {
    var params = Gson().toJson(
        when (type) {
            // one bit per subsystem
            PrjConfigDistributeType.netSys -> PrjDistributeParam(prjId, "10000".toInt(2))
            PrjConfigDistributeType.telSys -> PrjDistributeParam(prjId, "00100".toInt(2))
            PrjConfigDistributeType.smartTv -> PrjDistributeParam(prjId, "00010".toInt(2))
            PrjConfigDistributeType.roomControl -> PrjDistributeParam(prjId, "01000".toInt(2))
            //和初始化一致
            else -> PrjDistributeParam(prjId, 0 )
        }
    )
    return HttpUtils.postByPath(
        "/dsw-gateway/dsw-cloud-manage/device/project/send/preset/params",
        params,
        MyApplication.curAuthorization
    )
}
