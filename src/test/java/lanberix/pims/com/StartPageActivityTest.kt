/*
 * Drives the launcher activity through four saved states and checks which screen it opens next.
 * Each test first overwrites the app's DataStore with `saved` and seeds the backend. It then
 * builds StartPageActivity and waits with `awaitStartedActivity` for the intent it fires. The
 * companion's `awaitStartedActivity` and `viewTexts` are shared with other tests, which import
 * `viewTexts` for reading shown texts.
 */
package lanberix.pims.com

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import lanberix.pims.com.data.model.DataStorePara
import lanberix.pims.com.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The program's start: the launcher activity of the manifest, as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class StartPageActivityTest : BackendTest() {

    /** Replaces what the app has saved with [values]. */
    private fun saved(vararg values: Preferences.Pair<*>) {
        // Clearing before putting keeps no value from an earlier test, so each test sees only the
        // keys it passes.
        runBlocking { MyApplication.getDataStore(RuntimeEnvironment.getApplication()).edit { it.clear(); it.putAll(*values) } }
    }

    @Test
    fun aSavedAccountAndPasswordSignInAgainSilently() {
        val user = addUser("builder", 2)
        // Account and password are both set here, which is what makes this case differ from the
        // token-only cases below.
        saved(DataStorePara.USER_ID to user.get("ID").asInt, DataStorePara.AUTHORIZATION to "token-of-last-run",
            DataStorePara.LOGIN_ROLE_TYPE to 2, DataStorePara.USER_NAME to "builder", DataStorePara.USER_PWD to "pw-builder")
        val controller = Robolectric.buildActivity(StartPageActivity::class.java).setup()
        val next = awaitStartedActivity(controller.get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The backend maps the token the app now holds back to this user, so the app did not keep
        // using "token-of-last-run".
        assertEquals(user, backend.tokens[MyApplication.curAuthorization])
        assertEquals(2, MyApplication.curUerType)
        controller.destroy()
    }

    @Test
    fun aSavedTokenTheBackendNoLongerKnowsLeadsToTheLoginScreen() {
        // The stored token was never issued by the backend, so the app's check of it fails.
        val user = addUser("builder", 2)
        // What a phone-code sign-in leaves: the user and token, no account and password.
        saved(DataStorePara.USER_ID to user.get("ID").asInt, DataStorePara.AUTHORIZATION to "token-of-last-run",
            DataStorePara.LOGIN_ROLE_TYPE to 0, DataStorePara.USER_NAME to "", DataStorePara.USER_PWD to "")
        val controller = Robolectric.buildActivity(StartPageActivity::class.java).setup()
        val start = controller.get()
        val expired = start.getString(R.string.login_authorization_has_expired)
        // The repeated check scans every dialog shown so far for the expired-authorization text.
        awaitUntil { ShadowDialog.getShownDialogs().any { d -> viewTexts(d.window!!.decorView).any { it.contains(expired) } } }
        // The four seconds of looper time let the steps queued after the dialog run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        controller.destroy()
    }

    @Test
    fun withNothingSavedTheLauncherOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        // An emptied store is the state of a first launch.
        runBlocking { MyApplication.getDataStore(app).edit { it.clear() } }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This confirms that the manifest's launcher entry is StartPageActivity before that same
        // intent is used to start it.
        assertEquals(StartPageActivity::class.java.name, launch.component!!.className)

        val controller = Robolectric.buildActivity(StartPageActivity::class.java, launch).setup()
        val start = controller.get()
        val next = awaitStartedActivity(start)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The start page finishes itself once it has handed over, so Back does not return to it.
        assertTrue(start.isFinishing)

        // The login screen is built from the intent the start page fired, so it gets whatever
        // extras that intent carries.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = screenTexts(login)
        println("Screen: " + login.javaClass.name)
        texts.forEach { println("  $it") }
        // Login label and account hint are looked up from resources, so the check holds in any
        // locale Robolectric runs with.
        assertTrue(texts.contains(login.getString(R.string.login)))
        assertTrue(texts.contains(login.getString(R.string.pls_enter_your_account)))
        controller.destroy()
    }

    @Test
    fun aSavedTokenTheBackendStillKnowsOpensTheMainScreen() {
        val user = addUser("builder", 2)
        // Unlike the expired case, this token is issued by the backend, so the backend accepts it.
        val token = backend.issueToken(user)
        // What a phone-code sign-in leaves: the user and token, no account and password.
        saved(DataStorePara.USER_ID to user.get("ID").asInt, DataStorePara.AUTHORIZATION to token,
            DataStorePara.LOGIN_ROLE_TYPE to 0, DataStorePara.USER_NAME to "", DataStorePara.USER_PWD to "")
        val controller = Robolectric.buildActivity(StartPageActivity::class.java).setup()
        val next = awaitStartedActivity(controller.get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The app takes token and user id from the saved data, without signing in again.
        assertEquals(token, MyApplication.curAuthorization)
        assertEquals(user.get("ID").asInt, MyApplication.curUserId)
        controller.destroy()
    }

    companion object {
        /** Runs the main looper until the activity has started another one (the saved data is read off the main thread). */
        fun awaitStartedActivity(activity: Activity, timeoutMs: Long = 10_000): Intent {
            // The deadline uses wall-clock time, because the DataStore read runs on another thread
            // that the looper does not drive.
            val deadline = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < deadline) {
                // Each round first runs the main looper's queue, which lets results posted back
                // from that thread take effect. It then checks for a started activity. With the
                // default 10_000 ms this is at most about 500 rounds of 20 ms sleeps.
                shadowOf(Looper.getMainLooper()).idle()
                // `nextStartedActivity` removes the intent it returns, so a later call on the same
                // activity sees the next one or null.
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no activity started")
        }

        /** The texts a person sees: every shown TextView's text, or an empty EditText's hint. */
        fun screenTexts(activity: Activity): List<String> = viewTexts(activity.window.decorView)

        /**
         * The walk is depth-first, in child order, and skips any subtree that is not shown. For a
         * TextView it takes the text, or the hint when the view is an empty EditText, and drops
         * blank values. For example, an empty account field with a hint yields its hint, and a
         * label whose text is "   " yields nothing.
         */
        fun viewTexts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView) {
                    val t = if (v is EditText && v.text.isEmpty()) v.hint else v.text
                    if (!t.isNullOrBlank()) out.add(t.toString())
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }
    }
}
