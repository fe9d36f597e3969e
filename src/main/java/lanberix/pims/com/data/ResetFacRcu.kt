/*
 * Asks local server devId to restore one RCU room by wrapping a room-id list in the relay envelope
 * posted to the gateway path.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerGetApiObj
import lanberix.pims.com.data.bean.ROOM_IDS
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

suspend fun resetFacRcu(rcuRoomIds : Int, devId : String): HttpRequestResult {
    val gson = Gson()
    // rcuRoomIds is a single Int, so the list always holds exactly one room.
    val resetFacRcuContent = ROOM_IDS(arrayListOf(rcuRoomIds))
    val resetFacRcuJson = gson.toJson(
        CallLocalServerGetApiObj(
            devId,
            "POST",
            "dsw-rcu/room/restore",
            System.currentTimeMillis(),
            resetFacRcuContent
        )
    )
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/skd32/general/api", resetFacRcuJson, MyApplication.curAuthorization)
}
