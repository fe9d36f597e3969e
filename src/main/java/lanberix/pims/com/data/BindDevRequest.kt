/*
 * Posts a project's device bindings. The project id, optional main and backup server ids and an
 * optional modulator id list are wrapped in DeviceToBind, serialized with Gson and sent with the
 * current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DeviceToBind
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class BindDevRequest(
    private val prjId: Long,
    private val mainServerId: Int?,
    private val backupServerId: Int?,
    private val modulatorList: List<Int>?
) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // Gson leaves out null fields by default, so a null server id or modulator list is absent
        // from the body rather than sent as null.
        val jsonStr = gson.toJson(
            DeviceToBind(
                prjId,
                mainServerId,
                backupServerId,
                modulatorList
            )
        )
        return HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/device/project/bind/update",
            jsonStr,
            MyApplication.curAuthorization
        )
    }
}
