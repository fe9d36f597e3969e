/*
 * Reads a local server's room list by posting a POST envelope for the room-control path to the
 * gateway's general API endpoint.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.CallLocalServerPostApiObj
import lanberix.pims.com.data.bean.Empty
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

//dsw-rcu/room/list
suspend fun getServerRoomCtrlRoomList(devId: String): HttpRequestResult {
    var params = Gson().toJson(
        CallLocalServerPostApiObj(devId,"POST","dsw-rcu/room/list",
            System.currentTimeMillis(),
            Empty()
            )
    )
    return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/skd32/general/api", params,
            MyApplication.curAuthorization)
}
