/*
 * Keeps the full generic response type so Gson can parse a list of RoomDevInfo.
 */
package lanberix.pims.com.ui.project.manager.room.control

import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RoomDevInfo

class RoomDevInfoListToken : TypeToken<HttpJsonParseResultObj<List<RoomDevInfo>>>()
