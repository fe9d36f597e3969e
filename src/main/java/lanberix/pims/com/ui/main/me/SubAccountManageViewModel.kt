/*
 * Holds the state for sub-account management screens, with the repository at the centre of all
 * requests. Role lists are fetched inside viewModelScope coroutines and parsed with Gson from a
 * response envelope, and only a successful parse is published through roleList. Accounts are paged
 * through a Pager whose paging sources are built on the same repository. The role-permission
 * request only logs its raw response.
 */
package lanberix.pims.com.ui.main.me

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.SubAccountManageRepository
import lanberix.pims.com.data.bean.AccountInfo
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.Role
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

class SubAccountManageViewModel : ViewModel() {

    companion object {
        const val TAG = "SubAccManage"
    }

    /**
     * The request methods and every paging source created by accountPager all use this single
     * repository instance.
     */
    val subAccountManageRepository = SubAccountManageRepository()

    /*
    角色列表
     */
    private val _roleList = MutableLiveData<List<Role>>()
    val roleList:LiveData<List<Role>> = _roleList

    /*
    分页得到账户
     */
    val accountPager = Pager<Int, AccountInfo>(
        PagingConfig(pageSize = 100, prefetchDistance = 2, initialLoadSize = 100),
        initialKey = 1) {
        // The Pager calls this factory for each new paging generation, such as after a refresh.
        // Pages use Int keys starting at 1, with 100 items per page and an initial load of 100.
        SubAccountPagingSource(subAccountManageRepository)
    }






    /*
    得到用户下创建的角色列表
     */
    fun requestRoleList(uid: Int) {

        // viewModelScope is cancelled when the ViewModel is cleared. It runs on the main
        // dispatcher, so _roleList.value can be assigned directly.
        viewModelScope.launch {
            val result = subAccountManageRepository.requestRoleList(uid)
            // When the request itself fails, nothing is parsed and roleList is left untouched.
            if (result.isSuc) {
                val jsonStr = result.responseResultStr
                val jsonResult = JsonParseResult<List<Role>>()
                try {
                    // The anonymous TypeToken subclass keeps the generic List<Role> type, so Gson
                    // builds Role objects instead of generic maps.
                    val obj: HttpJsonParseResultObj<List<Role>> = Gson().fromJson(
                        jsonStr,
                        object : TypeToken<HttpJsonParseResultObj<List<Role>>>() {}.type
                    )
                    // An ERRORCODE of "0" is the only success case. It stores the RESULT list
                    // together with the raw JSON.
                    if (obj.ERRORCODE == "0") {
                        jsonResult.isJsonResultObjGetSuc = true
                        jsonResult.result = obj.RESULT
                        jsonResult.jsonStr = jsonStr
                    } else {
                        jsonResult.isJsonResultObjGetSuc = false
                        // "-9356" keeps the raw response as the parse error instead of an error code
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            jsonResult.errCode = obj.ERRORCODE
                            jsonResult.errMsg = obj.MESSAGE
                        } else {
                            jsonResult.jsonParseException = jsonStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    jsonResult.isJsonResultObjGetSuc = false
                    // Any exception thrown by Gson, such as one from malformed JSON, is recorded
                    // as its message, a newline, and then the raw response.
                    jsonResult.jsonParseException = e.message + "\n" + jsonStr
                }
                // Only a successful parse with a result list updates roleList; otherwise it keeps
                // its previous value.
                if (jsonResult.isJsonResultObjGetSuc) {
                    jsonResult.result?.let { _roleList.value = it }
                    Log.d(TAG, "roleList $roleList")
                }
            }
        }
    }



    /*
    得到用户的某个角色的所有权限
     */
    fun requestSubAccountRolePermissionList(roleId: Int, parentId: Int) {
        viewModelScope.launch {
            val result = subAccountManageRepository.requestSubAccountRolePermissionList(roleId, parentId)
            // The raw response is logged here, and no LiveData is updated by this call.
            Log.d(TAG, "RolePermission responseResultStr = ${result.responseResultStr}")
        }
    }

}
