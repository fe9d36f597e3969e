/*
 * Deletes the extensions whose ids are given. It posts them as one IdListInt body to the extension
 * delete path with the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.IdListInt
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class DeleteTelExRequest(
    private val list: List<Int>
) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // The list goes out exactly as passed: an empty list is still posted, and duplicate ids
        // are not removed.
        val jsonStr = gson.toJson(IdListInt(list))

        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/project/pbx/extension/delete",jsonStr, MyApplication.curAuthorization)
    }
}
