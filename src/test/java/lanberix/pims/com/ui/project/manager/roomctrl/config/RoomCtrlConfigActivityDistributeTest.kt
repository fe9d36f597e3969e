/*
 * Checks the distribute button of the room-control configuration screen against presetLogs. With a
 * main server and no pending entry, one tap finishes the screen and leaves one log row with PRESET
 * 8 and STATUS 1. If a distribution is still running, the tap is refused with the preset_being
 * dialog, and no row is added.
 */
package lanberix.pims.com.ui.project.manager.roomctrl.config

import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.json

/** Distributing the room-control configuration to the project's main server. */
@RunWith(RobolectricTestRunner::class)
class RoomCtrlConfigActivityDistributeTest : BackendTest() {

    private fun open(prjId: Long): RoomCtrlConfigActivity = openForProject(prjId)

    @Test
    fun theRoomControlConfigurationIsDistributed() {
        val prj = contractorWithProject()
        server(prj)
        val screen = open(prj.get("ID").asLong)
        screen.findViewById<View>(R.id.distribute).performClick()
        // The log row is read only after the screen finishes, which ends the distribution flow.
        awaitUntil { later(200); screen.isFinishing }
        val record = backend.table("presetLogs").all().single()
        assertEquals(8, record.get("PRESET").asInt)
        assertEquals(1, record.get("STATUS").asInt)
    }

    @Test
    fun aDistributionStillRunningHoldsBackTheNext() {
        val prj = contractorWithProject()
        server(prj)
        val screen = open(prj.get("ID").asLong)
        // The telephone configuration went out a moment ago and nobody has asked for its result yet.
        backend.table("presetLogs").insert(json("PROJECT_ID" to prj.get("ID").asLong, "DEVID" to "SRV-1", "PRESET" to 4,
            "SET_TIME" to System.currentTimeMillis(), "STATUS" to 0, "POLLS" to 0))
        screen.findViewById<View>(R.id.distribute).performClick()
        awaitUntil { dialogShowing(screen.getString(R.string.preset_being)) != null }
        // The count stays 1, because the refused tap writes no log row of its own.
        assertEquals(1, backend.table("presetLogs").all().size)
    }
}
