/*
 * Hosts NetworkDevListFragment in a plain FragmentActivity and checks the list it builds from the
 * backend for one project id. The tests seed devices of several types plus another project's OLT.
 * They read the rows, follow a click to the OLT page through Robolectric's record of started
 * activities, and post an EventBus event to make the fragment reload. Each test removes the
 * fragment at the end.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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

/** The network tab of the device list: a project's control screens, OLTs and ONUs, each opening its own page. */
@RunWith(RobolectricTestRunner::class)
class NetworkDevListFragmentTest : BackendTest() {

    private fun open(prjId: Long): Pair<FragmentActivity, NetworkDevListFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment takes the project id through its constructor.
        val fragment = NetworkDevListFragment(prjId)
        // android.R.id.content is the activity's content container. commitNow runs the add
        // synchronously, so requireView() works right after open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun theProjectsNetworkDevicesAreListedAndAnOltOpensItsPage() {
        val hotel = contractorWithProject()
        server(hotel)
        device(hotel, "ONU_SCREEN", "SCR-1", "SKD2200N", "101")
        val olt = device(hotel, "OLT", "OLT-1", "SKD1708")
        device(hotel, "ONU", "ONU-1", "SKD71XX", "101", online = 0)
        device(hotel, "RCU_BOARD", "RCU-1", "SKD70XX", "101")
        val other = addProject(owner, "Other")
        device(other, "OLT", "OLT-9", "SKD1708")

        val (host, fragment) = open(hotel.get("ID").asLong)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.devList)
        // Three rows: this project's screen, OLT and ONU. The server, the room-control board and
        // the other project's OLT are not listed.
        awaitUntil { list.adapter!!.itemCount == 3 }
        val rows = (0 until 3).map { row(list, it) }
        assertEquals(listOf("SCR-1", "OLT-1", "ONU-1"), rows.map { it.findViewById<TextView>(R.id.devId).text.toString() })
        // The ONU seeded with online = 0 is the one shown offline. The other two show online.
        assertEquals(listOf(host.getString(R.string.online), host.getString(R.string.online), host.getString(R.string.offline)),
            rows.map { it.findViewById<TextView>(R.id.isOnline).text.toString() })

        // Row 1 is the OLT, going by the serial order checked above.
        rows[1].findViewById<android.view.View>(R.id.devItemBtn).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(OltDevDetailActivity::class.java.name, started.component!!.className)
        assertEquals(olt.get("ID").asInt, started.getIntExtra("DEV_ID", -1))
        // The project id travels as a Long extra and is read with getLongExtra and a -1 default.
        assertEquals(hotel.get("ID").asLong, started.getLongExtra("PROJECT_ID", -1))
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    @Test
    fun aProjectWithoutNetworkDevicesShowsTheNoDataTip() {
        val hotel = contractorWithProject()
        val (host, fragment) = open(hotel.get("ID").asLong)
        val tip = fragment.requireView().findViewById<TextView>(R.id.errTip)
        awaitUntil { tip.text.toString() == host.getString(R.string.no_data) }
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    @Test
    fun aReloadThatFindsNoDevicesLeavesNoneListed() {
        val hotel = contractorWithProject()
        val olt = device(hotel, "OLT", "OLT-1", "SKD1708")
        val (host, fragment) = open(hotel.get("ID").asLong)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.devList)
        awaitUntil { list.adapter!!.itemCount == 1 }
        // The OLT has left the project meanwhile when a detail page asks for the reload.
        backend.table("devices").delete(olt.get("ID").asLong)
        // The carrier holds the network-list update code and is posted on the default EventBus,
        // which is what makes the fragment reload.
        EventBus.getDefault().post(DevManagerListEventCarrier().apply { event = DevManagerListEventCarrier.UPDATE_NET_WORK_DEV_LIST })
        // Both checks are needed: the tip must read no data, and the adapter must be emptied so
        // rows from the first load are not left behind.
        awaitUntil { fragment.requireView().findViewById<TextView>(R.id.errTip).text.toString() == host.getString(R.string.no_data) }
        awaitUntil { list.adapter!!.itemCount == 0 }
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
