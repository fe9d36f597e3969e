/*
 * Fetches the current user's base profile over HTTP on the IO dispatcher, using the user id and
 * authorization held globally in MyApplication.
 */
package lanberix.pims.com.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class MeRepository {

    suspend fun getBaseUserInfo(): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // curUserId is appended directly to the path, so it must be set before this call.
            HttpUtils.getByPath(
                "/dsw-gateway/dsw-cloud-user/user/info/base/" + MyApplication.curUserId,
                MyApplication.curAuthorization
            )
        }
    }


}
