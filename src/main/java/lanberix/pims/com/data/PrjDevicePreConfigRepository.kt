/*
 * Handles device pre-configuration for a project: fetching the list of devices to choose from and
 * saving which devices are bound. Both methods build a request bean, turn it into JSON with Gson,
 * and post it with MyApplication.curAuthorization on Dispatchers.IO. They return the
 * HttpUtils.postByPath result and keep no state between calls.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.DeviceToBind
import lanberix.pims.com.data.bean.PreConfigGetDevListPostObj
import lanberix.pims.com.util.HttpUtils

class PrjDevicePreConfigRepository {
    suspend fun requestDevList(uid: Int, prjId: Long, type: Int, mode: Int) =
        withContext(Dispatchers.IO) {
            val bodyStr = Gson().toJson(
                PreConfigGetDevListPostObj(
                    uid,
                    prjId,
                    type,
                    mode
                )
            )

            val j = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/device/list/project/select",
                bodyStr,
                MyApplication.curAuthorization
            )
            return@withContext j
        }

    /**
     * The two server ids and the device list may be null and pass into DeviceToBind as they are. A
     * default Gson instance leaves null fields out, so a null server id or list is missing from
     * the body rather than sent as null.
     */
    suspend fun bindDev(prjId: Long, mainServerId: Int?, backupServerId: Int?, list: List<Int>?) =
        withContext(Dispatchers.IO) {
            val ss = Gson()
            val i = DeviceToBind(
                prjId, mainServerId, backupServerId, list
            )
            val s = ss.toJson(
                i
            )

            val j = HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/device/project/bind/update",
                s,
                MyApplication.curAuthorization
            )
            return@withContext j
        }
}
