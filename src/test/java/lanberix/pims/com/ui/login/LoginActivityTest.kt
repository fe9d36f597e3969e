/*
 * Drives the login screen through Robolectric. It covers the local input checks that show a prompt
 * dialog at once, switching between modes and roles, and sign-ins by password, by phone code and
 * as an administrator against BackendTest's backend. A successful sign-in is detected by the
 * MainActivity intent the screen starts. It is then checked against MyApplication's current user,
 * user type and token, which backend.tokens must map back to the signed-in row. The companion
 * helper lets other tests sign in the way a user would.
 */
package lanberix.pims.com.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.data.model.DataStorePara
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing in, and the login screen's own input checks, which stop a login before any request. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : BackendTest() {

    /**
     * Builds the login activity and drains the main looper, so anything it posts during setup has
     * run before a test touches its views.
     */
    private fun openLogin(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    companion object {
        /** Signs in on the login screen (opened by [intent], as the app opens it) and returns the MainActivity intent it starts. */
        fun signInOnLoginScreen(test: BackendTest, account: String, password: String,
                                intent: Intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)): Intent {
            val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            login.binding.username.setText(account)
            login.binding.password.setText(password)
            login.binding.login.performClick()
            // Polls through the calling test's awaitUntil until the login request has returned and
            // started the next screen; peek leaves the intent queued for the next line to take.
            test.awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
            return shadowOf(login).nextStartedActivity
        }
    }

    /**
     * Reads the text of the most recent dialog, which is how the screen reports a failed input
     * check.
     */
    private fun promptShown(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTextView).text.toString()

    @Test
    fun anEmptyAccountIsAskedFor() {
        val login = openLogin()
        login.binding.password.setText("secret")
        login.binding.login.performClick()
        // The prompt is checked straight after the click with no wait, since an empty account is
        // caught before any request.
        assertEquals(login.getString(R.string.pls_enter_your_account), promptShown())
    }

    @Test
    fun phoneModeRejectsABadPhoneNumber() {
        val login = openLogin()
        // The mode button toggles from account-and-password to phone-and-code, as the next
        // assertion checks.
        login.binding.loginModeBtn!!.performClick()
        assertEquals(LoginModeType.PhoneNumberAndVerifyCodeLogin, login.viewModel.loginModeType)
        login.binding.username.setText("12345")
        login.binding.password.setText("1234")
        login.binding.login.performClick()
        assertEquals(login.getString(R.string.phone_number_format_wrong), promptShown())
    }

    @Test
    fun phoneModeKeepsTheGetCodeButtonAfterAVisitToTheAdministratorsTab() {
        val login = openLogin()
        login.binding.loginModeBtn!!.performClick()
        // Tab 1 is the administrators tab and tab 0 goes back; the phone mode and its get-code
        // button must survive the round trip.
        login.binding.loginRoleTab!!.getTabAt(1)!!.view.performClick()
        login.binding.loginRoleTab!!.getTabAt(0)!!.view.performClick()
        assertEquals(LoginModeType.PhoneNumberAndVerifyCodeLogin, login.viewModel.loginModeType)
        assertEquals(View.VISIBLE, login.binding.getVerificationCode!!.visibility)
    }

    @Test
    fun aContractorSignsInWithAccountAndPasswordAndReachesTheMainScreen() {
        val user = addUser("builder", 2)
        val login = openLogin()
        login.binding.username.setText("builder")
        // The test signs in with pw-builder for the user added as builder, so addUser must store
        // that password.
        login.binding.password.setText("pw-builder")
        login.binding.login.performClick()
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // After sign-in MyApplication holds the seeded user's ID, its type 2 and a token that the
        // backend maps back to the same row.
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
        // The dialog is polled for because it appears only after the request returns with the
        // refusal.
        awaitUntil { dialogShowing(reason) != null }
    }

    @Test
    fun aContractorSignsInWithPhoneAndVerificationCode() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the stored preferences first makes the later read show only what this code
        // sign-in saved.
        runBlocking { MyApplication.getDataStore(app).edit { it.clear() } }
        val user = addUser("builder", 2)
        val phone = user.get("PHONE").asString
        val login = openLogin()
        login.binding.loginModeBtn!!.performClick()
        login.binding.username.setText(phone)
        login.binding.getVerificationCode!!.performClick()
        val codes = backend.table("verifyCodes")
        // The code request is asynchronous; the backend stores the issued code in verifyCodes,
        // where the test reads it as a user would read a text message.
        awaitUntil { codes.all().any { it.get("PHONE").asString == phone } }
        login.binding.password.setText(codes.all().single().get("CODE").asString)
        login.binding.login.performClick()
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(user, backend.tokens[MyApplication.curAuthorization])
        // A code sign-in keeps the user and token but no account and password for a silent sign-in later.
        val saved = runBlocking { MyApplication.getDataStore(app).data.first() }
        assertEquals(user.get("ID").asInt, saved[DataStorePara.USER_ID])
        assertEquals(MyApplication.curAuthorization, saved[DataStorePara.AUTHORIZATION])
        assertEquals("", saved[DataStorePara.USER_PWD])
    }

    @Test
    fun aWrongVerificationCodeIsNamedAsSuch() {
        val phone = addUser("builder", 2).get("PHONE").asString
        val login = openLogin()
        login.binding.loginModeBtn!!.performClick()
        login.binding.username.setText(phone)
        login.binding.getVerificationCode!!.performClick()
        awaitUntil { backend.table("verifyCodes").all().isNotEmpty() }
        // Any value other than the issued code is wrong, and the reply is shown with the
        // error_verify_code string.
        login.binding.password.setText("000000x")
        login.binding.login.performClick()
        val reason = login.getString(R.string.error_verify_code)
        awaitUntil { dialogShowing(reason) != null }
    }

    @Test
    fun anAdministratorSignsInOnTheAdministratorsTab() {
        val login = openLogin()
        login.binding.loginRoleTab!!.getTabAt(1)!!.view.performClick()
        assertEquals(LoginRoleType.Administrators, login.viewModel.loginRoleType)
        login.binding.username.setText("admin")
        // admin and admin123 are accepted with no seeded user, and user type 1 then marks the
        // administrator.
        login.binding.password.setText("admin123")
        login.binding.login.performClick()
        awaitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(1, MyApplication.curUerType)
        assertEquals("admin", backend.tokens[MyApplication.curAuthorization]!!.get("ACCOUNT").asString)
    }
}
