/*
 * Checks, under Robolectric and against the backend that BackendTest provides, that the device
 * library lists only the signed-in user's devices, split by TYPE across the pager's tabs. It also
 * checks that NetSystemFragment, hosted on its own, lists the same server rows. The device helper
 * seeds the devices table. Each test then signs in, seeds rows, builds the screen and reads the
 * row texts once the list's adapter has items.
 */
package lanberix.pims.com.ui.main.tools

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.devicelibrary.NetSystemFragment
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.json

/** Tools → device library: my integrated business servers on the first tab, my TV devices on the second. */
@RunWith(RobolectricTestRunner::class)
class DeviceLibraryListActivityTest : BackendTest() {

    /**
     * Inserts one devices row owned by [owner]: CREATE_BY_ID and CREATE_BY_NAME are copied from
     * the owner's ID and ACCOUNT, and MODEL is built from the serial, e.g. SRV-0001 gives
     * M-SRV-0001.
     */
    private fun device(owner: JsonObject, type: String, sn: String, typeName: String) = backend.table("devices").insert(json(
        "TYPE" to type, "DEVID" to sn, "MODEL" to "M-$sn", "DEVTYPE" to 9002, "DEVTYPE_NAME" to typeName, "DEVNAME" to sn,
        "ONLINE" to 1, "CREATE_BY_ID" to owner.get("ID").asInt, "CREATE_BY_NAME" to owner.get("ACCOUNT").asString,
        "CREATE_TIME" to "2026-03-01 09:00:00"))

    @Test
    fun theServerAndTvTabsListMyDevices() {
        val me = addUser("builder", 2)
        signIn(me)
        device(me, "FUSION_SERVER", "SRV-0001", "Integrated business server")
        device(me, "STB", "STB-0001", "Set-top box")
        // A server of the same TYPE owned by another user; its absence from tab 0 shows the list
        // is filtered by owner, not only by TYPE.
        device(addUser("other", 2), "FUSION_SERVER", "SRV-9999", "Integrated business server")
        val controller = Robolectric.buildActivity(DeviceLibraryListActivity::class.java).setup()
        // A var, because recreate() below yields a new activity instance that devIdsOnTab must
        // read from.
        var screen = controller.get()

        fun devIdsOnTab(i: Int): List<String> {
            screen.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(i, false)
            later(100)
            var list: RecyclerView? = null
            awaitUntil {
                // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item
                // id, which by default is the position. The lookup sits inside the block, so each
                // evaluation finds the page even if its view did not exist before.
                list = screen.supportFragmentManager.findFragmentByTag("f$i")?.view?.findViewById(R.id.devList)
                (list?.adapter?.itemCount ?: 0) > 0
            }
            return rowTexts(list!!, R.id.devId)
        }
        assertEquals(listOf("SRV-0001"), devIdsOnTab(0))
        assertEquals(listOf("STB-0001"), devIdsOnTab(1))
        // A turned screen rebuilds the tabs it has shown, the scene tab among them.
        screen.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        later(100)
        // recreate() tears the activity down and builds it again as a configuration change would;
        // the rebuilt tab 1 must still load its list.
        screen = controller.recreate().get()
        assertEquals(listOf("STB-0001"), devIdsOnTab(1))
        controller.destroy()
    }

    @Test
    fun theNetSystemListShowsMyDevices() {
        val me = addUser("builder", 2)
        signIn(me)
        device(me, "FUSION_SERVER", "SRV-0001", "Integrated business server")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NetSystemFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.devList)
        // Exactly one row is expected, the single server seeded for me; later(20) runs on each
        // evaluation before the count is read.
        awaitUntil { later(20); list.adapter!!.itemCount == 1 }
        assertEquals(listOf("SRV-0001"), rowTexts(list, R.id.devId))
    }
}
