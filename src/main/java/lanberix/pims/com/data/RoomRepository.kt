/*
 * Sends the app's room and room-group requests to a gateway service. Each method builds a new
 * Gson, wraps its arguments in one request bean and posts that JSON to a fixed path with
 * HttpUtils.postByPath on the IO dispatcher, returning the HttpRequestResult as it comes back. The
 * only shared input is MyApplication.curAuthorization, which is read when each request is made, so
 * it needs to be set before any call.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdListWithPrjId
import lanberix.pims.com.data.bean.ProjectID
import lanberix.pims.com.data.bean.RoomGroupToAdd
import lanberix.pims.com.data.bean.RoomToAddToPrj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * Holds no state, so a single instance can be shared by any number of callers.
 */
class RoomRepository {

    suspend fun requestRoomList(prjId: Long): HttpRequestResult {
        // Switching to Dispatchers.IO keeps the blocking network call off the caller's thread,
        // such as the main thread.
        return withContext(Dispatchers.IO) {
            // Wrapping the id in ProjectID makes the body a JSON object rather than a bare number.
            val body = Gson().toJson(ProjectID(prjId))
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/list",
                body,
                MyApplication.curAuthorization
            )
        }
    }

    suspend fun requestGroupList(prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val body = Gson().toJson(ProjectID(prjId))
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/group/list",
                body,
                MyApplication.curAuthorization
            )
        }
    }

    suspend fun addRoom(
        roomNumber: String,
        groupId: Int?,
        notes: String?,
        prjId: Long
    ): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // The constructor takes roomNumber, notes, groupId, prjId in that order, which differs
            // from the parameter order above. A default Gson leaves a null notes or groupId out of
            // the JSON.
            val body = Gson().toJson(
                RoomToAddToPrj(
                    roomNumber,
                    notes,
                    groupId,
                    prjId
                )
            )
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/add",
                body,
                MyApplication.curAuthorization
            )
        }
    }

    /**
     * Sends all the given room ids and their project id in one request.
     */
    suspend fun deleteRooms(list: List<Int>, prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val body = Gson().toJson(
                IdListWithPrjId(
                    list,
                    prjId
                )
            )
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/delete",
                body,
                MyApplication.curAuthorization
            )
        }
    }

    suspend fun addRoomGroup(name: String, notes: String?, prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val body = Gson().toJson(RoomGroupToAdd(name, notes, prjId))
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/group/add",
                body,
                MyApplication.curAuthorization
            )
        }
    }

    /**
     * Works like deleteRooms, but posts to the group delete path.
     */
    suspend fun deleteRoomGroups(list: List<Int>, prjId: Long): HttpRequestResult {
        return withContext(Dispatchers.IO){
            val body = Gson().toJson(
                IdListWithPrjId(
                    list,
                    prjId
                )
            )
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/project/room/group/delete",
                body,
                MyApplication.curAuthorization
            )
        }
    }
}
