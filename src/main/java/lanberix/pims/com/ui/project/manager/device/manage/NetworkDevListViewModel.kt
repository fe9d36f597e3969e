/*
 * Loads the network devices of one project from three repository queries, in this order: XiaoWei
 * control screens, then OLTs, then ONUs. It merges the results into one list for observers. Each
 * response is parsed with Gson as an HttpJsonParseResultObj wrapping a list of NetWorkDevInfo, and
 * is accepted only when ERRORCODE is "0". Each accepted device is mapped to a NetWorkDevInfoData
 * tagged with a NetworkDevTypeUti kind. A progress flag is raised before the first query and
 * cleared after the merged list is published, and callers start a load with a project id and
 * observe the result through the no-argument getter.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lanberix.pims.com.data.ProjectManagerRepository
import lanberix.pims.com.data.bean.HttpJsonParseResultObj
import lanberix.pims.com.data.bean.NetWorkDevInfo
import lanberix.pims.com.data.model.JsonParseResult
import lanberix.pims.com.util.Constant

/**
 * Keeps the progress flag and the merged list across configuration changes; each load runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class NetworkDevListViewModel : ViewModel() {
    companion object {
        const val TAG = "NetworkDevList"
    }

    /**
     * Every query of every load goes through this single repository instance.
     */
    private val projectManagerRepository = ProjectManagerRepository()

    private val _progressBar = MutableLiveData(false)
    /**
     * Read-only view of the progress flag; it starts at false and is true from the start of a load
     * until that load's list is published.
     */
    val isShowProgressBar = _progressBar as LiveData<Boolean>

    private val _netWorkDevList = MutableLiveData<List<NetWorkDevInfoData>>()
    /**
     * Kept private and handed out only by the no-argument getNetWorkDevList, so outside code
     * cannot set the list.
     */
    private val netWorkDevList = _netWorkDevList as LiveData<List<NetWorkDevInfoData>>

    /**
     * The three queries run one after another in one coroutine. A kind is left out of the result
     * when its request fails, its ERRORCODE is not "0", its JSON cannot be parsed or one of its
     * devices lacks a required field. Calling this again during a load starts a second coroutine,
     * and whichever finishes last sets the list.
     */
    fun getNetWorkDevList(prjId: Long) {
        viewModelScope.launch {
            _progressBar.value = true
            // Published once, at the end, so observers never see a list holding only some of the
            // kinds.
            val devList = ArrayList<NetWorkDevInfoData>()

            //小微智控屏
            val contrlScreenResult =
                projectManagerRepository.getOnuOrXiaoWeiCtrlScreenDevList(prjId, null, 2)
            // A failed request adds nothing and moves straight on to the OLT query.
            if (contrlScreenResult.isSuc) {
                val responseResultStr = contrlScreenResult.responseResultStr
                // Records the parse outcome; only isJsonResultObjGetSuc and result decide what
                // reaches the list below.
                val handler = JsonParseResult<List<NetWorkDevInfo>>()
                try {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic element type that a class
                    // literal would lose to erasure, so Gson builds NetWorkDevInfo objects rather
                    // than maps.
                    val type =
                        object : TypeToken<HttpJsonParseResultObj<List<NetWorkDevInfo>>>() {}.type
                    // If fromJson gives null, as for an empty body, the non-null declaration or
                    // the ERRORCODE read throws, and the catch below handles it.
                    val obj: HttpJsonParseResultObj<List<NetWorkDevInfo>> =
                        gson.fromJson(responseResultStr, type)
                    // Success is the exact string "0"; a null ERRORCODE compares unequal and
                    // counts as an error.
                    if (obj.ERRORCODE == "0") {
                        handler.isJsonResultObjGetSuc = true
                        handler.result = obj.RESULT
                        handler.jsonStr = responseResultStr
                    } else {
                        handler.isJsonResultObjGetSuc = false
                        // -9356 keeps the raw response as the parse error
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            handler.errCode = obj.ERRORCODE
                            handler.errMsg = obj.MESSAGE
                        } else {
                            handler.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    // Malformed JSON or a type mismatch lands here and marks this kind as failed.
                    e.printStackTrace()
                    handler.isJsonResultObjGetSuc = false
                    // A null exception message still concatenates, giving "null" and a newline
                    // ahead of the response.
                    handler.jsonParseException = e.message + "\n" + responseResultStr
                }
                // Logs the raw response for the control-screen query only, whether or not it
                // parsed.
                Log.d(TAG, "小威智控屏数据获取JSON = ${contrlScreenResult.responseResultStr}")
                if (handler.isJsonResultObjGetSuc) {
                    // Every device must have ont_sn and product_class. A null one leaves this
                    // kind out of the list. A null RESULT gives no devices.
                    val infos = try { handler.result?.map {
                        NetWorkDevInfoData(
                            it.id, it.ont_sn!!, it.status, it.manage_url,
                            it.macaddr, it.product_class!!, it.create_time, it.project_id,
                            it.project_name, it.create_by_id, it.create_by_name,
                            it.last_online_time, NetworkDevTypeUti.XIAO_WEI_CTL_SCREEN
                        )
                    } } catch (e: NullPointerException) { null }
                    // infos is null both when RESULT was null and when a required field was
                    // missing, so either case adds nothing.
                    if (infos != null) {
                        devList.addAll(infos)
                    }
                }
            }
            //olt
            val oltDeviceResult = projectManagerRepository.getOltDevList(prjId, null, null)
            // This response is parsed exactly like the control-screen one, minus the raw log line.
            if (oltDeviceResult.isSuc) {
                val responseResultStr = oltDeviceResult.responseResultStr
                val handler = JsonParseResult<List<NetWorkDevInfo>>()
                try {
                    val gson = Gson()
                    val type =
                        object : TypeToken<HttpJsonParseResultObj<List<NetWorkDevInfo>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<NetWorkDevInfo>> =
                        gson.fromJson(responseResultStr, type)
                    if (obj.ERRORCODE == "0") {
                        handler.isJsonResultObjGetSuc = true
                        handler.result = obj.RESULT
                        handler.jsonStr = responseResultStr
                    } else {
                        handler.isJsonResultObjGetSuc = false
                        // -9356 keeps the raw response as the parse error
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            handler.errCode = obj.ERRORCODE
                            handler.errMsg = obj.MESSAGE
                        } else {
                            handler.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handler.isJsonResultObjGetSuc = false
                    handler.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (handler.isJsonResultObjGetSuc) {
                    // OLT entries use sn and product_name in the constructor slots the other kinds
                    // fill with ont_sn and product_class; a null in either drops every OLT.
                    val infos = try { handler.result?.map {
                        NetWorkDevInfoData(
                            it.id, it.sn!!, it.status, it.manage_url,
                            it.macaddr, it.product_name!!, it.create_time, it.project_id,
                            it.project_name, it.create_by_id, it.create_by_name,
                            it.last_online_time, NetworkDevTypeUti.OLT
                        )
                    } } catch (e: NullPointerException) { null }
                    if (infos != null) {
                        devList.addAll(infos)
                    }
                }
            }
            //ONU
            val onuDeviceResult =
                projectManagerRepository.getOnuOrXiaoWeiCtrlScreenDevList(prjId, null, 1)
            // The ONU query uses the same repository call as the control screens, with 1 as the
            // last argument instead of 2. A failed request keeps whatever the earlier kinds added.
            if (onuDeviceResult.isSuc) {
                val responseResultStr = onuDeviceResult.responseResultStr
                val handler = JsonParseResult<List<NetWorkDevInfo>>()
                try {
                    val gson = Gson()
                    val type =
                        object : TypeToken<HttpJsonParseResultObj<List<NetWorkDevInfo>>>() {}.type
                    val obj: HttpJsonParseResultObj<List<NetWorkDevInfo>> =
                        gson.fromJson(responseResultStr, type)
                    if (obj.ERRORCODE == "0") {
                        handler.isJsonResultObjGetSuc = true
                        handler.result = obj.RESULT
                        handler.jsonStr = responseResultStr
                    } else {
                        handler.isJsonResultObjGetSuc = false
                        // -9356 keeps the raw response as the parse error
                        if (obj.ERRORCODE != Constant.DEFAUL_ERRORCODE) {
                            handler.errCode = obj.ERRORCODE
                            handler.errMsg = obj.MESSAGE
                        } else {
                            handler.jsonParseException = responseResultStr
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handler.isJsonResultObjGetSuc = false
                    handler.jsonParseException = e.message + "\n" + responseResultStr
                }
                if (handler.isJsonResultObjGetSuc) {
                    // ONU entries need ont_sn and product_class, like the control screens; one
                    // null drops all ONUs but keeps the kinds already collected.
                    val infos = try { handler.result?.map {
                        NetWorkDevInfoData(
                            it.id, it.ont_sn!!, it.status, it.manage_url,
                            it.macaddr, it.product_class!!, it.create_time, it.project_id,
                            it.project_name, it.create_by_id, it.create_by_name,
                            it.last_online_time, NetworkDevTypeUti.ONU
                        )
                    } } catch (e: NullPointerException) { null }
                    if (infos != null) {
                        devList.addAll(infos)
                    }
                }
            }
            Log.d(TAG, "网络设备列表" + devList)
            // Publishes the list in screen, OLT, ONU order, or an empty list when all three kinds
            // fail. Setting value needs the main thread, which viewModelScope's default dispatcher
            // provides.
            _netWorkDevList.value = devList
            // Cleared after the list is set, so active observers receive the new list before the
            // progress bar hides.
            _progressBar.value = false
        }
    }

    /**
     * Same name as the loader but with no parameter: it returns the read-only list and starts no
     * load.
     */
    fun getNetWorkDevList() = netWorkDevList
}
