/*
 * Makes gateway calls for user lists and user details through HttpUtils. Each call switches to the
 * IO dispatcher, sends MyApplication.curAuthorization, and returns the HttpRequestResult
 * unchanged.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.GetServerUserListPostObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class ServerUserRepository {

    /**
     * 用户列表搜索
     */
    suspend fun getUserList(postStrObj: GetServerUserListPostObj): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // A new Gson instance serializes the caller's post object to a JSON body on each call.
            HttpUtils.postByPath(GET_USER_LIST_PATH, Gson().toJson(postStrObj), MyApplication.curAuthorization)
        }
    }

    /**
     * 获取管理员列表
     */
    suspend fun getAdminUserList(): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // This uses the same list endpoint as getUserList, with a fixed post object,
            // GetServerUserListPostObj(1).
            HttpUtils.postByPath(GET_USER_LIST_PATH, Gson().toJson(GetServerUserListPostObj(1)), MyApplication.curAuthorization)
        }
    }

    /**
     * 获取用户基本信息
     */
    suspend fun getUserBaseInfo(userId: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            // The id is appended straight to the path, so userId 42 requests
            // ".../user/info/base/42".
            HttpUtils.getByPath(GET_USER_INFO_PATH + userId, MyApplication.curAuthorization)
        }
    }

    companion object {
        const val GET_USER_LIST_PATH = "/dsw-gateway/dsw-cloud-user/user/list"
        const val GET_USER_INFO_PATH = "/dsw-gateway/dsw-cloud-user/user/info/base/"
    }
}
