/*
 * Drives the per-room device screen against a project with rooms 101 and 102 and one room-control
 * board registered to 101. Each test opens the screen with open(), moves the ViewPager2 to a tab
 * with tab(), then taps a control in a row. It first checks the row that held() reads from
 * roomDevices, then the on-screen state once the fragment's polling has refreshed it. Tabs 0 to 3
 * hold lights, air conditioning, curtains and scenes.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A room's devices, tab by tab (lights, air conditioning, curtains, scenes): switching one changes the state the
 * backend holds and the next read shows.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDevCtrlActivityTest : BackendTest() {
    /**
     * Kept in a field so a test can destroy or recreate the activity that open() built, so open()
     * must run before either.
     */
    private lateinit var controller: ActivityController<RoomDevCtrlActivity>

    /** Room 101 of a project whose room-control board serves it, opened as the room list opens it. */
    private fun open(room: String = "101"): RoomDevCtrlActivity {
        val hotel = contractorWithProject()
        server(hotel)
        room(hotel, "101")
        room(hotel, "102")
        // Only room 101 gets the board, and room 102 is left without one for
        // aRoomNoBoardServesShowsNoDevices.
        device(hotel, "RCU_BOARD", "RCU-1", "SKD70XX", "101")
        // These are the same two extras the room list puts on its intent when a row is tapped.
        val intent = Intent().putExtra("PROJECT_ID", hotel.get("ID").asLong).putExtra("ROOM_NUMBER", room)
        controller = Robolectric.buildActivity(RoomDevCtrlActivity::class.java, intent).setup()
        return controller.get()
    }

    /** Shows tab [tab] and returns its device list once it holds [count] rows. */
    private fun tab(page: RoomDevCtrlActivity, tab: Int, count: Int): RecyclerView {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so "f$tab" finds the page just shown.
        page.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab, false)
        var list: RecyclerView? = null
        // The fragment, its view and its list may not exist right after the page switch, so the
        // null-safe lookup is repeated inside the wait rather than done once before it.
        awaitUntil {
            later(20)
            list = page.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.devList)
            list?.adapter?.itemCount == count
        }
        // This is non-null here because the wait ends only after the list was found with the
        // expected count.
        return list!!
    }

    private fun name(r: View) = r.findViewById<TextView>(R.id.name).text.toString()
    private fun state(r: View) = r.findViewById<TextView>(R.id.state).text.toString()

    /**
     * single() fails the test if no row or more than one row has this DEVICE_NAME, so the device
     * names in the backend must be unique.
     */
    private fun held(name: String): JsonObject = backend.table("roomDevices").where { it.get("DEVICE_NAME").asString == name }.single()

    /** Lets the fragment's next poll (1 s after a command) bring the new state to row [i]. */
    private fun afterPoll(list: RecyclerView, i: Int, expected: String, read: (View) -> String) =
        awaitUntil { later(250); read(row(list, i)) == expected }

    @Test
    fun aLightIsSwitchedOnAndAllLightsOff() {
        val page = open()
        val list = tab(page, 0, 3)
        assertEquals(listOf("Ceiling light", "Bedside light", "Reading lamp"), (0 until 3).map { name(row(list, it)) })
        // Tapping a light's btn must set its STATE to 100 in the backend. The row reads "on" only
        // after the next poll.
        row(list, 0).findViewById<View>(R.id.btn).performClick()
        awaitUntil { held("Ceiling light").get("STATE").asInt == 100 }
        afterPoll(list, 0, page.getString(R.string.on), ::state)

        val fragment = page.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // closeAllSwitch sits on the fragment's own view, outside the rows, so it is looked up
        // from the fragment and not from the list.
        fragment.findViewById<View>(R.id.closeAllSwitch).performClick()
        awaitUntil { held("Ceiling light").get("STATE").asInt == 0 }
        awaitUntil { later(500); state(row(list, 0)) == page.getString(R.string.off) }
        controller.destroy()
    }

    @Test
    fun theAirConditionerIsSwitchedOnAndSetToHeating() {
        val page = open()
        val list = tab(page, 1, 1)
        assertEquals("Air conditioner", name(row(list, 0)))
        // Power sets STATE to 1. After the poll the row shows 26°C, heating sets MODEL to 1, and
        // add raises TEMP by one to 27, which the next poll brings to the row.
        row(list, 0).findViewById<View>(R.id.stateSwitch).performClick()
        awaitUntil { held("Air conditioner").get("STATE").asInt == 1 }
        afterPoll(list, 0, page.getString(R.string.on), ::state)
        assertEquals("26°C", row(list, 0).findViewById<TextView>(R.id.airConditionTemperature).text.toString())

        row(list, 0).findViewById<View>(R.id.heating).performClick()
        awaitUntil { held("Air conditioner").get("MODEL").asInt == 1 }
        row(list, 0).findViewById<View>(R.id.add).performClick()
        awaitUntil { held("Air conditioner").get("TEMP").asInt == 27 }
        afterPoll(list, 0, "27°C") { it.findViewById<TextView>(R.id.airConditionTemperature).text.toString() }
        controller.destroy()
    }

    @Test
    fun aCurtainIsOpened() {
        val page = open()
        val list = tab(page, 2, 2)
        assertEquals(listOf("Curtain", "Sheer"), (0 until 2).map { name(row(list, it)) })
        // Only the second row, Sheer, is opened: its STATE becomes 2 while Curtain's stays 0, so
        // the command reaches one device only.
        row(list, 1).findViewById<View>(R.id.onBtn).performClick()
        awaitUntil { held("Sheer").get("STATE").asInt == 2 }
        afterPoll(list, 1, page.getString(R.string.on), ::state)
        assertEquals(0, held("Curtain").get("STATE").asInt)
        controller.destroy()
    }

    @Test
    fun aSceneIsStartedAndEndsTheOneBefore() {
        val page = open()
        val list = tab(page, 3, 3)
        assertEquals(listOf("Welcome", "Sleep", "Leave"), (0 until 3).map { name(row(list, it)) })
        row(list, 0).findViewById<View>(R.id.btn).performClick()
        afterPoll(list, 0, page.getString(R.string.on), ::state)
        // Starting Sleep after Welcome turns Welcome off on screen and in the backend, which
        // leaves the states Welcome 0, Sleep 1, Leave 0.
        row(list, 1).findViewById<View>(R.id.btn).performClick()
        afterPoll(list, 1, page.getString(R.string.on), ::state)
        assertEquals(page.getString(R.string.off), state(row(list, 0)))
        assertEquals(listOf(0, 1, 0), listOf("Welcome", "Sleep", "Leave").map { held(it).get("STATE").asInt })
        controller.destroy()
    }

    @Test
    fun scenesThatCannotBeLoadedEndTheLoadingAndSaySo() {
        val page = open()
        // Stopping the backend before the scenes tab is first shown makes its first load fail. The
        // test then expects the loading view hidden as INVISIBLE and the data_get_failed dialog.
        backend.stop()
        page.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3, false)
        awaitUntil {
            later(20)
            page.supportFragmentManager.findFragmentByTag("f3")?.view?.findViewById<View>(R.id.loading)?.visibility == View.INVISIBLE
        }
        awaitUntil { dialogWith(page.getString(R.string.data_get_failed)) != null }
        controller.destroy()
    }

    @Test
    fun aTurnedScreenShowsTheSameRoomsDevices() {
        val page = open()
        // All four tabs are visited so each page fragment exists before recreate(). The recreated
        // activity must still load room 101's three scenes.
        tab(page, 0, 3)
        tab(page, 1, 1)
        tab(page, 2, 2)
        tab(page, 3, 3)
        val list = tab(controller.recreate().get(), 3, 3)
        assertEquals(listOf("Welcome", "Sleep", "Leave"), (0 until 3).map { name(row(list, it)) })
        controller.destroy()
    }

    @Test
    fun aRoomNoBoardServesShowsNoDevices() {
        // Room 102 has no board, so the lights tab must show no_data in errTip, and nothing is
        // written to roomDevices.
        val page = open("102")
        page.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        awaitUntil {
            later(20)
            val tip = page.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.errTip)
            tip?.text?.toString() == page.getString(R.string.no_data)
        }
        assertEquals(0, backend.table("roomDevices").all().size)
        controller.destroy()
    }
}
