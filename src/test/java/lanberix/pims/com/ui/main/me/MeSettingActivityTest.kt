/*
 * Checks logging out from the settings screen. The test seeds a saved sign-in in the DataStore and
 * opens the screen with the user info JSON that the Me tab passes. After logout it expects the
 * login screen to start, the in-memory token to be emptied and every saved sign-in value to be
 * reset.
 */
package lanberix.pims.com.ui.main.me

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.User
import lanberix.pims.com.data.bean.UserBaseInfo
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings of the Me tab: logging out. */
@RunWith(RobolectricTestRunner::class)
class MeSettingActivityTest : BackendTest() {

    @Test
    fun loggingOutForgetsTheSavedSignInAndOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val user = addUser("builder", 2)
        signIn(user)
        // Every key is filled in, so each reset below to -1 or an empty string is a real change.
        runBlocking {
            MyApplication.getDataStore(app).edit {
                it[DataStorePara.USER_ID] = user.get("ID").asInt
                it[DataStorePara.AUTHORIZATION] = MyApplication.curAuthorization
                it[DataStorePara.LOGIN_ROLE_TYPE] = 2
                it[DataStorePara.USER_NAME] = "builder"
                it[DataStorePara.USER_PWD] = "pw-builder"
            }
        }
        // The extra MeFragment passes: its user info as JSON.
        val info = UserBaseInfo(User(user.get("ID").asInt, user.get("PHONE").asString, 2, "builder"))
        val intent = Intent(app, MeSettingActivity::class.java).putExtra(MeSettingActivity.USER_INFO_JSON, Gson().toJson(info))
        val settings = Robolectric.buildActivity(MeSettingActivity::class.java, intent).setup().get()
        settings.findViewById<View>(R.id.logout).performClick()
        // Logout completes asynchronously; the started LoginActivity intent marks its end.
        awaitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals("", MyApplication.curAuthorization)
        val saved = runBlocking { MyApplication.getDataStore(app).data.first() }
        // The user ID is reset to -1 rather than removed, and the text keys to empty strings.
        assertEquals(-1, saved[DataStorePara.USER_ID])
        assertEquals("", saved[DataStorePara.AUTHORIZATION])
        assertEquals("", saved[DataStorePara.USER_NAME])
        assertEquals("", saved[DataStorePara.USER_PWD])
    }
}
