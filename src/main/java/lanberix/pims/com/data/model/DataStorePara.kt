package lanberix.pims.com.data.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

object DataStorePara{
    /**
     * Renaming this opens a different file, losing saved login data and search history.
     */
    const val DATA_STORE_NAME="data_store"//sp文件名
    //sp数据存储key值
    val USER_ID = PreferencesKeys.intKey("user_id")
    /**
     * Renaming a key string orphans values saved under the old name.
     */
    val AUTHORIZATION = PreferencesKeys.stringKey("Authorization")
    val LOGIN_ROLE_TYPE = PreferencesKeys.intKey("login_role_type")
    val USER_NAME = PreferencesKeys.stringKey("user_name")
    val USER_PWD = PreferencesKeys.stringKey("user_pwd")
    val SEARCH_HISTORY = PreferencesKeys.stringKey("SEARCH_HISTORY")
}
