/*
 * Sets up process-wide state before any other component runs. onCreate fills companion fields that
 * other classes read directly: screen size, task-type labels, baseUrl chosen by the debug flag,
 * and the error-code label. The companion also carries session values (user id, type, account,
 * authorization, developer mode) with @JvmName-renamed accessors, plus a DataStore delegate. These
 * session values live only in memory and reset when the process restarts. The Room-style database
 * opens lazily on first access.
 */
package lanberix.pims.com

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.multidex.MultiDex
import lanberix.pims.com.data.model.AppDatabase
import lanberix.pims.com.util.MethodUtil

class MyApplication : Application() {
    companion object {
        /**
         * Stays null until onCreate assigns it based on MethodUtil.isDebug.
         */
        var baseUrl: String? = null

        var curUerType:Int = 0
        const val TAG = "MyApplication"
        var screenWith:Int = 0
        var screenHeight:Int = 0
        var isDeveloperMode = false
        var devTaskTypeMap:Map<Int,String>? = null
        /**
         * Stays -1 until a user id is set through setCurUserId.
         */
        var curUserId : Int = -1
        var cuUserAccount : String = ""
        var curAuthorization : String = ""

        /**
         * PreferencesDateStore扩展属性
         * 用法：context.dataStore.edit{}
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "data_store"
        )

        /**
         * Fallback text, used until onCreate overwrites it from R.string.errcode.
         */
        var errCodeText :String = "错误码"

        // Java-style accessors the callers use; @JvmName avoids the clash with the properties' own accessors.
        @JvmName("dataStoreOf") fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
        @JvmName("curUserIdValue") fun getCurUserId(): Int = curUserId
        @JvmName("curUerTypeValue") fun getCurUerType(): Int = curUerType
        @JvmName("developerModeValue") fun isDeveloperMode(): Boolean = isDeveloperMode
        /**
         * Each setter writes the same companion var its getter reads, so the Kotlin property and
         * the Java-style accessor always agree.
         */
        @JvmName("updateCurUserId") fun setCurUserId(id: Int) { curUserId = id }
        @JvmName("updateCurUerType") fun setCurUerType(type: Int) { curUerType = type }
        @JvmName("updateCuUserAccount") fun setCuUserAccount(account: String) { cuUserAccount = account }
        @JvmName("updateCurAuthorization") fun setCurAuthorization(authorization: String) { curAuthorization = authorization }
        @JvmName("updateDeveloperMode") fun setDeveloperMode(mode: Boolean) { isDeveloperMode = mode }
    }

    /**
     * lazy opens the database on first read and, by default, synchronizes so only one instance is
     * created.
     */
    val database: AppDatabase by lazy {
        AppDatabase.getDatabase(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext, before classes from secondary dex files are loaded.
        MultiDex.install(this)

    }

    override fun onCreate() {
        super.onCreate()
        // Screen metrics and labels come first; getString needs resources, which are ready in
        // onCreate.
        getScreenProperty()
        initDevTaskTypeMap()
        if (MethodUtil.isDebug(this)){
            baseUrl = "http://172.19.1.235"
        }else{
            baseUrl = "https://portal.example"
        }

        errCodeText = getString(R.string.errcode)
    }

    private fun initDevTaskTypeMap() {
        // Keys 1 and 2 map to labels resolved once at startup, so a later locale change leaves the
        // old text.
        devTaskTypeMap = mutableMapOf(
            1 to applicationContext.getString(R.string.timed_restart),
            2 to applicationContext.getString(R.string.timed_shutdown)
        )
    }

    private fun getScreenProperty() {
        val dm = resources.displayMetrics
        // The pixel sizes reflect the orientation at startup and are not updated on rotation.
        screenWith = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Log.d(TAG, "dm.density = ${dm.density}")
        Log.d(TAG, "screenWith = $screenWith")
        Log.d(TAG, "screenHeight = $screenHeight")
    }
}
