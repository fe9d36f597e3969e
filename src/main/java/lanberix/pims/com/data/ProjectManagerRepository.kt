package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.PrjSubAccountPostObj
import lanberix.pims.com.data.bean.ReplayDevConfigParam
import lanberix.pims.com.data.bean.SmallAppHostingParam
import lanberix.pims.com.data.bean.UpdateDevInfoParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * Each call builds its request object, serializes it with Gson and posts it on the IO dispatcher,
 * so the call never runs on the caller's thread. The authorization is read from
 * MyApplication.curAuthorization at call time.
 */
class ProjectManagerRepository {
    /**
     * ids is sent as given: duplicates and an empty list are not filtered here.
     */
    suspend fun updatePrjSubAccount(prjId: Long, ids: List<Int>): HttpRequestResult = withContext(Dispatchers.IO) {
        val param = PrjSubAccountPostObj(prjId, ids)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/update/sub",
            data, MyApplication.curAuthorization)
    }

    suspend fun smallAppHosting(prjId: Long, hostUserPhone: String): HttpRequestResult = withContext(Dispatchers.IO) {
        val param = SmallAppHostingParam(prjId, hostUserPhone)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/update/hotel/user",
            data, MyApplication.curAuthorization)
    }

    /**
     * reboot is passed on unchanged, with no range check here.
     */
    suspend fun syncDevBackupData(backupId: Int, devId: Int, reboot: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val param = ReplayDevConfigParam(backupId, devId, reboot)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/iptv/backup/sync",
            data, MyApplication.curAuthorization)
    }

    suspend fun updateDevInfo(id: Int, name: String): HttpRequestResult = withContext(Dispatchers.IO) {
        val param = UpdateDevInfoParam(id, name)
        val data = Gson().toJson(param)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/update",
            data, MyApplication.curAuthorization)
    }
}
