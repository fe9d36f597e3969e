/*
 * Sends the two requests that happen before an account exists: asking for a verification code for
 * a phone number, and submitting the registration data. Both serialize their input with Gson and
 * post it on Dispatchers.IO. Both pass null as the authorization, unlike the project calls, which
 * read a stored one.
 */
package lanberix.pims.com.data

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanberix.pims.com.data.bean.Phone
import lanberix.pims.com.data.bean.RegisterAccountData
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.util.HttpUtils

class RegisterActivityRepository {

    companion object {
        const val TAG = "RegisterRepository"
    }

    suspend fun requestVerifyCode(phoneNumber: String) : HttpRequestResult = withContext(Dispatchers.IO) {
        // The bare number is wrapped in a Phone object, so the body is a JSON object rather than a
        // plain string.
        val phone = Phone(phoneNumber)
        val data = Gson().toJson(phone)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/code/phone", data, null)
    }

    suspend fun register(accountData: RegisterAccountData) : HttpRequestResult = withContext(Dispatchers.IO) {
        // The whole RegisterAccountData is serialized as is, with no check on its fields here.
        val data = Gson().toJson(accountData)
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/register", data, null)
    }

}
