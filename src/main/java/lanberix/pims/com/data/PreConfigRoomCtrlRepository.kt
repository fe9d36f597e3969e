/*
 * Wraps three calls for a project's room types: listing them, adding one and deleting several.
 * Each method builds a small bean, turns it into JSON with a new Gson instance, and posts it
 * through HttpUtils.postByPath with MyApplication.curAuthorization. It returns that call's result
 * without checking it. The work runs on Dispatchers.IO, so callers can suspend from the main
 * thread. The methods share no state and can be called in any order.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdListLong
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.data.bean.RoomTypeToAdd
import lanberix.pims.com.util.HttpUtils

class PreConfigRoomCtrlRepository {

    suspend fun requestRoomTypeList(prjId: Long) = withContext(Dispatchers.IO) {
        val s = Gson().toJson(ProjectID(prjId))
        val path: String = "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/list"
        return@withContext HttpUtils.postByPath(
            path,
            s,
            MyApplication.curAuthorization
        )
    }

    suspend fun addRoomType(name: String, notes: String, prjId: Long) = withContext(Dispatchers.IO) {
        val s = Gson().toJson(RoomTypeToAdd(name, notes, prjId))

        val j = HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/add",
            s,
            MyApplication.curAuthorization
        )
        return@withContext j
    }

    /**
     * The list goes into IdListLong as given, so an empty list still sends a delete request.
     */
    suspend fun deleteRoomTypes(list: List<Long>) = withContext(Dispatchers.IO) {
        val s = Gson().toJson(IdListLong(list))

        val j = HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/project/rcu/room/type/delete",
            s,
            MyApplication.curAuthorization
        )
        return@withContext j
    }

}
