/*
 * Fetches a search result with one shared OkHttp client and keeps the search history in a
 * preferences DataStore. loadSearchResult runs a blocking request on the IO dispatcher and turns
 * every outcome, exceptions included, into a Result. cancelCurSearch cancels calls on that same
 * client, so a load in progress ends in its catch branch. saveSearchHistory stores the keys as one
 * string joined by "|**|", newest first, with at most ten entries.
 */
package lanberix.pims.com.data

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.data.model.SearchResult

class SearchRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * Load and cancel share this instance, so cancelCurSearch can only reach calls made through
     * it.
     */
    private val client = OkHttpClient()

    suspend fun loadSearchResult(): Result<SearchResult> {
        // execute() blocks, so the call runs on the IO dispatcher, and the block's value becomes
        // the returned Result.
        val result = withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url("http://www.baidu.com/").get().build()

                val response = client.newCall(request).execute()

                Log.d(TAG, "response.isSuccessful = ${response.isSuccessful}")

                if (response.isSuccessful) {
                    val valueAsString = response.body?.string()

                    // A missing or empty body gives NO_REQUEST_DATA, and any non-empty body gives
                    // the same fixed message, so the body text is never returned.
                    return@withContext if (valueAsString.isNullOrEmpty()) {
                        Result.Success(SearchResult(NO_REQUEST_DATA))
                    } else {
                        Result.Success(SearchResult("暂无搜索结果"))
                    }
                } else {
                    response.close()
                    return@withContext Result.Success(SearchResult(RESPONSE_FAIL))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "result = ${e.message}")
                // Any exception ends here as Result.Error, including the IOException thrown when
                // cancelCurSearch cancels the call.
                return@withContext Result.Error(e)
            }
        }
        Log.d(TAG, "result = $result")

        return result
    }

    /**
     * 取消搜索
     */
    fun cancelCurSearch() {
        // This cancels every queued and running call of the client, not only the current search.
        client.dispatcher.cancelAll()
    }

    /**
     * 保存搜索历史记录
     */
    suspend fun saveSearchHistory(key: String) {
        dataStore.edit { preferences ->
            val currentHistoryValue = preferences[DataStorePara.SEARCH_HISTORY] ?: ""

            Log.d(TAG, "currentHistoryValue = $currentHistoryValue")

            if (currentHistoryValue.count() == 0) {
                //记录为空，即第一次
                preferences[DataStorePara.SEARCH_HISTORY] = key
            } else {
                val splitHistory = currentHistoryValue.split("|**|")
                val findresult = splitHistory.find {
                    it == key
                }

                // A key already stored is not written again and keeps its old place; a new key
                // goes to the front.
                if (findresult == null) {
                    //没找到
                    if (splitHistory.size >= 10) {
                        //满了
                        val lastHistory = currentHistoryValue.substring(0, currentHistoryValue.lastIndexOf("|**|"))
                        // With ten entries, the text after the last separator is dropped, so
                        // "j|**|…|**|a" plus key "k" becomes "k|**|j|**|…|**|b".
                        preferences[DataStorePara.SEARCH_HISTORY] = key + "|**|" + lastHistory
                    } else {
                        preferences[DataStorePara.SEARCH_HISTORY] = key + "|**|" + currentHistoryValue
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "SearchRepository"

        const val NO_REQUEST_DATA = "NO_REQUEST_DATA"
        const val RESPONSE_FAIL = "RESPONSE_FAIL"
    }
}
