/*
 * Reified Gson helper that parses JSON into HttpJsonParseResultObj<T>, keeping T at runtime
 * through an anonymous TypeToken.
 */
package lanberix.pims.com

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lanberix.pims.com.data.bean.HttpJsonParseResultObj

inline fun <reified T> Gson.fromJson(json: String): HttpJsonParseResultObj<T> = fromJson<HttpJsonParseResultObj<T>>(json, object : TypeToken<HttpJsonParseResultObj<T?>>() {}.type)
