/*
 * Walks a contractor through creating a sub-account: pick the first role in the role dialog, fill
 * the form and submit. It then checks the stored user row and signs in with the new credentials
 * through LoginActivityTest's helper. Role loading, dialog layout and the add request are all
 * asynchronous, so each stage is polled. The main looper is run in small time steps where list
 * rows need frames to be laid out.
 */
package lanberix.pims.com.ui.main.me

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ui.login.LoginActivityTest
import lanberix.pims.com.ui.view.CommonListDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A contractor creates a sub-account, which can then sign in. */
@RunWith(RobolectricTestRunner::class)
class CreateSubAccountActivityTest : BackendTest() {

    @Test
    fun aContractorCreatesASubAccountThatCanSignIn() {
        val me = addUser("builder", 2)
        signIn(me)
        val controller = Robolectric.buildActivity(CreateSubAccountActivity::class.java).setup()
        val screen = controller.get()
        val b = screen.binding
        // The role picker opens once the roles have arrived.
        awaitUntil {
            b.selectRole.performClick()
            ShadowDialog.getLatestDialog() is CommonListDialog
        }
        val picker = ShadowDialog.getLatestDialog() as CommonListDialog
        val list = picker.findViewById<RecyclerView>(R.id.listView)!!
        // The dialog's rows are laid out only as the looper clock moves, so each poll advances it
        // by 20 ms.
        awaitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.childCount > 0
        }
        list.getChildAt(0).findViewById<View>(R.id.name).performClick()
        // Gives the pick 200 ms of looper time before the selector's text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val role = backend.table("roles").all().first()
        assertEquals(role.get("NAME").asString, b.selectRole.text.toString())

        b.accountName.setText("fitter")
        b.userName.setText("Fitter Liu")
        b.pwd.setText("abc12345")
        b.phone.setText("13622223333")
        b.email.setText("fitter@example.com")
        b.add.performClick()
        awaitUntil { backend.users.all().any { it.get("ACCOUNT").asString == "fitter" } }
        val sub = backend.users.all().single { it.get("ACCOUNT").asString == "fitter" }
        // The new row must be type 3, with PID pointing at the creator and ROLE_ID at the picked
        // role.
        assertEquals(3, sub.get("TYPE").asInt)
        assertEquals(me.get("ID").asInt, sub.get("PID").asInt)
        assertEquals(role.get("ID").asInt, sub.get("ROLE_ID").asInt)
        assertEquals("fitter@example.com", sub.get("EMAIL").asString)
        controller.destroy()

        // Signing in with the new account shows that the stored password works; type 3 is then the
        // current user type.
        val main = LoginActivityTest.signInOnLoginScreen(this, "fitter", "abc12345")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(3, MyApplication.curUerType)
    }
}
