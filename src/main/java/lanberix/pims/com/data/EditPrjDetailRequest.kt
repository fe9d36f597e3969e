/*
 * Posts a complete UpdatePrjPostObj as the project update body. The caller builds the object, and
 * this class only serializes it and attaches the current authorization.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.UpdatePrjPostObj
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class EditPrjDetailRequest(
    private val updatePrjPostObj: UpdatePrjPostObj
) {
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        // Any field of the object that is null is omitted from the JSON by Gson's defaults.
        val jsonStr = gson.toJson(updatePrjPostObj)
        return HttpUtils.postByPath("/dsw-gateway/dsw-cloud-manage/device/project/update",jsonStr, MyApplication.curAuthorization)
    }
}
