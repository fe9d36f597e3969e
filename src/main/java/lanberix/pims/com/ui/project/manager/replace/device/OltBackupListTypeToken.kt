/*
 * Captures the full generic type so Gson can deserialize the parameterized wrapper despite type
 * erasure.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.OltBackupListResult

class OltBackupListTypeToken : TypeToken<HttpJsonParseResultObj<OltBackupListResult>>() {
}
