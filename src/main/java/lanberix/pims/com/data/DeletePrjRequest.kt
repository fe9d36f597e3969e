/*
 * Deletes one project by posting its id inside a list body with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdListLong
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class DeletePrjRequest(
    private val prjId: Long
) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // The single id is wrapped in a one-element list because IdListLong takes a list of ids.
        // For example, prjId 42 is sent as a list holding only 42.
        val jsonStr = gson.toJson(IdListLong(arrayListOf(prjId)))
        return HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/device/project/delete",
            jsonStr,
            MyApplication.curAuthorization
        )
    }
}
