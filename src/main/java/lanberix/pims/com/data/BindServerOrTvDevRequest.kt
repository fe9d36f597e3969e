/*
 * Builds the same DeviceToBind body as BindDevRequest and posts it to the same bind/update path,
 * so both classes send identical requests for identical arguments.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DeviceToBind
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class BindServerOrTvDevRequest(
    private val prjId: Long,
    private val mainServerId: Int?,
    private val backupServerId: Int?,
    private val modulatorList: List<Int>?
) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        val jsonStr = gson.toJson(
            DeviceToBind(
                prjId,
                mainServerId,
                backupServerId,
                modulatorList
            )
        )
        // The authorization comes from MyApplication at the moment of the call. Any nullable id or
        // list that is null has already been dropped from jsonStr by Gson's default settings.
        return HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/device/project/bind/update",
            jsonStr,
            MyApplication.curAuthorization
        )
    }
}
