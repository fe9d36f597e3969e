/*
 * Tests the server management page on top of DeviceJobTest, whose open() returns a started
 * activity. openServer() creates a main FUSION_SERVER row with a fixed name and IP, optionally
 * overridden by extra column pairs, and opens the page with the extras the server list passes. The
 * test keeps the backend row in the server field and reads it again after an action to see what
 * the page wrote. The screen itself is checked through screenTexts() and the shown dialogs. Reboot
 * and factory reset share the local confirm() helper, which waits out the success toast before the
 * tests check that MainActivity was started.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.shownDialogs
import lanberix.pims.com.ShownViews.tapInDialog
import lanberix.pims.com.StartPageActivityTest.Companion.screenTexts
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A project server's page: its network ports (and a port's details), renaming, rebooting and resetting it. */
// The placeholder layouts stack every view: a tall screen leaves room for the lists.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class ServerDevManageActivityTest : DeviceJobTest() {
    /**
     * Set by openServer(); the rename, reboot and reset tests read the backend's current values
     * through it.
     */
    private lateinit var server: JsonObject

    /** The page as the server list's row button opens it (ServerDevListFragment). */
    private fun openServer(vararg more: Pair<String, Any?>): ServerDevManageActivity {
        val prj = contractorWithProject()
        // The pairs in more come after the defaults, so a caller can override one of them, as the
        // offline test does with ONLINE set to 0.
        server = device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN", "DEVNAME" to "Lobby server", "IP" to "10.0.0.21", *more)
        val intent = Intent(RuntimeEnvironment.getApplication(), ServerDevManageActivity::class.java)
            .putExtra("DEV_ID", server.get("ID").asInt).putExtra("DEV_SN_ID", "SRV-0001").putExtra("DEV_MODE", "SKD32/33XX")
            .putExtra("DEV_IP", "10.0.0.21").putExtra("DEV_NAME", "Lobby server")
        return open(ServerDevManageActivity::class.java, intent)
    }

    /** Confirms the dialog opened by [button] and lets the success toast run its course. */
    private fun confirm(a: ServerDevManageActivity, button: Int, toast: Int) {
        a.findViewById<View>(button).performClick()
        tapInDialog(R.id.ok)
        awaitUntil { dialogTexts().contains(a.getString(toast)) }
        // Lets the time after the toast pass; after it, the page is expected to have started
        // MainActivity.
        later(1100)
    }

    @Test
    fun thePortsAreListedAndAPortOpensItsDetails() {
        val a = openServer()
        awaitUntil { screenTexts(a).containsAll(listOf("MGMT", "IN", "OUT")) }
        // The page lists the ports by name, and the button inside the row that shows "MGMT" is the
        // one tapped.
        inRowOf<View>(a.window.decorView, "MGMT", R.id.btn).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ServerPortInfoActivity::class.java.name, next.component!!.className)

        // The intent the page started is opened for real, so the port's speed, addresses and type
        // labels can be read from its screen.
        val info = open(ServerPortInfoActivity::class.java, next)
        val shown = screenTexts(info)
        assertTrue(shown.containsAll(listOf("MGMT", "1000Mbps", "10.0.0.21", "255.255.255.0", "10.0.0.1",
            info.getString(R.string.manager_port), info.getString(R.string.static_ip_address))))
    }

    @Test
    fun renamingTheServerKeepsTheNewName() {
        val a = openServer()
        a.findViewById<View>(R.id.editDeviceName).performClick()
        shownDialogs().last().findViewById<EditText>(R.id.editText).setText("Tower A server")
        tapInDialog(R.id.ok)
        awaitUntil { dialogTexts().contains(a.getString(R.string.update_dev_name_suc)) }
        // The backend row holds the new name, and the page's own name field shows it too.
        assertEquals("Tower A server", server.get("DEVNAME").asString)
        assertEquals("Tower A server", a.findViewById<TextView>(R.id.deviceName).text.toString())
    }

    @Test
    fun rebootingRestartsTheServerAndReturnsToTheMainScreen() {
        val a = openServer()
        confirm(a, R.id.reboot, R.string.reboot_suc)
        // BOOTS counts reboots on the backend row, so one confirmed reboot raises it to 1.
        assertEquals(1, server.get("BOOTS").asInt)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aFactoryResetDropsTheGivenNameAndReturnsToTheMainScreen() {
        val a = openServer()
        confirm(a, R.id.resetFac, R.string.reset_fac_suc)
        // The reset replaces the name given in openServer() with the backend's default name.
        assertEquals("SKD1800S", server.get("DEVNAME").asString)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOfflineServerCannotBeReached() {
        val a = openServer("ONLINE" to 0)
        // The error tip is matched only on the substring "offline", so the wording around it may
        // vary.
        awaitUntil { a.findViewById<TextView>(R.id.errTip).text.contains("offline") }
    }
}
