/*
 * Wraps OkHttp to send GET and POST requests in three styles. Some are asynchronous and post their
 * outcome as a Message to a caller's Handler. Others are asynchronous and pass a raw OkHttp
 * Callback straight through. The rest are blocking and fold status, body and errors into an
 * HttpRequestResult. Every variant adds a "token" header only when the token is non-null and
 * non-empty. The blocking variants call execute(), so they must run off the main thread; the
 * path-based helpers prefix MyApplication.baseUrl and then delegate to them.
 */
package lanberix.pims.com.util

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import lanberix.pims.com.MyApplication
import lanberix.pims.com.data.model.HttpRequestResult

object HttpUtils {
    /**
     * Shared by most requests so they reuse one connection pool; doPostStr and the no-argument get
     * build their own client instead.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient()

    const val BASE_URL = "https://iptv.example"
    const val TEST_BASE_URL = "http://172.19.1.235"
    const val TAG = "HttpUtil"

    const val URL = "URL"


    /**
     * HTTP status that the blocking get and post report through authenticationErr instead of
     * serverErrMsg.
     */
    const val authorizationFailCode = 401
    /**
     * Bundle key for the failure detail in Handler messages; URL is the matching key for the
     * request address on a successful Handler-based post.
     */
    const val ERR_MSG = "errMsg"


    /**
     * OkHttp runs the callbacks on its own worker thread, so results go to handler rather than
     * touching the UI directly. Success and failure both use reply as what: on failure obj is
     * failMsg, and on success obj is the body text, which may be null.
     */
    fun post(handler: Handler, stringType: String, postString: String,
             url: String, reply: Int, failMsg: String, token: String?) {
        Log.d(TAG, "post url = $url")
        Log.d(TAG, "post string = $postString")

        // toMediaTypeOrNull gives null for an unparsable stringType, and the body is then sent
        // without a content type.
        val body = postString.toRequestBody(stringType.toMediaTypeOrNull())
        val requestBuilder = Request.Builder()
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("token", token)
        }

        val request = requestBuilder
            .url(url)
            .post(body)
            .build()


        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val msg = Message()
                msg.what = reply
                msg.obj = failMsg
                val bundle = Bundle()
                // The failure detail joins the request URL and the exception message with a
                // newline, e.g. "u" and "timeout" become "u\ntimeout".
                bundle.putString(ERR_MSG, call.request().url.toString() + "\n" + e.message)
                msg.data = bundle
                handler.sendMessage(msg)
                Log.d(TAG, "post fail : ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body and closes it, so the response needs no separate
                // close here.
                val responseContent = response.body?.string()
                val msg = Message()
                msg.what = reply
                msg.obj = responseContent

                val bundle = Bundle()
                // Only the successful path stores the URL, letting the receiver see which request
                // answered.
                bundle.putString(URL, call.request().url.toString())
                msg.data = bundle

                handler.sendMessage(msg)
                Log.d(TAG, "post reply : $responseContent")
            }

        })
    }

    /**
     * 发送get请求
     *
     * @param url 请求路径
     */
    fun get(handler: Handler, url: String, reply: Int, failMsg: String, token: String?) {
        // Unlike the Handler-based post, a failure bundle here holds only the exception message,
        // and a successful reply carries no data bundle at all.
        val requestBuilder = Request.Builder()
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("token", token)
        }

        val request = requestBuilder
            .get()
            .url(url)
            .build()

        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val msg = Message()
                msg.what = reply
                msg.obj = failMsg
                val bundle = Bundle()
                bundle.putString(ERR_MSG, e.message)
                msg.data = bundle
                handler.sendMessage(msg)
                Log.d(TAG, "get result ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                val responseContent = response.body?.string()
                val msg = Message()
                msg.what = reply
                msg.obj = responseContent
                handler.sendMessage(msg)
                Log.d(TAG, "get result $responseContent")
            }
        })
    }

    fun doPostStr(stringType: String?, postStr: String, url: String, token: String?, callback: Callback?) {
        Log.d(TAG, "doPostStr: postStr ; $postStr")
        Log.d(TAG, "doPostStr: url ; $url")
        // A fresh client per call; with a null callback the call below is built but never
        // enqueued, so nothing is sent.
        val client = OkHttpClient()

        // A null stringType gives a body with no media type.
        val body = postStr.toRequestBody(stringType?.toMediaTypeOrNull())
        val requestBuilder = Request.Builder()

        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("token", token)
        }

        val request = requestBuilder
            .url(url)
            .post(body)
            .build()

        val call = client.newCall(request)
        callback?.let {
            call.enqueue(it)
        }
    }

    /**
     * Asynchronous GET on the shared client that hands the caller's Callback straight to OkHttp; a
     * null callback means no request is sent.
     */
    fun get(url: String, token: String?, callback: Callback?) {
        Log.d(TAG, "get: url ; $url")
        val requestBuilder = Request.Builder()
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("token", token)
        }

        val request = requestBuilder
            .get()
            .url(url)
            .build()

        val call = okHttpClient.newCall(request)
        callback?.let {
            call.enqueue(it)
        }
    }


    /*非异步即同步方法不能在主线程中调用否则异常*/
    @Throws(IOException::class)
    fun get() : Response {
        val client = OkHttpClient()
        val request: Request = Request.Builder()
                .url("http://www.baidu.com/")
                .get()
                .build()
        // The returned Response is still open, so the caller must read its body or close it.
        val response: Response = client.newCall(request).execute()
        return response
    }

    /**
     * Builds the full URL by plain concatenation, adding no separator between baseUrl and path,
     * then runs the blocking get.
     */
    fun getByPath(path: String, token: String?): HttpRequestResult {
        return get(MyApplication.baseUrl + path, token)
    }

    /**
     * Blocking GET that does not throw: each outcome sets isSuc and one detail field of the
     * returned HttpRequestResult.
     */
    fun get(url: String, token: String?): HttpRequestResult {
        val result =
                HttpRequestResult()

        Log.d(TAG, "get url $url")

        try {
            val requestBuilder = Request.Builder()
            if (!token.isNullOrEmpty()) {
                requestBuilder.addHeader("token", token)
            }

            val request: Request = requestBuilder
                    .url(url)
                    .get()
                    .build()
            val response: Response = okHttpClient.newCall(request).execute()
            // isSuccessful covers codes 200 to 299; a 2xx without a body is reported through
            // noDataErrMsg rather than as success.
            if (response.isSuccessful) {
                if (response.body != null) {
                    result.isSuc = true
                    result.responseResultStr = response.body!!.string()
                } else {
                    result.isSuc = false
                    result.noDataErrMsg = "noData"
                }
                Log.d(TAG, "get response.responseResultStr = " + result.responseResultStr)
            } else {
                result.isSuc = false
                // A 401 closes the response and returns early, skipping the log below, e.g. code
                // 401 gives isSuc false and authenticationErr "401".
                if (response.code == authorizationFailCode) {
                    result.authenticationErr = "401"
                    response.close()
                    return result
                } else {
                    // Other failures record the URL and the error body, e.g. a 500 on "u" with
                    // body "busy" gives "u\nbusy".
                    result.serverErrMsg = "${url}\n${response.body?.string()}"
                }
                Log.d(TAG, "get response.isSuccessful = false response.code() " + response.code)
            }
        } catch (e: Throwable) {
            // Throwable also covers errors raised while reading the body, so a failed read after
            // isSuc was set true still ends with isSuc false and netErrMsg filled.
            e.printStackTrace()
            result.isSuc = false
            result.netErrMsg = "${url}\n${e.message}"
        }

        return result
    }


    /**
     * Same concatenation as getByPath, then the blocking post.
     */
    fun postByPath(path: String, postStr: String, token: String?): HttpRequestResult {
        return post(MyApplication.baseUrl + path, postStr, token)
    }

    /**
     * Mirrors the blocking get, except it always sends postStr with a fixed JSON media type and
     * catches Exception rather than Throwable.
     */
    fun post(url: String, postStr: String, token: String?): HttpRequestResult {
        val result =
                HttpRequestResult()

        Log.d(TAG, "post url $url,post string = $postStr")

        try {
            val body = postStr.toRequestBody("application/json;chaset=utf-8".toMediaTypeOrNull())
            val requestBuilder = Request.Builder()
            if (!token.isNullOrEmpty()) {
                requestBuilder.addHeader("token", token)
            }
            val request = requestBuilder
                    .url(url)
                    .post(body)
                    .build()
            val response: Response = okHttpClient.newCall(request).execute()

            if (response.isSuccessful) {
                if (response.body != null) {
                    result.isSuc = true
                    result.responseResultStr = response.body!!.string()
                } else {
                    result.isSuc = false
                    result.noDataErrMsg = "noData"
                }

                Log.d(TAG, "response.responseResultStr = " + result.responseResultStr)

            } else {
                Log.d(TAG, "response.isSuccessful = false response.code() " + response.code)
                result.isSuc = false
                // Unlike get there is no early return on 401, but the outcome is the same, since
                // only the return follows.
                if (response.code == authorizationFailCode) {
                    result.authenticationErr = "401"
                    response.close()
                } else {
                    result.serverErrMsg = "${url}\n${response.body?.string()}"
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            result.isSuc = false
            result.netErrMsg = "${url}\n${e.message}"
        }

        return result
    }
}
