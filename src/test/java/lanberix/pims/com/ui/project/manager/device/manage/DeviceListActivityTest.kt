/*
 * Opens the device-list activity as the dashboard does, with a project id and, if there is one,
 * the main server's serial. It then checks what the category tabs show. Devices are seeded through
 * DeviceJobTest helpers. The activity is started with open(), or with a Robolectric controller
 * when it must be recreated. Navigation away is checked on Robolectric's record of the next
 * started activity, without launching it. Each test waits for the server serial or the no-data tip
 * before reading, since the lists fill only after loading.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.StartPageActivityTest.Companion.screenTexts
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The project's device lists by category: its server (and the way to its management screen) and its speakers. */
@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest : DeviceJobTest() {

    /** The intent with which the dashboard's "device manager" opens the screen. */
    private fun listIntent(prj: JsonObject, serverSn: String?) = Intent(RuntimeEnvironment.getApplication(), DeviceListActivity::class.java)
        .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("SERVER_SN", serverSn)

    /**
     * Used by the tests that need no recreation. serverSn may be null, as for a project without a
     * server.
     */
    private fun openList(prj: JsonObject, serverSn: String?): DeviceListActivity = open(DeviceListActivity::class.java, listIntent(prj, serverSn))

    @Test
    fun theServerTabShowsTheMainServerAndOpensItsManagement() {
        val prj = contractorWithProject()
        val server = device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN", "DEVNAME" to "Lobby server", "IP" to "10.0.0.21")
        val a = openList(prj, "SRV-0001")
        awaitUntil { screenTexts(a).contains("SRV-0001") }
        assertTrue(screenTexts(a).contains("Seaside Hotel"))
        inRowOf<View>(a.window.decorView, "SRV-0001", R.id.devItemBtn).performClick()
        // nextStartedActivity returns the intent that was passed to startActivity, without
        // starting that screen, so its extras can be checked directly.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ServerDevManageActivity::class.java.name, next.component!!.className)
        // getIntExtra returns the -1 default when no Int extra named DEV_ID exists, so a missing
        // id fails this comparison.
        assertEquals(server.get("ID").asInt, next.getIntExtra("DEV_ID", -1))
        assertEquals("SRV-0001", next.getStringExtra("DEV_SN_ID"))
        assertEquals("Lobby server", next.getStringExtra("DEV_NAME"))
        assertEquals("10.0.0.21", next.getStringExtra("DEV_IP"))
    }

    @Test
    fun aProjectWithoutServerShowsNoDataOnTheServerTab() {
        val prj = contractorWithProject()
        val a = openList(prj, null)
        // The null-safe chain keeps the condition false until the errTip view exists and holds the
        // no-data text.
        awaitUntil { a.findViewById<TextView>(R.id.errTip)?.text?.toString() == a.getString(R.string.no_data) }
    }

    @Test
    fun theVoiceTabListsThisProjectsSpeakers() {
        val prj = contractorWithProject()
        val other = addProject(owner, "Mountain Lodge")
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        device(prj, "VOICE_TTS", "SPK-0001", "MODEL" to "SKD1900V", "ROOM_NO" to "101", "SERVER_SN" to "SRV-0001")
        // This speaker belongs to another project. Its absence from the voice tab shows that the
        // list is filtered by project id.
        device(other, "VOICE_TTS", "SPK-0002", "MODEL" to "SKD1900V", "ROOM_NO" to "201")
        val a = openList(prj, "SRV-0001")
        awaitUntil { screenTexts(a).contains("SRV-0001") }
        // Tab 3 is the one that lists the speakers.
        a.findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
        awaitUntil { screenTexts(a).contains("SPK-0001") }
        // Idling the main looper runs any work still queued on the main thread, so the whole row
        // is bound before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(a).contains(a.getString(R.string.xiaodu_speaker)))
        assertFalse(screenTexts(a).contains("SPK-0002"))
    }

    @Test
    fun aTurnedScreenShowsTheSameProjectsTabs() {
        val prj = contractorWithProject()
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        device(prj, "VOICE_TTS", "SPK-0001", "MODEL" to "SKD1900V", "ROOM_NO" to "101", "SERVER_SN" to "SRV-0001")
        val controller = Robolectric.buildActivity(DeviceListActivity::class.java, listIntent(prj, "SRV-0001")).setup()
        awaitUntil { screenTexts(controller.get()).contains("SRV-0001") }
        (1..3).forEach { controller.get().findViewById<ViewPager2>(R.id.viewPager).currentItem = it; later(100) }
        awaitUntil { screenTexts(controller.get()).contains("SPK-0001") }
        // The turned screen's restored tabs are for the same project.
        val turned = controller.recreate().get()
        // A lambda, so it is evaluated again on every check. It collects the projectId of each
        // restored voice or server-list fragment. The resulting set must be exactly this project's
        // id.
        val projectIds = { turned.supportFragmentManager.fragments.mapNotNull { (it as? VoiceDeviceFragment)?.projectId ?: (it as? ServerDevListFragment)?.projectId }.toSet() }
        // later(16) inside the condition gives the restored fragments time to attach before each
        // look.
        awaitUntil { later(16); projectIds().isNotEmpty() }
        assertEquals(setOf(prj.get("ID").asLong), projectIds())
        controller.destroy()
    }
}
