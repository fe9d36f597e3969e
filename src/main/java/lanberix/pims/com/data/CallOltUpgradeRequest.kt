/*
 * Posts an upgrade command for one OLT device. The device id and package id are wrapped in
 * CallOltUpgradeParam and sent as JSON with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallOltUpgradeParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class CallOltUpgradeRequest(
    private val devId: Int,
    private val pkgId: Int
) {
    /**
     * A new Gson is built on each call, and the post's HttpRequestResult is returned without
     * inspection.
     */
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        val jsonStr = gson.toJson(CallOltUpgradeParam(devId, pkgId))
        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-onuolt/olt/device/upgrade/send",jsonStr, MyApplication.curAuthorization)
    }
}
