/*
 * Holds the main screen's state. loadNews runs a POST on the IO dispatcher through loadNew, then
 * back on the main thread publishes one of three things into testErr: the network error message,
 * the parse error message, or the address field. The address is parsed from a fixed JSON literal,
 * not from the response body. realLoad is a separate blocking GET that returns the body text or
 * null. The ViewModel also holds the three tab fragments and bottomTabs, which must be assigned
 * before it is read.
 */
package lanberix.pims.com

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import lanberix.pims.com.data.bean.Test
import lanberix.pims.com.data.model.HttpRequestResult
import lanberix.pims.com.ui.main.me.MeFragment
import lanberix.pims.com.ui.main.projects.ProjectsFragment
import lanberix.pims.com.ui.main.tools.ToolsFragment
import lanberix.pims.com.util.HttpUtils
import lanberix.pims.com.util.MethodUtil

class MainActivityViewModel : ViewModel() {

    companion object{
        const val TAG = "MainActivityViewModel"
    }
    /**
     * Both properties point to the same MutableLiveData, so observers of either one see every
     * value set here.
     */
    val _testErr = MutableLiveData<String>()
    val testErr : MutableLiveData<String> = _testErr
    fun loadNews(){
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and it runs on the
        // main dispatcher, so the direct .value writes below happen on the main thread.
        viewModelScope.launch {
            val httpReq =  loadNew()
            Log.d(TAG, "test http ret = $httpReq")
            if (httpReq.isSuc){
                // The parsed text is this literal, not httpReq, so the published address is the
                // same whatever the server replies.
                val jsonObj = MethodUtil.parseJson<Test>("""
                    {
                        "ERRORCODE": 0,
                        "RESULT": {
                            "ADDRESS": "示例市示例路100号"
                        }
                    }
                """.trimIndent())
                Log.d(TAG, "jsonObj = $jsonObj")
                // return@launch ends only this coroutine, so the address write is skipped and
                // errMsg remains the published value.
                if (!jsonObj.isJsonResultObjGetSuc) {
                    _testErr.value = jsonObj.errMsg
                    return@launch
                }
                _testErr.value = jsonObj.result?.ADDRESS
            }else{
                _testErr.value = httpReq.netErrMsg
            }

        }
    }

    /**
     * withContext keeps the blocking HTTP call off the main thread, and the third argument is
     * always null here.
     */
    suspend fun loadNew() : HttpRequestResult = withContext(Dispatchers.IO) {
        HttpUtils.postByPath("/dsw-gateway/dsw-cloud-user/user/code/phone", """
            {
            "PHONE":"13000000000"
            }
        """.trimIndent(), null)
    }

    /**
     * execute() blocks, which is why this runs on the IO dispatcher; a non-2xx response is closed
     * and the result is null.
     */
    suspend fun realLoad() : String? = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        val req = Request.Builder().url("http://www.baidu7779999.com/").get().build()
        val response = client.newCall(req).execute()
        if (!response.isSuccessful) {
            response.close()
            return@withContext null
        }
        // The open response is held for two seconds before its body is read.
        delay(2000L)
        val strRet = response.body?.string()
        Log.d(TAG, "isSuccessful value = $strRet")
        return@withContext strRet
    }

    /**
     * These fragments are created once, when the ViewModel is built, in the order projects, tools,
     * me.
     */
    val fragmentList: List<Fragment> = arrayListOf(ProjectsFragment.newInstance(),ToolsFragment.newInstance(),MeFragment.newInstance())
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bottomTabs: List<BottomTab>

}
