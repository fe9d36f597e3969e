/*
 * Names the preferences DataStore file and the typed keys for login state and search history, so
 * every reader and writer agrees on each key's name and value type.
 */
package lanberix.pims.com.data.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object DataStorePara{
    const val DATA_STORE_NAME="data_store"//sp文件名
    //sp数据存储key值
    val USER_ID = intPreferencesKey("user_id")
    val AUTHORIZATION = stringPreferencesKey("Authorization")
    val LOGIN_ROLE_TYPE = intPreferencesKey("login_role_type")
    val USER_NAME = stringPreferencesKey("user_name")
    val USER_PWD = stringPreferencesKey("user_pwd")
    val SEARCH_HISTORY = stringPreferencesKey("SEARCH_HISTORY")
}
