/*
 * Seeds one board's on/off history straight into the backend's onOffLogs table. It then opens the
 * board log page with the board's serial and the server's serial and reads its three tabs. A
 * second board in the same project has no history. The companion helper rowsOfTab is shared with
 * the door plate log test. It switches to a tab, waits up to a deadline for that tab's list, and
 * returns each row's status and time text.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.json

/** A room-control board's on/off-line history, all / online / offline, as its local server keeps it. */
@RunWith(RobolectricTestRunner::class)
class MotherBoardOnOffLineLogActivityTest : BackendTest() {

    @Test
    fun theBoardsHistoryIsListedNewestFirstAndByKind() {
        val hotel = contractorWithProject()
        val serverSn = server(hotel).get("DEVID").asString
        val board = device(hotel, "RCU_BOARD", "RCU-1", "SKD70XX", "101")
        device(hotel, "RCU_BOARD", "RCU-2", "SKD70XX", "102")
        // Nothing the app does writes this history (the board reports it): it is put in as the server keeps it.
        val logs = backend.table("onOffLogs")
        // Each pair is a message type and a time. Rows are inserted oldest first, so the
        // newest-first order checked below comes from the page, not from insertion order.
        listOf(8 to "2024-05-01 10:00:00", 9 to "2024-05-02 08:00:00", 8 to "2024-05-02 08:05:00").forEach { (type, time) ->
            logs.insert(json("KIND" to "rcu", "DEVICE_ID" to board.get("ID").asLong, "DEVID" to "RCU-1", "MSG_TYPE" to type,
                "CTIME" to time, "ROOM_NO" to "101"))
        }

        val intent = Intent().putExtra("RCU_NO", "RCU-1").putExtra("SERVER_SN", serverSn)
        val controller = Robolectric.buildActivity(MotherBoardOnOffLineLogActivity::class.java, intent).setup()
        val page = controller.get()
        // Tab 0 holds all three rows, newest first. Rows of type 8 show the go-online label and
        // the type 9 row shows the offline label.
        assertEquals(listOf(page.getString(R.string.go_online) to "2024-05-02 08:05:00", page.getString(R.string.offline) to "2024-05-02 08:00:00",
            page.getString(R.string.go_online) to "2024-05-01 10:00:00"), rowsOfTab(page, 0, 3))
        // The online tab is checked only for its row count of 2, through the assertion inside
        // rowsOfTab.
        rowsOfTab(page, 1, 2)
        assertEquals(listOf(page.getString(R.string.offline) to "2024-05-02 08:00:00"), rowsOfTab(page, 2, 1))
        // A turned screen rebuilds its tabs for the same board.
        assertEquals(listOf(page.getString(R.string.offline) to "2024-05-02 08:00:00"), rowsOfTab(controller.recreate().get(), 2, 1))
        controller.destroy()
    }

    companion object {
        /** Shows tab [tab] of the log screen and returns its [count] rows as (kind, time), once they have arrived. */
        fun rowsOfTab(page: FragmentActivity, tab: Int, count: Int): List<Pair<String, String>> {
            // false turns off smooth scrolling, so the switch to that tab happens at once.
            page.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab, false)
            var list: RecyclerView? = null
            // A 10-second wall-clock bound. Each pass calls later(20), looks for the fragment
            // tagged "f" plus the tab index, and sleeps 20 ms, until that fragment's list holds at
            // least count rows.
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                later(20)
                list = page.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById(R.id.list)
                // The loop stops at count rows or more. The assertion below then requires exactly
                // count, so extra rows still fail.
                if (list != null && list.adapter!!.itemCount >= count) break
                Thread.sleep(20)
            }
            // If the deadline passed before the tab's fragment existed, list is still null and the
            // !! throws here.
            assertEquals(count, list!!.adapter!!.itemCount)
            return (0 until count).map { i ->
                val r = row(list, i)
                // Each pair is the row's status text, then its time text, matching the pairs the
                // tests expect.
                r.findViewById<TextView>(R.id.isOnLine).text.toString() to r.findViewById<TextView>(R.id.time).text.toString()
            }
        }
    }
}
