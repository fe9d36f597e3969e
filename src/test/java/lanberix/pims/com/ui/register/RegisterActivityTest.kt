/*
 * Walks through registering a contractor account with RegisterActivity. The test requests a code
 * for the phone number and reads it back from the verifyCodes table. It fills the form with that
 * code, ticks the agreement and registers, then expects a review notice and a new user of TYPE 2.
 * It then takes the LoginActivity intent that registration started and hands it to
 * LoginActivityTest.signInOnLoginScreen, which must lead to MainActivity as the new user. The
 * second test shows that a phone already in use gets an error and no code row.
 */
package lanberix.pims.com.ui.register

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ui.login.LoginActivity
import lanberix.pims.com.ui.login.LoginActivityTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering a contractor account: a code for the phone, the form, then the new account signs in. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : BackendTest() {

    @Test
    fun aNewContractorRegistersAndThenSignsIn() {
        val controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        val register = controller.get()
        // A shorthand for typing text into a field of the registration form.
        fun field(id: Int, text: String) = register.findViewById<EditText>(id).setText(text)
        field(R.id.phoneNumber, "13712345678")
        register.findViewById<TextView>(R.id.getVerificationCode).performClick()
        val codes = backend.table("verifyCodes")
        // The code row appears only after the request is answered; the test reads the code from
        // the table instead of knowing it in advance.
        awaitUntil { codes.all().any { it.get("PHONE").asString == "13712345678" } }

        field(R.id.editTextAccount, "newbuilder")
        field(R.id.editTextUserName, "Wang")
        field(R.id.editTextSetPwd, "abc12345")
        field(R.id.editTextSetPwdAgain, "abc12345")
        // single holds because exactly one code was requested in this test.
        field(R.id.editTextVerificationCode, codes.all().single().get("CODE").asString)
        field(R.id.editTextEmail, "wang@example.com")
        field(R.id.editTextBusinessContactName, "Li")
        field(R.id.editTextCompanyName, "Wang Builders")
        register.findViewById<CheckBox>(R.id.checkboxAgree).isChecked = true
        register.findViewById<TextView>(R.id.registerBtn).performClick()
        awaitUntil { dialogShowing(register.getString(R.string.register_need_examine)) != null }
        val account = backend.users.all().single { it.get("ACCOUNT").asString == "newbuilder" }
        assertEquals(2, account.get("TYPE").asInt)
        assertEquals("Wang Builders", account.get("COMPANY").asString)

        // After the notice the app goes to the login screen, where the new account signs in.
        later(3100)
        // The login screen is started only after the notice has been shown for a while, hence the
        // pause above.
        val toLogin = shadowOf(register).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // The registration screen is destroyed before signing in, so only the login screen is
        // live.
        controller.destroy()
        val main = LoginActivityTest.signInOnLoginScreen(this, "newbuilder", "abc12345", toLogin)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // curUserId must now hold the new account's id, not that of any seeded user.
        assertEquals(account.get("ID").asInt, MyApplication.curUserId)
    }

    @Test
    fun aPhoneThatIsAlreadyRegisteredGetsNoCode() {
        // This phone belongs to an existing user, so the code request must be refused.
        val phone = addUser("builder", 2).get("PHONE").asString
        val controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        val register = controller.get()
        register.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        register.findViewById<TextView>(R.id.getVerificationCode).performClick()
        awaitUntil { dialogShowing(register.getString(R.string.error_phone_exist)) != null }
        // No code is stored for a refused phone.
        assertEquals(0, backend.table("verifyCodes").all().size)
        controller.destroy()
    }
}
