package lanberix.pims.com.ui.login

import android.os.Looper
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.StartPageActivityTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing in, and the login screen's own input checks, which stop a login before any request. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendTest() {

    private fun openLogin(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun promptShown(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTextView).text.toString()

    @Test
    fun anEmptyAccountIsAskedFor() {
        val login = openLogin()
        login.binding.password.setText("secret")
        login.binding.login.performClick()
        assertEquals(login.getString(R.string.pls_enter_your_account), promptShown())
    }

    @Test
    fun phoneModeRejectsABadPhoneNumber() {
        val login = openLogin()
        login.binding.loginModeBtn!!.performClick()
        assertEquals(LoginModeType.PhoneNumberAndVerifyCodeLogin, login.viewModel.loginModeType)
        login.binding.username.setText("12345")
        login.binding.password.setText("1234")
        login.binding.login.performClick()
        assertEquals(login.getString(R.string.phone_number_format_wrong), promptShown())
    }

    @Test
    fun aContractorSignsInWithAccountAndPasswordAndReachesTheMainScreen() {
        val user = addUser("builder", 2)
        val login = openLogin()
        login.binding.username.setText("builder")
        login.binding.password.setText("pw-builder")
        login.binding.login.performClick()
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(user.get("ID").asInt, MyApplication.curUserId)
        assertEquals(2, MyApplication.curUerType)
        assertEquals(user, backend.tokens[MyApplication.curAuthorization])
    }

    @Test
    fun aWrongPasswordShowsTheServersReason() {
        addUser("builder", 2)
        val login = openLogin()
        login.binding.username.setText("builder")
        login.binding.password.setText("wrong")
        login.binding.login.performClick()
        val reason = login.getString(R.string.error_password)
        awaitUntil {
            ShadowDialog.getShownDialogs().any { d -> StartPageActivityTest.viewTexts(d.window!!.decorView).any { it.contains(reason) } }
        }
    }
}
