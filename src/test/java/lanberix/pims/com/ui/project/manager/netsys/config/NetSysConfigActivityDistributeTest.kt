/*
 * Tests the distribute button of the network-system screen. With an online main server it writes a
 * single presetLogs row and the screen finishes; with an offline server it shows a dialog and
 * writes no row.
 */
package lanberix.pims.com.ui.project.manager.netsys.config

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

/** Distributing the network-system configuration to the project's main server. */
@RunWith(RobolectricTestRunner::class)
class NetSysConfigActivityDistributeTest : BackendTest() {

    private fun open(prjId: Long): NetSysConfigActivity = openForProject(prjId)

    @Test
    fun theNetworkConfigurationIsDistributed() {
        val prj = contractorWithProject()
        server(prj)
        val screen = open(prj.get("ID").asLong)
        screen.findViewById<View>(R.id.distribute).performClick()
        // Time is advanced on each check so that the request and the finish that follows it can
        // happen.
        awaitUntil { later(200); screen.isFinishing }
        val record = backend.table("presetLogs").all().single()
        // single() also checks that exactly one distribution was logged. STATUS 1 is the value the
        // records page shows as success.
        assertEquals(16, record.get("PRESET").asInt)
        assertEquals(1, record.get("STATUS").asInt)
    }

    @Test
    fun anOfflineMainServerIsReported() {
        val prj = contractorWithProject()
        server(prj, online = 0)
        val screen = open(prj.get("ID").asLong)
        screen.findViewById<View>(R.id.distribute).performClick()
        awaitUntil { dialogShowing(screen.getString(R.string.device_offline)) != null }
        // Nothing is logged when the main server is offline.
        assertTrue(backend.table("presetLogs").all().isEmpty())
    }
}
