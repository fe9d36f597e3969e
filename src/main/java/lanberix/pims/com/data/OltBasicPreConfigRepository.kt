/*
 * Updates and reads a project's OLT base configuration through the cloud gateway. Each update
 * method fills only one section of an OltBasicConfig with the project id and leaves the others
 * null. It serializes the object with Gson and posts it to the same update path. Reading fetches
 * the whole configuration by project id from the info path. Every call runs on the IO dispatcher,
 * so callers suspend instead of blocking.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.OLtPreConfigLanItemConfig
import lanberix.pims.com.data.bean.OLtPreConfigTelConfig
import lanberix.pims.com.data.bean.OltBasicConfig
import lanberix.pims.com.data.bean.OltPreConfigWifiItemConfig
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

/**
 * Holds no state, and each method builds its own Gson, so calls can run concurrently without
 * sharing anything.
 */
class OltBasicPreConfigRepository {

    /**
     * Olt 配置名称
     */
    suspend fun oltPreConfigName(name: String, prjId: Long) : HttpRequestResult{
        return withContext(Dispatchers.IO){
            val gson =  Gson()
        // The other four section slots are null, and Gson omits null fields by default, so the
        // request body carries only the name and the project id.
        val cfg = OltBasicConfig(name, null, null, null, null, prjId)
        val currentConfig = gson.toJson(cfg)
            // The authorization is read from MyApplication.curAuthorization at call time, so a
            // token set later applies to the next request. The HttpRequestResult is returned
            // unchanged.
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update", currentConfig, MyApplication.curAuthorization)
        }
    }

    /**
     * Olt 配置自动同步周期
     */
    suspend fun oltPreConfigSyncCycle(cycleValue: Int, prjId: Long) : HttpRequestResult{
        return withContext(Dispatchers.IO){
            val gson =  Gson()
        val cfg = OltBasicConfig(null, cycleValue, null, null, null, prjId)
        val currentConfig = gson.toJson(cfg)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update", currentConfig, MyApplication.curAuthorization)
        }
    }


    /**
     * Olt 配置LAN口配置信息
     */
    suspend fun oltPreConfigLanConfig(lanList:List<OLtPreConfigLanItemConfig>, prjId: Long) : HttpRequestResult{
        return withContext(Dispatchers.IO){
            val gson =  Gson()
        // An empty list is serialized as [] rather than omitted, so it is sent to the server,
        // unlike a null section.
        val cfg = OltBasicConfig(null, null, lanList, null, null, prjId)
        val currentConfig = gson.toJson(cfg)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update", currentConfig, MyApplication.curAuthorization)
        }
    }

    /**
     * Olt 配置无线配置信息
     */
    suspend fun oltPreConfigWifiConfig(wifiList:List<OltPreConfigWifiItemConfig>, prjId: Long) : HttpRequestResult {
        return withContext(Dispatchers.IO){
            val gson =  Gson()
        // The wifi list takes the fourth slot, and, as with LAN, an empty list is still sent.
        val cfg = OltBasicConfig(null,null,   null, wifiList, null, prjId)
        val currentConfig = gson.toJson(cfg)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update", currentConfig, MyApplication.curAuthorization)
        }
    }

    /**
     * Olt 配置固话参数
     */
    suspend fun saveTelConfig(
        enable: Int,
        registrarserver: String,
        transferport: Int,
        reregtime: Int,
        vlan_id: Int,
        prjId: Long
    ): HttpRequestResult{
         return withContext(Dispatchers.IO){
        val gson =  Gson()
        // The five telephone values are passed by position, so their order must match the
        // OLtPreConfigTelConfig constructor.
        val inEntry = OLtPreConfigTelConfig(enable, registrarserver, transferport, reregtime, vlan_id)
        val cfg = OltBasicConfig(null,null,   null, null, inEntry, prjId)
        val currentConfig = gson.toJson(cfg)
            HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/update", currentConfig, MyApplication.curAuthorization)
        }
    }


    /**
     * 获取 Olt 基础预配置信息
     */
    suspend fun getBasicPreConfigInfo(prjId: Long): HttpRequestResult{
        return withContext(Dispatchers.IO){
            // The project id is placed in the URL path, and the request sends no body.
            HttpUtils.getByPath("/dsw-gateway/dsw-cloud-manage/project/optical/base/config/info/${prjId}", MyApplication.curAuthorization)
        }
    }
}
