/*
 * Tests the OLT detail page against a project that setUpHotel seeds with a server and one OLT.
 * Every test calls setUpHotel first, because open() reads the lateinit hotel. open() starts the
 * page with the device id and project id, and returns only once the OLT's serial is shown, so
 * later reads see loaded data. The tests cover the shown fields and port lists, a firmware upgrade
 * picked from a dialog, and taking over another OLT's config while the page polls until done. They
 * also cover a quick double tap that sends one replace and an administrator who sees OLTs of other
 * projects. Results are checked in backend tables as well as on screen.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.choices
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ShownViews.row
import lanberix.pims.com.ShownViews.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** An OLT's page: its state and ports, a firmware upgrade, and taking another OLT's config. */
@RunWith(RobolectricTestRunner::class)
class OltDevDetailActivityTest : BackendTest() {
    private lateinit var hotel: JsonObject
    private lateinit var olt: JsonObject

    private fun setUpHotel() {
        hotel = contractorWithProject()
        server(hotel)
        olt = device(hotel, "OLT", "OLT-1", "SKD1708")
    }

    private fun open(dev: JsonObject): ActivityController<OltDevDetailActivity> {
        // DEV_ID goes as an Int extra and PROJECT_ID as a Long, the same types the network list
        // sends.
        val intent = Intent().putExtra("DEV_ID", dev.get("ID").asInt).putExtra("PROJECT_ID", hotel.get("ID").asLong)
        val controller = Robolectric.buildActivity(OltDevDetailActivity::class.java, intent).setup()
        val page = controller.get()
        awaitUntil { page.findViewById<TextView>(R.id.devSnId).text.toString() == dev.get("DEVID").asString }
        return controller
    }

    private fun text(page: OltDevDetailActivity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun thePageShowsTheOltAndItsPorts() {
        setUpHotel()
        device(hotel, "ONU", "ONU-1", "SKD71XX", "101")
        device(hotel, "ONU_SCREEN", "SCR-1", "SKD2200N", "102")
        val page = open(olt).get()
        assertEquals("OLT-1", text(page, R.id.deviceName))
        assertEquals("SKD1708", text(page, R.id.devModel))
        // The page shows the IP prefixed with the HTTP scheme.
        assertEquals("http://${olt.get("IP").asString}", text(page, R.id.ipAddress))
        assertEquals(olt.get("MAC").asString, text(page, R.id.macAddress))
        assertEquals(page.getString(R.string.online), text(page, R.id.isOnLine))

        val pon = page.findViewById<RecyclerView>(R.id.ponPortStatusList)
        val upLink = page.findViewById<RecyclerView>(R.id.upLinkPortStatusList)
        // Eight PON ports and four uplink ports. Both lists are awaited together because each
        // adapter may fill at a different time.
        awaitUntil { pon.adapter!!.itemCount == 8 && upLink.adapter!!.itemCount == 4 }
        // Two ONUs in the project: two PON ports carry traffic.
        val ponStates = (0 until 8).map { row(pon, it).findViewById<TextView>(R.id.isOnLine).text.toString() }
        // Only the first two of the eight PON ports read online, so the ports with traffic are
        // listed first.
        assertEquals(listOf(true, true, false, false, false, false, false, false), ponStates.map { it == page.getString(R.string.online) })
        assertEquals("GE1", row(upLink, 0).findViewById<TextView>(R.id.portName).text.toString())
    }

    @Test
    fun anUpgradePackageIsChosenConfirmedAndSentToTheOlt() {
        setUpHotel()
        val controller = open(olt)
        val page = controller.get()
        page.findViewById<View>(R.id.upgradeDev).performClick()
        val title = page.getString(R.string.select_version)
        awaitUntil { dialogWith(title) != null }
        // The dialog offers both packages, in this order.
        assertEquals(listOf("OLT firmware V2.1.0", "OLT firmware V2.2.3"), choices(title))
        pickInDialog("OLT firmware V2.2.3")
        confirm(page.getString(R.string.confirm_to_upgrade))
        awaitUntil { dialogWith(page.getString(R.string.success)) != null }
        later(1000)
        assertTrue(page.isFinishing)

        // single() also shows that exactly one upgrade request was stored.
        val sent = backend.table("oltUpgrades").all().single()
        assertEquals(olt.get("ID").asLong, sent.get("OLT_ID").asLong)
        // The request refers to the package only by UPPACK_ID, so the package's name is read from
        // its own table.
        val pkg = backend.table("upgradePackages").get(sent.get("UPPACK_ID").asLong)
        assertEquals("OLT firmware V2.2.3", pkg.get("NAME").asString)
        controller.destroy()
    }

    @Test
    fun anotherOltsConfigIsTakenOverAndTheReplaceIsFollowedToItsEnd() {
        setUpHotel()
        val lobby = device(hotel, "OLT", "OLT-2", "SKD1708").apply { addProperty("DEVNAME", "Lobby OLT") }
        // OLT-3 has another model and is not among the choices below. The page's own OLT-1 is
        // listed.
        device(hotel, "OLT", "OLT-3", "SKD1200M")
        val controller = open(olt)
        val page = controller.get()
        page.findViewById<View>(R.id.replaceConfig).performClick()
        val title = page.getString(R.string.select_device)
        awaitUntil { dialogWith(title) != null }
        // Entries read as a name followed by the serial in brackets.
        assertEquals(listOf("OLT-1(OLT-1)", "Lobby OLT(OLT-2)"), choices(title))
        pickInDialog("Lobby OLT(OLT-2)")
        // The screen polls the replace status every 3 s until the OLT reports it done.
        awaitUntil { later(500); dialogWith(page.getString(R.string.replace_suc)) != null }
        later(1000)
        assertTrue(page.isFinishing)
        controller.destroy()

        // Reopening the same OLT shows the source OLT's name after the takeover. The single
        // replace job records the source OLT's id.
        val again = open(olt)
        assertEquals("Lobby OLT", text(again.get(), R.id.deviceName))
        assertEquals(lobby.get("ID").asLong, backend.table("oltReplaceJobs").all().single().get("SOURCE_ID").asLong)
        again.destroy()
    }

    @Test
    fun aQuickSecondTapOnTheSourceOltSendsOneReplace() {
        setUpHotel()
        device(hotel, "OLT", "OLT-2", "SKD1708")
        val controller = open(olt)
        val page = controller.get()
        page.findViewById<View>(R.id.replaceConfig).performClick()
        awaitUntil { dialogWith(page.getString(R.string.select_device)) != null }
        // tapInDialog, then pickInDialog on the same entry, gives two quick taps. The job count
        // checked below shows that only one replace was started.
        tapInDialog("OLT-2(OLT-2)")
        pickInDialog("OLT-2(OLT-2)")
        awaitUntil { later(500); dialogWith(page.getString(R.string.replace_suc)) != null }
        assertEquals(1, backend.table("oltReplaceJobs").all().size)
        controller.destroy()
    }

    @Test
    fun anAdministratorChoosesFromEveryOltOfTheModel() {
        setUpHotel()
        // The account named admin is found among the backend's users and signed in before the page
        // is opened.
        val admin = backend.users.where { it.get("ACCOUNT").asString == "admin" }.single()
        signIn(admin)
        val otherOwner = addUser("other", 2)
        val elsewhere = addProject(otherOwner, "Elsewhere")
        server(elsewhere)
        device(elsewhere, "OLT", "OLT-9", "SKD1708")
        val controller = open(olt)
        val page = controller.get()
        // After this sign-in the app's user type is 1.
        assertEquals(1, MyApplication.curUerType)
        page.findViewById<View>(R.id.replaceConfig).performClick()
        val title = page.getString(R.string.select_device)
        awaitUntil { dialogWith(title) != null }
        // OLT-9, from another owner's project, is offered alongside OLT-1, so for this account the
        // choices are not limited to the open project.
        assertEquals(listOf("OLT-1(OLT-1)", "OLT-9(OLT-9)"), choices(title))
        controller.destroy()
    }
}
