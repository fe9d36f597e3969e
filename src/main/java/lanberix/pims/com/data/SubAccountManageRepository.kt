/*
 * Wraps the gateway's sub-account endpoints as suspend calls that list sub-accounts by page, list
 * roles, add a sub-account and list a role's permissions. Each method switches to Dispatchers.IO,
 * turns a request object into JSON with a new Gson, and posts it to a fixed path through
 * HttpUtils.postByPath. It reads MyApplication.curAuthorization each time a request runs and
 * returns the HttpRequestResult as it comes back. The class keeps no state, so its calls can run
 * in any order.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.AddSubAccountPostObj
import lanberix.pims.com.data.bean.GetRolePermissionListPostObj
import lanberix.pims.com.data.bean.GetSubAccountListPostObj
import lanberix.pims.com.data.bean.Page
import lanberix.pims.com.data.bean.UID
import lanberix.pims.com.data.bean.UserName
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class SubAccountManageRepository {

    /**
     * Sends the caller's Page as it is, with UserName("") as the data part of the body.
     */
    suspend fun requestAllSubAccount(page: Page): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val curMyDeviceList = "/dsw-gateway/dsw-cloud-user/user/constractor/sub/list/page"
            HttpUtils.postByPath(
                curMyDeviceList,
                Gson().toJson(
                    GetSubAccountListPostObj(
                        page, UserName("")
                    )
                ),
                MyApplication.curAuthorization
            )
        }
    }

    /**
     * Uses the same path and body shape as the Page overload but builds the Page from two ints, so
     * requestAllSubAccount(2, 20) posts the same JSON as requestAllSubAccount(Page(pageNum = 2,
     * pageSize = 20)).
     */
    suspend fun requestAllSubAccount(pageNumber: Int, pageSize: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val curMyDeviceList = "/dsw-gateway/dsw-cloud-user/user/constractor/sub/list/page"
            HttpUtils.postByPath(
                curMyDeviceList,
                Gson().toJson(
                    GetSubAccountListPostObj(
                        page = Page(pageNum = pageNumber, pageSize = pageSize),
                        data = UserName("")
                    )
                ),
                MyApplication.curAuthorization
            )
        }
    }


    /**
     * The body is only the serialized UID(uid).
     */
    suspend fun requestRoleList(uid: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val curMyDeviceList = "/dsw-gateway/dsw-cloud-user/role/list"
            HttpUtils.postByPath(curMyDeviceList, Gson().toJson(UID(uid)), MyApplication.curAuthorization)
        }
    }


    suspend fun addSubAccount(postObj: AddSubAccountPostObj): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val path = "/dsw-gateway/dsw-cloud-user/user/constractor/add/sub"
            HttpUtils.postByPath(path, Gson().toJson(postObj), MyApplication.curAuthorization)
        }
    }

    /**
     * roleId and parentID are passed to GetRolePermissionListPostObj by position, so their order
     * must match its constructor.
     */
    suspend fun requestSubAccountRolePermissionList(roleId: Int, parentID: Int): HttpRequestResult {
        return withContext(Dispatchers.IO) {
            val getRolePermissionListPath = "/dsw-gateway/dsw-cloud-user/permission/sub/list/role"
            val getRolePermissionListPostObj = GetRolePermissionListPostObj(roleId, parentID)
            HttpUtils.postByPath(
                getRolePermissionListPath,
                Gson().toJson(getRolePermissionListPostObj),
                MyApplication.curAuthorization
            )
        }
    }
}
