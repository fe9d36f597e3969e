/*
 * Tests device replacement on top of DeviceJobTest. The replace screen starts OldDevListActivity
 * to choose the broken device and SelectNewDevActivity to choose its successor. Each started
 * intent is opened for real with open(), so the picks flow back into the replace screen's
 * bindings. For a server, the main server's row ends up naming the old serial in RESTORED_FROM;
 * for an OLT, a replace job row links the new OLT to the old one. Further tests cover changing the
 * old device's kind after a new device was picked, the new-device list with no bound server or a
 * stopped backend, and the OLT list surviving recreation and a rebuilt view.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.tapInDialog
import lanberix.pims.com.StartPageActivityTest.Companion.screenTexts
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Replacing a broken server: its backup (the old device) is put on the project's bound, online main server; replacing a
 * broken OLT: its config goes to an online OLT of the same model.
 */
// The placeholder layouts stack every view: a tall screen leaves room for the lists.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class ReplaceDeviceActivityTest : DeviceJobTest() {

    /** Taps the row button of the list row that shows [text]. */
    private fun tapRow(a: Activity, text: String) = inRowOf<View>(a.window.decorView, text, R.id.clickBtn).performClick()

    /** Taps "select the device to replace" and picks the OLT [sn] on the list's OLT tab. */
    private fun pickOldOlt(replace: ReplaceDeviceActivity, sn: String): OldDevListActivity {
        // Tapping the button only records a started intent in the shadow; open() then builds the
        // list from that intent.
        replace.binding.selectOldDevBtn.performClick()
        val oldList = open(OldDevListActivity::class.java, shadowOf(replace).nextStartedActivity)
        val tabs = oldList.binding.tabs
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "OLT" }.view.performClick()
        // The tab switch pages asynchronously, so each check advances time by a frame before
        // looking for the serial.
        awaitUntil { later(16); screenTexts(oldList).contains(sn) }
        // Tapping a row hands the pick back to the replace screen; the list is returned so callers
        // can check that it finished.
        tapRow(oldList, sn)
        return oldList
    }

    @Test
    fun aServerIsReplacedWithItsBackup() {
        val prj = contractorWithProject()
        // The old server is offline and the new one is the main server, matching the roles the
        // replace flow asks for.
        device(prj, "FUSION_SERVER", "SRV-0001", "ONLINE" to 0)
        val newServer = device(prj, "FUSION_SERVER", "SRV-0002", "ROLE" to "MAIN")
        // As the dashboard's "replace device" opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceDeviceActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val replace = open(ReplaceDeviceActivity::class.java, intent)

        replace.binding.selectOldDevBtn.performClick()
        val oldList = open(OldDevListActivity::class.java, shadowOf(replace).nextStartedActivity)
        // The old-device list shows both servers, the online main one included.
        awaitUntil { screenTexts(oldList).containsAll(listOf("SRV-0001", "SRV-0002")) }
        tapRow(oldList, "SRV-0001")
        assertTrue(oldList.isFinishing)
        assertEquals("SRV-0001", replace.binding.oldDevId.text.toString())
        // For a server the reboot option is shown; the OLT test expects it to be hidden.
        assertTrue(replace.binding.reboot.isShown)

        replace.binding.selectNewDevBtn.performClick()
        val pick = shadowOf(replace).nextStartedActivity
        // The type of the device chosen as old decides which devices the new-device picker lists.
        assertEquals("FUSION_SERVER", pick.getStringExtra("DEV_TYPE"))
        val newList = open(SelectNewDevActivity::class.java, pick)
        awaitUntil { screenTexts(newList).contains("SRV-0002") }
        // The offline old server is not offered as its own replacement.
        assertFalse(screenTexts(newList).contains("SRV-0001"))
        tapRow(newList, "SRV-0002")
        assertEquals("SRV-0002", replace.binding.newDevId.text.toString())

        replace.binding.replace.performClick()
        tapInDialog(R.id.ok)
        awaitUntil { dialogTexts().contains(replace.getString(R.string.replace_started)) }
        // Checked as soon as the message shows: the main server's row already names the old serial
        // as the backup it was restored from.
        assertEquals("SRV-0001", newServer.get("RESTORED_FROM").asString)
        // After this pause the screen is expected to have started MainActivity.
        later(1100)
        assertEquals(MainActivity::class.java.name, shadowOf(replace).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAnotherKindOfDeviceToReplaceDropsTheNewDeviceChosen() {
        val prj = contractorWithProject()
        device(prj, "FUSION_SERVER", "SRV-0001", "ONLINE" to 0)
        device(prj, "FUSION_SERVER", "SRV-0002", "ROLE" to "MAIN")
        // An offline OLT, used to switch the old device's kind midway through the flow.
        device(prj, "OLT", "OLT-0001", "MA5800", online = 0)
        val replace = openForProject<ReplaceDeviceActivity>(prj.get("ID").asLong)
        replace.binding.selectOldDevBtn.performClick()
        val servers = open(OldDevListActivity::class.java, shadowOf(replace).nextStartedActivity)
        awaitUntil { screenTexts(servers).contains("SRV-0001") }
        tapRow(servers, "SRV-0001")
        replace.binding.selectNewDevBtn.performClick()
        val newList = open(SelectNewDevActivity::class.java, shadowOf(replace).nextStartedActivity)
        awaitUntil { screenTexts(newList).contains("SRV-0002") }
        tapRow(newList, "SRV-0002")

        // Then the OLT is chosen as the device to replace: the server picked as its new device is no match.
        pickOldOlt(replace, "OLT-0001")
        // Picking an OLT after a server clears the chosen server, so the new device's info is
        // hidden.
        assertFalse(replace.binding.newDevInfo.isShown)
        replace.binding.replace.performClick()
        // With no new device left, tapping replace shows the prompt to pick one instead of a
        // confirmation dialog.
        assertTrue(dialogTexts().contains(replace.getString(R.string.pls_select_device)))
    }

    @Test
    fun withoutABoundServerThereIsNoNewDeviceToPick() {
        val prj = contractorWithProject()
        // The only server lacks ROLE MAIN, so the project has no bound server to offer.
        device(prj, "FUSION_SERVER", "SRV-0001")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectNewDevActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("DEV_TYPE", "FUSION_SERVER")
        val a = open(SelectNewDevActivity::class.java, intent)
        awaitUntil { dialogTexts().contains(a.getString(R.string.no_dev_bound_tip)) }
        tapInDialog(R.id.ok)
        // Confirming the tip closes the picker.
        assertTrue(a.isFinishing)
    }

    @Test
    fun aListOfNewDevicesThatCannotBeLoadedSaysSo() {
        val prj = contractorWithProject()
        // The backend is stopped before the picker opens, so its load fails.
        backend.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectNewDevActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("DEV_TYPE", "FUSION_SERVER")
        val a = open(SelectNewDevActivity::class.java, intent)
        awaitUntil { dialogTexts().contains(a.getString(R.string.data_get_failed)) }
    }

    @Test
    fun aTurnedListOfOldDevicesShowsTheSameProjectsDevices() {
        val prj = contractorWithProject()
        device(prj, "FUSION_SERVER", "SRV-0001", "ONLINE" to 0)
        device(prj, "OLT", "OLT-0001", "MA5800", online = 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), OldDevListActivity::class.java).putExtra("PROJECT_ID", prj.get("ID").asLong)
        val controller = Robolectric.buildActivity(OldDevListActivity::class.java, intent).setup()
        awaitUntil { later(16); screenTexts(controller.get()).contains("SRV-0001") }
        // Page 1 is the OLT tab; switching without animation keeps the test from waiting on a
        // scroll.
        controller.get().binding.viewPager.setCurrentItem(1, false)
        awaitUntil { later(16); screenTexts(controller.get()).contains("OLT-0001") }
        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // new instance must show the OLT again.
        val turned = controller.recreate().get()
        awaitUntil { later(16); screenTexts(turned).contains("OLT-0001") }
        controller.destroy()
    }

    @Test
    fun theOltListShowsItsOltsAgainWhenItsViewIsBuiltAgain() {
        val prj = contractorWithProject()
        device(prj, "OLT", "OLT-0001", "MA5800", online = 0)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Hosted alone, the fragment gets the project ID through its constructor.
        val olts = OltListFragment(prj.get("ID").asLong)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, olts).commitNow()
        awaitUntil { later(16); screenTexts(host).contains("OLT-0001") }
        // As a return from the back stack does: the same fragment gets a new view.
        host.supportFragmentManager.beginTransaction().detach(olts).commitNow()
        // Detach destroys the fragment's view but keeps the instance; attach builds a new view,
        // which must load the list again.
        host.supportFragmentManager.beginTransaction().attach(olts).commitNow()
        awaitUntil { later(16); screenTexts(host).contains("OLT-0001") }
    }

    @Test
    fun anOltTakesTheConfigOfTheOneItReplaces() {
        val prj = contractorWithProject()
        val old = device(prj, "OLT", "OLT-0001", "MA5800", online = 0)
        // Same model as the old OLT and online, so it is the one valid successor; OLT-0003 is
        // online but of another model.
        val new = device(prj, "OLT", "OLT-0002", "MA5800")
        device(prj, "OLT", "OLT-0003", "C300")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReplaceDeviceActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val replace = open(ReplaceDeviceActivity::class.java, intent)

        val oldList = pickOldOlt(replace, "OLT-0001")
        assertTrue(oldList.isFinishing)
        assertEquals("OLT-0001", replace.binding.oldDevId.text.toString())
        // For an OLT the reboot option stays hidden.
        assertFalse(replace.binding.reboot.isShown)

        replace.binding.selectNewDevBtn.performClick()
        val pick = shadowOf(replace).nextStartedActivity
        assertEquals("OLT", pick.getStringExtra("DEV_TYPE"))
        val newList = open(SelectNewDevActivity::class.java, pick)
        awaitUntil { screenTexts(newList).contains("OLT-0002") }
        // Neither the offline OLT being replaced nor one of another model is offered.
        assertFalse(screenTexts(newList).any { it == "OLT-0001" || it == "OLT-0003" })
        tapRow(newList, "OLT-0002")
        assertEquals("OLT-0002", replace.binding.newDevId.text.toString())

        replace.binding.replace.performClick()
        tapInDialog(R.id.ok)
        awaitUntil { dialogTexts().contains(replace.getString(R.string.replacing)) }
        // single() also checks that only one job was created. OLT_ID names the new OLT that
        // receives the config, and SOURCE_ID the old one it comes from.
        val job = backend.table("oltReplaceJobs", "ROW").all().single()
        assertEquals(new.get("ID").asLong, job.get("OLT_ID").asLong)
        assertEquals(old.get("ID").asLong, job.get("SOURCE_ID").asLong)
        later(1100)
        assertEquals(MainActivity::class.java.name, shadowOf(replace).nextStartedActivity.component!!.className)
    }
}
