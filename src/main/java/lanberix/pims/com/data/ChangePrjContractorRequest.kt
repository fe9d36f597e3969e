/*
 * Changes a project's contractor by phone number. The project id and phone number are wrapped in
 * EditPrjContractorParam, turned into JSON and posted to the contractor update path.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.bean.EditPrjContractorParam
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

internal class ChangePrjContractorRequest(
    private val prjId: Long,
    private val phoneNumber: String
) {
    /**
     * phoneNumber is passed through exactly as given, with no format check or trimming here, so
     * the server receives the caller's string unchanged.
     */
    suspend operator fun invoke(): HttpRequestResult {
        val gson = Gson()
        val jsonStr = gson.toJson(
            EditPrjContractorParam(
                prjId,
                phoneNumber
            )
        )
        return HttpUtils.postByPath(
            "/dsw-gateway/dsw-cloud-manage/device/project/update/contractor",
            jsonStr,
            MyApplication.curAuthorization
        )
    }
}
