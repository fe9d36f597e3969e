/*
 * Supplies Gson with the full generic type of the extension-list response.
 */
package lanberix.pims.com.ui.newproject.config.business.telsys

import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.RoomTelEx

class RoomTelExListToken : TypeToken<HttpJsonParseResultObj<List<RoomTelEx>>>() {}
