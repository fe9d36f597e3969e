/*
 * Tests the room-control board page, which RoomCtrlDevListFragment opens with SERVER_SN and the
 * list row serialized as JSON; open() rebuilds that intent from a DeviceItemData made by hand.
 * setUpHotel() creates the project, records its server serial and adds board RCU-1 with room 101,
 * and every test calls it before open(). Replacing rooms and the factory reset each end in a
 * success dialog and the page finishing about a second later. The results are then read straight
 * from the backend's rcuRooms and onOffLogs tables. The log test only checks which activity was
 * started and with which extras.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.choices
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A room-control board's page: taking another board's rooms, a factory reset, and its on/off-line log. */
@RunWith(RobolectricTestRunner::class)
class RoomCtrlMotherBoardActivityTest : BackendTest() {
    /**
     * Filled by setUpHotel(); open() and boardRooms() read these fields, so each fails if it has
     * not run.
     */
    private lateinit var hotel: JsonObject
    /**
     * The server's DEVID, passed as SERVER_SN to the board page and by that page on to the log
     * page.
     */
    private lateinit var serverSn: String
    private lateinit var board: JsonObject

    private fun setUpHotel() {
        hotel = contractorWithProject()
        serverSn = server(hotel).get("DEVID").asString
        board = device(hotel, "RCU_BOARD", "RCU-1", "SKD70XX", "101")
    }

    /** The page as the room-control list opens it (RoomCtrlDevListFragment: SERVER_SN and the row as JSON). */
    private fun open(): ActivityController<RoomCtrlMotherBoardActivity> {
        // Only the ID, IP and MAC come from the backend row; the other values are fixed text, so
        // the page sees these literals, room 101 included.
        val item = DeviceItemData(board.get("ID").asInt, "RCU-1", null, true, "Room control motherboard", "SKD70XX",
            "Seaside Hotel", "", R.drawable.room_ctrl_mother_board, "MOTHER_BOARD", "101", board.get("IP").asString, board.get("MAC").asString)
        val intent = Intent().putExtra("SERVER_SN", serverSn).putExtra("ITEM_DATA_JSON", Gson().toJson(item))
        return Robolectric.buildActivity(RoomCtrlMotherBoardActivity::class.java, intent).setup()
    }

    /** The rooms the backend last assigned to the board. */
    private fun boardRooms(): List<String> =
        backend.table("rcuRooms", "ROW").where { it.get("RCU_ID").asLong == board.get("ID").asLong }.last()
            .getAsJsonArray("ROOM_NUMS").map { it.asString }

    @Test
    fun anotherBoardsRoomsAreTakenOver() {
        setUpHotel()
        device(hotel, "RCU_BOARD", "RCU-2", "SKD70XX", "102,103")
        val controller = open()
        val page = controller.get()
        assertEquals("101", page.findViewById<TextView>(R.id.roomNumber).text.toString())
        page.findViewById<View>(R.id.replaceConfig).performClick()
        val title = page.getString(R.string.select_device)
        awaitUntil { dialogWith(title) != null }
        // RCU-2's rooms are shown as a bracketed list followed by its serial. RCU-1 itself is not
        // offered, so there is exactly one choice.
        assertEquals(listOf("[102, 103](RCU-2)"), choices(title))
        pickInDialog("[102, 103](RCU-2)")
        awaitUntil { dialogWith(page.getString(R.string.replace_suc)) != null }
        later(1000)
        assertTrue(page.isFinishing)
        // boardRooms() takes the last rcuRooms row for this board, so the newest assignment
        // counts: RCU-1 now holds 102 and 103 in place of 101.
        assertEquals(listOf("102", "103"), boardRooms())
        controller.destroy()
    }

    @Test
    fun aFactoryResetClearsTheBoardsRoomsAndIsLogged() {
        setUpHotel()
        val controller = open()
        val page = controller.get()
        page.findViewById<View>(R.id.resetFac).performClick()
        confirm(page.getString(R.string.confirm_to_reset_fac))
        awaitUntil { dialogWith(page.getString(R.string.reset_fac_suc)) != null }
        later(1000)
        assertTrue(page.isFinishing)
        // After the reset, the newest row for the board carries an empty ROOM_NUMS array.
        assertEquals(emptyList<String>(), boardRooms())
        // Added online, then off and on again by the reset.
        assertEquals(listOf(8, 9, 8), backend.table("onOffLogs").all().map { it.get("MSG_TYPE").asInt })
        controller.destroy()
    }

    @Test
    fun theLogButtonOpensTheBoardsOnOffLineLog() {
        setUpHotel()
        val controller = open()
        val page = controller.get()
        page.findViewById<View>(R.id.onOffLineLog).performClick()
        val log = shadowOf(page).nextStartedActivity
        assertEquals(MotherBoardOnOffLineLogActivity::class.java.name, log.component!!.className)
        // The board's serial goes out as RCU_NO, alongside the server serial.
        assertEquals("RCU-1", log.getStringExtra("RCU_NO"))
        assertEquals(serverSn, log.getStringExtra("SERVER_SN"))
        controller.destroy()
    }
}
