/*
 * Sends the start page's login and token-check requests as JSON POSTs through
 * HttpUtils.postByPath. Each call switches to Dispatchers.IO with withContext, so callers may
 * suspend from the main thread. The two login calls serialize the username and password with Gson
 * and send no token. The token check posts only the user id together with the saved token. Each
 * call returns whatever HttpRequestResult postByPath produces, without interpreting it.
 */
package lanberix.pims.com

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.data.bean.LoginJsonBean
import lanberix.pims.com.data.bean.UIDPostStrBean
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class StartPageRepository {

    /**
     * 工程监理公司的账号密码登录
     * */
    suspend fun loginByEngineerContractor(username: String, password: String): HttpRequestResult =
        withContext(Dispatchers.IO) {
            val userLogin = LoginJsonBean(username, password)
            val postJson = Gson().toJson(userLogin)
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-user/user/login/constractor",
                postJson, null
            )
    }

    /**
     * 甲方和施工单位登录
     */
    suspend fun loginByAdmin(username: String, password: String): HttpRequestResult =
        withContext(Dispatchers.IO) {
            val userLogin = LoginJsonBean(username, password)
            val postJson = Gson().toJson(userLogin)
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-user/user/login/admin",
                postJson, null
            )
        }

    /**
     * 测试令牌过期
     * */
    suspend fun testAuthorizationExpires(userId: Int, token: String): HttpRequestResult =
        withContext(Dispatchers.IO) {
            // Here the token goes in the third argument, while the login calls pass null because
            // no token exists before login.
            val postJson = Gson().toJson(UIDPostStrBean(userId))
            HttpUtils.postByPath(
                "/dsw-gateway/dsw-cloud-manage/device/project/list/",
                postJson, token
            )
        }
}
