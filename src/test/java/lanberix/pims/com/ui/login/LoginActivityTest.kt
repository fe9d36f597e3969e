package lanberix.pims.com.ui.login

import android.os.Looper
import android.widget.TextView
import lanberix.pims.com.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The login screen's own input checks, which stop a login before any request. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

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
}
