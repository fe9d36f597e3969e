/*
 * Captures the full generic type HttpJsonParseResultObj<List<Room>> so Gson can build Room
 * elements for the room list response.
 */
package lanberix.pims.com.ui.project.manager.room.control

import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.Room

class RoomListTypeToken : TypeToken<HttpJsonParseResultObj<List<Room>>>() {
}
