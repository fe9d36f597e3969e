/*
 * Wraps the maintenance and device-management HTTP endpoints that the tools screens use, and
 * returns each raw HttpRequestResult for the caller to parse. Every method switches to
 * Dispatchers.IO, so callers can await it from the main thread. Each method builds a request bean,
 * serializes it with a new Gson instance, and sends it with HttpUtils using the
 * MyApplication.curAuthorization value read at call time. The class holds no state of its own, so
 * calls may be made in any order.
 */
package lanberix.pims.com.ui.main.tools

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.AddFilingObj
import lanberix.pims.com.data.bean.DeviceLibraryData
import lanberix.pims.com.data.bean.DeviceLibraryJsondata
import lanberix.pims.com.data.bean.DeviceLibraryPage
import lanberix.pims.com.data.bean.FillingData
import lanberix.pims.com.data.bean.FillingJsondata
import lanberix.pims.com.data.bean.FillingPage
import lanberix.pims.com.data.bean.GetPtzListPostObj
import lanberix.pims.com.data.bean.PtzData
import lanberix.pims.com.data.bean.PtzPage
import lanberix.pims.com.data.bean.ReNameObj
import lanberix.pims.com.data.bean.UIDPostStrBean
import lanberix.pims.com.data.bean.schemeJsondata
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.ui.solution.SchemeUpdateData
import lanberix.pims.com.util.HttpUtils

class ToolsRepository {

    /**
     * The caller's bean is serialized as given, so any field it leaves unset is the caller's
     * responsibility.
     */
    suspend fun requestPtzList(postStrObj: GetPtzListPostObj): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStr = Gson().toJson(postStrObj)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/device/ptz/list", postStr, MyApplication.curAuthorization)
    }

    /**
     * Sends the whole SchemeUpdateData object, unlike requestReNameSolution below, which sends
     * only an ID and a name.
     */
    suspend fun requestUpdateschene(postStrObj: SchemeUpdateData): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStr = Gson().toJson(postStrObj)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/scheme/update", postStr, MyApplication.curAuthorization)
    }

    /**
     * Only this list lets the caller choose the page size; the device and filing lists fix it at
     * 10.
     */
    suspend fun requestSchemeList(pageNumber: Int, pageSize: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val data = PtzData("", "")
        val page = PtzPage(pageNumber, pageSize)
        val postStr = Gson().toJson(schemeJsondata(data, page))
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/scheme/page/list", postStr, MyApplication.curAuthorization)
    }

    /**
     * The ID is concatenated onto the path, so 15 requests .../scheme/detail/15; a GET carries no
     * body.
     */
    suspend fun requestSchemeDetail(ID: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        return@withContext HttpUtils.getByPath("/dsw-gateway/dsw-cloud-maintain/project/scheme/detail/" + ID, MyApplication.curAuthorization)
    }

    /**
     * Gson leaves out null fields by default, so any optional filter left at null is omitted from
     * the body, while TYPE is always sent. The page size is fixed at 10, so pageNumber 3 asks for
     * the third block of ten rows.
     */
    suspend fun requestGetDeviceList(DEVID: String? = null, DEVTYPE: Int? = null, TYPE: Int, ONLINE: String? = null, PROJECT_FLAG: String? = null, pageNumber: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val data = DeviceLibraryData(DEVID, DEVTYPE, TYPE, ONLINE, PROJECT_FLAG)
        val page = DeviceLibraryPage(pageNumber, 10)
        val postStr = Gson().toJson(DeviceLibraryJsondata(data, page))
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/list/page/project", postStr, MyApplication.curAuthorization)
    }

    /**
     * The page size is also fixed at 10 here; Gson omits the two null filter fields, and the empty
     * string is sent as is.
     */
    suspend fun requestFillingList(pageNumber: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val data = FillingData(null, null, "")
        val page = FillingPage(pageNumber, 10)
        val postStr = Gson().toJson(FillingJsondata(data, page))
        return@withContext HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/record/page/list/self", postStr, MyApplication.curAuthorization)
    }

    /**
     * The record is chosen only by the ID in the path, as in requestSchemeDetail.
     */
    suspend fun requestFillingDetail(ID: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        return@withContext HttpUtils.getByPath("/dsw-gateway/dsw-cloud-maintain/project/record/detail/" + ID, MyApplication.curAuthorization)
    }

    /**
     * The record to delete is identified by the ID appended to the path.
     */
    suspend fun requestDeleteFilling(ID: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStr = Gson().toJson("{}")
        return@withContext HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/record/delete/" + ID, postStr, MyApplication.curAuthorization)
    }

    /**
     * The user ID travels in the body inside UIDPostStrBean, not in the path.
     */
    suspend fun requestProjects(userId: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStrObj = UIDPostStrBean(userId)
        val postStr = Gson().toJson(postStrObj)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/list/", postStr, MyApplication.curAuthorization)
    }

    suspend fun requestAddFilling(postStrObj: AddFilingObj): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStr = Gson().toJson(postStrObj)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/record/add", postStr, MyApplication.curAuthorization)
    }

    /**
     * The scheme to delete is chosen by the ID in the path, in the same way as
     * requestDeleteFilling.
     */
    suspend fun requestDeleteSolution(ID: Int): HttpRequestResult = withContext(Dispatchers.IO) {
        val postStr = Gson().toJson("{}")
        return@withContext HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/scheme/delete/" + ID, postStr, MyApplication.curAuthorization)
    }

    /**
     * Only the ID and the new name are serialized, so the other fields of the scheme are not part
     * of this request.
     */
    suspend fun requestReNameSolution(ID: Int, NAME: String): HttpRequestResult = withContext(Dispatchers.IO) {
        val obj = ReNameObj(ID, NAME)
        val postStr = Gson().toJson(obj)
        return@withContext HttpUtils.postByPath("/dsw-gateway/dsw-cloud-maintain/project/scheme/update/name", postStr, MyApplication.curAuthorization)
    }


}
