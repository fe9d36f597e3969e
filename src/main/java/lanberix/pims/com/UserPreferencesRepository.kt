/*
 * Exposes the stored login state through one process-wide instance, whose flow rebuilds a
 * UserPreferences value each time the DataStore preferences change.
 */
package lanberix.pims.com

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import lanberix.pims.com.data.model.DataStorePara

class UserPreferencesRepository private constructor(context: Context){

    /**
     * Missing keys fall back to role 0, empty strings and id -1, which is the same value as
     * INVALID_USER_ID.
     */
    val userPreferencesFlow: Flow<UserPreferences> = MyApplication.getDataStore(context).data.map { preferences ->
        val roleType = preferences[DataStorePara.LOGIN_ROLE_TYPE] ?: 0
        val name = preferences[DataStorePara.USER_NAME] ?: ""
        val pwd = preferences[DataStorePara.USER_PWD] ?: ""
        val id = preferences[DataStorePara.USER_ID] ?: -1
        val authorization = preferences[DataStorePara.AUTHORIZATION] ?: ""
        UserPreferences(roleType, name, pwd, id, authorization)
    }

    companion object {
        const val INVALID_USER_ID: Int = -1
        @Volatile private var INSTANCE: UserPreferencesRepository? = null

        fun getInstance(context: Context): UserPreferencesRepository{
            // The second null check inside the lock stops two racing threads from each building an
            // instance; a context passed after the first call is ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UserPreferencesRepository(context).also { INSTANCE = it }
            }
        }
    }
}
