/*
 * Posts a replacement-configuration request for one device. The three constructor values become a
 * JSON body, and each invoke sends it again.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.ApplyConfigToDevForOnuParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class ApplyConfigToDevRequest(
    private val prjId: Long,
    private val devId: Int,
    private val replaceConfigId: Int
) {
    /**
     * curAuthorization is read when the call runs, not when the instance is built, so an instance
     * invoked later uses whatever value is current then.
     */
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        val jsonStr = gson.toJson(ApplyConfigToDevForOnuParam(prjId, devId, replaceConfigId))
        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/onu/device/replace_config/set",jsonStr, MyApplication.curAuthorization)
    }
}
