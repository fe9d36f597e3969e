/*
 * Checks the room-control tab of the device list. The fragment is hosted in a bare
 * FragmentActivity, given the project ID and the server's serial, and fills its RecyclerView from
 * the backend. The first test seeds devices of several types plus a second project, then checks
 * which rows appear, their labels, and the activity and extras each row button starts. The second
 * test removes a device behind the list's back and posts the EventBus event that makes the
 * fragment reload, expecting an empty list and the no-data tip. Each test removes the fragment at
 * the end.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.row
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The room-control tab of the device list: a project's boards and door plates, each opening its own page. */
@RunWith(RobolectricTestRunner::class)
class RoomCtrlDevListFragmentTest : BackendTest() {

    /**
     * commitNow adds the fragment synchronously, so requireView() works as soon as this returns; a
     * plain commit would leave the view not yet created.
     */
    private fun open(prjId: Long, serverSn: String): Pair<FragmentActivity, RoomCtrlDevListFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RoomCtrlDevListFragment(prjId, serverSn)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun theProjectsBoardsAndDoorPlatesAreListedAndEachOpensItsPage() {
        val hotel = contractorWithProject()
        val server = server(hotel)
        val board = device(hotel, "RCU_BOARD", "RCU-1", "SKD70XX", "101,102")
        val door = device(hotel, "DOOR", "DP-1", "SKR_DP100H", "101", online = 0)
        // Neither this OLT nor the door plate of the other project may show up, so the list should
        // hold exactly two rows.
        device(hotel, "OLT", "OLT-1", "SKD1708")
        val other = addProject(owner, "Other")
        server(other)
        device(other, "DOOR", "DP-9", "SKR_DP100H", "901")
        val serverSn = server.get("DEVID").asString

        val (host, fragment) = open(hotel.get("ID").asLong, serverSn)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.devList)
        // The rows arrive asynchronously, so row() is read only once the adapter holds both items.
        awaitUntil { list.adapter!!.itemCount == 2 }
        val rows = (0 until 2).map { row(list, it) }
        assertEquals(listOf("RCU-1", "DP-1"), rows.map { it.findViewById<TextView>(R.id.devId).text.toString() })
        assertEquals(listOf(host.getString(R.string.room_control_motherboard), host.getString(R.string.intelligent_doorplate)),
            rows.map { it.findViewById<TextView>(R.id.deviceTypeName).text.toString() })
        // The door plate was added with online = 0, so its row shows the offline label while the
        // board's row shows online.
        assertEquals(listOf(host.getString(R.string.online), host.getString(R.string.offline)),
            rows.map { it.findViewById<TextView>(R.id.isOnline).text.toString() })

        rows[0].findViewById<View>(R.id.devItemBtn).performClick()
        val boardPage = shadowOf(host).nextStartedActivity
        assertEquals(RoomCtrlMotherBoardActivity::class.java.name, boardPage.component!!.className)
        // The server serial given to the fragment is passed on unchanged to the board's page.
        assertEquals(serverSn, boardPage.getStringExtra("SERVER_SN"))
        // The row travels as JSON in ITEM_DATA_JSON. Decoding it back into DeviceItemData checks
        // the fields the board page relies on, including the comma-joined room list.
        val boardItem = Gson().fromJson(boardPage.getStringExtra("ITEM_DATA_JSON"), DeviceItemData::class.java)
        assertEquals(board.get("ID").asInt, boardItem.id)
        assertEquals("101,102", boardItem.roomNumber)
        assertEquals(board.get("IP").asString, boardItem.ip)

        rows[1].findViewById<View>(R.id.devItemBtn).performClick()
        val doorPage = shadowOf(host).nextStartedActivity
        assertEquals(DoorPlateDetailActivity::class.java.name, doorPage.component!!.className)
        val doorItem = Gson().fromJson(doorPage.getStringExtra("ITEM_DATA_JSON"), DeviceItemData::class.java)
        assertEquals(door.get("ID").asInt, doorItem.id)
        assertEquals(door.get("MAC").asString, doorItem.mac)
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    @Test
    fun aReloadThatFindsNoDevicesLeavesNoneListed() {
        val hotel = contractorWithProject()
        val server = server(hotel)
        val door = device(hotel, "DOOR", "DP-1", "SKR_DP100H", "101")
        val (host, fragment) = open(hotel.get("ID").asLong, server.get("DEVID").asString)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.devList)
        awaitUntil { list.adapter!!.itemCount == 1 }
        // The door plate has left the project meanwhile when its page asks for the reload.
        backend.table("devices").delete(door.get("ID").asLong)
        // This is the event carrier the fragment reacts to; posting it on the default bus triggers
        // the reload without any view interaction.
        EventBus.getDefault().post(DevManagerListEventCarrier().apply { event = DevManagerListEventCarrier.UPDATE_ROOM_CTRL_DEV_LIST })
        awaitUntil { fragment.requireView().findViewById<TextView>(R.id.errTip).text.toString() == host.getString(R.string.no_data) }
        // Both waits are needed because the tip text and the emptied adapter are checked
        // separately.
        awaitUntil { list.adapter!!.itemCount == 0 }
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
