/*
 * Sends login and verification-code requests to the gateway. Each one turns its arguments into a
 * JSON body with Gson and posts it through HttpUtils on the IO dispatcher. Each result comes back
 * as an HttpRequestResult for the caller to interpret. The in-memory user is only ever cleared
 * here, by logout, which also passes the logout on to the data source.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.data.bean.LoginJsonBean
import lanberix.pims.com.data.bean.Phone
import lanberix.pims.com.data.bean.loginPhoneAndVerifyCode
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.data.model.LoggedInUser
import lanberix.pims.com.util.HttpUtils

/**
 * Class that requests authentication from the remote server and
 * keeps the logged-in user in memory.
 */

class LoginRepository(val dataSource: LoginDataSource) {

    // in-memory cache of the loggedInUser object
    var user: LoggedInUser? = null
        /**
         * Outside code can read user but cannot assign it; clearing it goes through logout.
         */
        private set


    /**
     * The cache is cleared before the data source is told, so user is already null while
     * dataSource.logout runs.
     */
    fun logout() {
        user = null
        dataSource.logout()
    }

    /**
     * withContext moves both the Gson serialization and the blocking post off the caller's thread.
     */
    suspend fun loginByEngineerContractor(username: String, password: String): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val loginJsonBean = LoginJsonBean(username, password)
            val json = Gson().toJson(loginJsonBean)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/login/constractor", json, null)
        }
    }

    /**
     * This pairs with requestVerifyCode: the phone number and code go out together in one JSON
     * body.
     */
    suspend fun loginByPhoneAndVerifyCode(
        phoneNumber: String,
        verifyCode: String
    ): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val code = loginPhoneAndVerifyCode(phoneNumber, verifyCode)
            val json = Gson().toJson(code)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/login/code/phone", json, null)
        }
    }

    /**
     * The number is wrapped in Phone so that the body is a JSON object rather than a bare string.
     */
    suspend fun requestVerifyCode(phoneNumber: String): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val phone = Phone(phoneNumber)
            val json = Gson().toJson(phone)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/verification/code/phone", json, null)
        }
    }

    /**
     * The body has the same shape as in loginByEngineerContractor; only the gateway path differs.
     */
    suspend fun loginByAdmin(username: String, password: String): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val loginJsonBean = LoginJsonBean(username, password)
            val json = Gson().toJson(loginJsonBean)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/login/admin", json, null)
        }
    }
}
