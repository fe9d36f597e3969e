/*
 * Sends project-group requests to the server. Each method builds a request bean, turns it into
 * JSON with Gson and posts it to its gateway path with the current authorization. The
 * HttpRequestResult from HttpUtils is returned unchanged.
 */
package lanberix.pims.com.data.model

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.NewGroupInfo
import lanberix.pims.com.data.bean.UIDPostStrBean
import lanberix.pims.com.util.HttpUtils

class GroupRepository {

    /**
     * 根据用户id查询用户下工程组列表
     */
    suspend fun getGroupListByUserId(id: Int):HttpRequestResult{
        // Running on Dispatchers.IO keeps the network post off the caller's thread, and the
        // block's last value becomes the result.
        return withContext(Dispatchers.IO){
            //请求体先转为json字符串
            val gson= Gson()
            val reqBody:UIDPostStrBean= UIDPostStrBean(id)
            val reqBodyStr:String=gson.toJson(reqBody)
            // The authorization is read at the moment of the call, so a token that changes later
            // applies only to later requests.
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/group/list",
                reqBodyStr,MyApplication.curAuthorization)
        }
    }

    /**
     * 添加工程组
     * @param contractorId 包工头id
     * @param groupName 新建工程组名称
     */
    suspend fun createGroup(contractorId: Int,groupName:String):HttpRequestResult{
        return withContext(Dispatchers.IO){
            val gson= Gson()
            val reqBody:NewGroupInfo=NewGroupInfo(contractorId,groupName)
            val reqBodyStr:String=gson.toJson(reqBody)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/group/add",
                reqBodyStr,MyApplication.curAuthorization)
        }
    }
}
