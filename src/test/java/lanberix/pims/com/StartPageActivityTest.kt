package lanberix.pims.com

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import lanberix.pims.com.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the launcher activity of the manifest, as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class StartPageActivityTest {

    @Test
    fun withNothingSavedTheLauncherOpensTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { MyApplication.getDataStore(app).edit { it.clear() } }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartPageActivity::class.java.name, launch.component!!.className)

        val start = Robolectric.buildActivity(StartPageActivity::class.java, launch).setup().get()
        val next = awaitStartedActivity(start)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(start.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = screenTexts(login)
        println("Screen: " + login.javaClass.name)
        texts.forEach { println("  $it") }
        assertTrue(texts.contains(login.getString(R.string.login)))
        assertTrue(texts.contains(login.getString(R.string.pls_enter_your_account)))
    }

    companion object {
        /** Runs the main looper until the activity has started another one (the saved data is read off the main thread). */
        fun awaitStartedActivity(activity: Activity, timeoutMs: Long = 10_000): Intent {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no activity started")
        }

        /** The texts a person sees: every shown TextView's text, or an empty EditText's hint. */
        fun screenTexts(activity: Activity): List<String> = viewTexts(activity.window.decorView)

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
