/*
 * Checks the distribute button of the telephone-system configuration screen. With a main server,
 * the tap ends with the screen finishing and one presetLogs row with PRESET 4, STATUS 1 and the
 * seeded server's serial. Without a server, the screen shows device_null and writes nothing to
 * presetLogs.
 */
package lanberix.pims.com.ui.project.manager.tel.sys.config

import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Distributing the telephone-system configuration to the project's main server. */
@RunWith(RobolectricTestRunner::class)
class TelSysConfigActivityDistributeTest : BackendTest() {

    private fun open(prjId: Long): TelSysConfigActivity = openForProject(prjId)

    @Test
    fun theTelephoneConfigurationIsDistributedAndRecorded() {
        val prj = contractorWithProject()
        server(prj)
        val screen = open(prj.get("ID").asLong)
        screen.findViewById<View>(R.id.distribute).performClick()
        // The server answers "still running" first; the screen polls again a second later.
        awaitUntil { later(200); screen.isFinishing }
        val record = backend.table("presetLogs").all().single()
        assertEquals(4, record.get("PRESET").asInt)
        assertEquals(1, record.get("STATUS").asInt)
        // The log row must be tied to the serial of the server that server() seeded.
        assertEquals("SRV-1", record.get("DEVID").asString)
    }

    @Test
    fun withoutAMainServerTheReasonIsShown() {
        val prj = contractorWithProject()
        // server() is not called here, so the project has no main server.
        val screen = open(prj.get("ID").asLong)
        screen.findViewById<View>(R.id.distribute).performClick()
        awaitUntil { dialogShowing(screen.getString(R.string.device_null)) != null }
        // The refused distribution must leave no log row behind.
        assertTrue(backend.table("presetLogs").all().isEmpty())
    }
}
