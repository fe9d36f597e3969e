/*
 * Covers the door plate detail page. Each test seeds a project with a server and one door plate,
 * builds the row data the room-control list would pass, and starts the page with Robolectric. One
 * test confirms a reboot, then checks that the page closes and that the backend's on/off log has
 * the expected rows. The other checks that the log button forwards the plate's serial and the
 * server's serial. The lateinit fields are set inside open(), so they can be read only after it
 * has run.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A door plate's page: a reboot, and its on/off-line log. */
@RunWith(RobolectricTestRunner::class)
class DoorPlateDetailActivityTest : BackendTest() {
    private lateinit var serverSn: String
    private lateinit var door: JsonObject

    /** The page as the room-control list opens it (RoomCtrlDevListFragment: SERVER_SN and the row as JSON). */
    private fun open(): ActivityController<DoorPlateDetailActivity> {
        val hotel = contractorWithProject()
        serverSn = server(hotel).get("DEVID").asString
        door = device(hotel, "DOOR", "DP-1", "SKR_DP100H", "101")
        // The row is serialised with Gson and passed as ITEM_DATA_JSON, so the page has to rebuild
        // it from JSON. Its IP and MAC are copied from the seeded record.
        val item = DeviceItemData(door.get("ID").asInt, "DP-1", null, true, "Intelligent doorplate", "SKR_DP100H",
            "Seaside Hotel", "", R.drawable.door_plate, "DOOR_PLATE", "101", door.get("IP").asString, door.get("MAC").asString)
        val intent = Intent().putExtra("SERVER_SN", serverSn).putExtra("ITEM_DATA_JSON", Gson().toJson(item))
        return Robolectric.buildActivity(DoorPlateDetailActivity::class.java, intent).setup()
    }

    @Test
    fun theDoorPlateIsRebootedAfterConfirmationAndTheRestartIsLogged() {
        val controller = open()
        val page = controller.get()
        // The MAC shown can only come from the JSON row, so this checks that the row was parsed.
        assertEquals(door.get("MAC").asString, page.findViewById<TextView>(R.id.macAddress).text.toString())
        page.findViewById<View>(R.id.reboot).performClick()
        confirm(page.getString(R.string.restart_dev_dlg_title))
        awaitUntil { dialogWith(page.getString(R.string.reboot_suc)) != null }
        // Gives the page time to close after the success dialog. isFinishing turns true once
        // finish() has been called.
        later(1000)
        assertTrue(page.isFinishing)
        // Added online, then off and on again by the reboot.
        assertEquals(listOf(12, 13, 12), backend.table("onOffLogs").all().map { it.get("MSG_TYPE").asInt })
        controller.destroy()
    }

    @Test
    fun theLogButtonOpensTheDoorPlatesOnOffLineLog() {
        val controller = open()
        val page = controller.get()
        page.findViewById<View>(R.id.onOffLineLog).performClick()
        val log = shadowOf(page).nextStartedActivity
        assertEquals(DoorPlateOnOffLineLogActivity::class.java.name, log.component!!.className)
        // The plate's serial is sent under the extra key RCU_NO, the same key the board log page
        // is given.
        assertEquals("DP-1", log.getStringExtra("RCU_NO"))
        assertEquals(serverSn, log.getStringExtra("SERVER_SN"))
        controller.destroy()
    }
}
