package lanberix.pims.com.ui.main.me

import android.os.Looper
import lanberix.pims.com.BackendTest
import lanberix.pims.com.StartPageActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A contractor's sub-accounts and the roles it can give them. */
@RunWith(RobolectricTestRunner::class)
class SubAccountManagerActivityTest : BackendTest() {

    /** Runs the main looper with its clock moving (list rows are laid out in frames) until [texts] are on screen. */
    private fun awaitTexts(activity: SubAccountManagerActivity, vararg texts: String) = awaitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        StartPageActivityTest.screenTexts(activity).containsAll(texts.toList())
    }

    @Test
    fun aContractorSeesItsOwnSubAccounts() {
        val me = addUser("builder", 2)
        val other = addUser("rival", 2)
        addUser("fitter", 3, "USERNAME" to "Fitter Liu", "PID" to me.get("ID").asInt)
        addUser("stranger", 3, "USERNAME" to "Stranger", "PID" to other.get("ID").asInt)
        signIn(me)
        val controller = Robolectric.buildActivity(SubAccountManagerActivity::class.java).setup()
        val screen = controller.get()
        awaitTexts(screen, "Fitter Liu(fitter)")
        assertFalse(StartPageActivityTest.screenTexts(screen).any { it.contains("stranger") })
        controller.destroy()
    }

    @Test
    fun theRoleTabListsTheRolesForSubAccounts() {
        signIn(addUser("builder", 2))
        val controller = Robolectric.buildActivity(SubAccountManagerActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.configTab.getTabAt(1)!!.select()
        val roles = backend.table("roles").all().map { it.get("NAME").asString }
        // The list holds every role; the first row is on screen (the placeholder layout leaves room for one).
        awaitTexts(screen, roles.first())
        assertEquals(roles, (screen.binding.roleList.adapter as RoleListAdaptor).currentList.map { it.NAME })
        controller.destroy()
    }
}
