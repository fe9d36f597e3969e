/*
 * Each method builds a parameter object from its arguments, turns it into JSON with a new Gson
 * instance, and posts it to a fixed gateway path through HttpUtils.postByPath. The work runs on
 * Dispatchers.IO, so callers can suspend from the main thread. MyApplication.curAuthorization is
 * read at each call, so the repository holds no state and needs no call order.
 */
package lanberix.pims.com.data.model

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetRoomDevParam
import lanberix.pims.com.data.bean.SetRoomDevStateAllParam
import lanberix.pims.com.data.bean.SetRoomDevStateParam
import lanberix.pims.com.util.HttpUtils

/**
 * Queries and controls room device states through the remote gateway.
 */

class RoomCtrlRepository {
    suspend fun getRoomDeviceState(prjId:Long,roomNumber:String,devType:String): HttpRequestResult{
        return withContext(Dispatchers.IO) {
            val param = Gson().toJson(GetRoomDevParam(prjId,roomNumber,devType))
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-rcu/room/device/state",param,MyApplication.curAuthorization)
        }
    }
    /**
     * With a default Gson instance, null fields are left out of the JSON. A call that omits mode,
     * fan and temp sends only the first five values.
     */
    suspend fun setRoomDeviceState(prjId:Long,roomNumber:String,ctrlId:Int,devType:Int,state:Int,mode:Int? = null,fan:Int? = null,temp:Int? = null): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val param = Gson().toJson(SetRoomDevStateParam(prjId, roomNumber, ctrlId,devType,state,mode,fan,temp))
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-rcu/room/device/control",param,MyApplication.curAuthorization)
        }
    }
    /**
     * Takes the same steps as setRoomDeviceState but has no ctrlId, mode, fan or temp, and posts
     * to the control/all path.
     */
    suspend fun setRoomDeviceStateAll(prjId:Long,roomNumber:String,devType:Int,state:Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val param = Gson().toJson(SetRoomDevStateAllParam(prjId, roomNumber,devType,state))
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-rcu/room/device/control/all",param,MyApplication.curAuthorization)
        }
    }
}
