/*
 * Drives the ONU detail page against the backend that BackendTest provides. Each test builds a
 * project with a server, adds device rows through device(), and opens the page with the DEV_ID and
 * PROJECT_ID extras. open() waits until the serial field shows the ONU's DEVID, so every assertion
 * after it runs against loaded details. A reboot and a config replacement both end with a success
 * dialog and, about a second later, the page finishing. The replacement test then reopens the page
 * to read the room the backend now holds.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.robolectric.android.controller.ActivityController

/** An ONU's page: its details, a reboot, and applying another ONU's config. */
@RunWith(RobolectricTestRunner::class)
class OnuDevDetailActivityTest : BackendTest() {
    /**
     * Set by setUpHotel(); open() reads its ID for PROJECT_ID, so setUpHotel() must run first in
     * each test.
     */
    private lateinit var hotel: JsonObject

    private fun setUpHotel() {
        hotel = contractorWithProject()
        server(hotel)
    }

    /**
     * Returns the controller rather than the activity so the test can destroy it; the wait on
     * devSnId separates "page created" from "details arrived".
     */
    private fun open(onu: JsonObject): ActivityController<OnuDevDetailActivity> {
        val intent = Intent().putExtra("DEV_ID", onu.get("ID").asInt).putExtra("PROJECT_ID", hotel.get("ID").asLong)
        val controller = Robolectric.buildActivity(OnuDevDetailActivity::class.java, intent).setup()
        awaitUntil { text(controller.get(), R.id.devSnId) == onu.get("DEVID").asString }
        return controller
    }

    private fun text(page: OnuDevDetailActivity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun thePageShowsTheOnuAndRebootsItAfterConfirmation() {
        setUpHotel()
        val onu = device(hotel, "ONU", "ONU-1", "SKD71XX", "101")
        val controller = open(onu)
        val page = controller.get()
        assertEquals("SKD71XX", text(page, R.id.devModel))
        assertEquals("101", text(page, R.id.roomNumber))
        assertEquals(onu.get("IP").asString, text(page, R.id.ipAddress))
        assertEquals(onu.get("MAC").asString, text(page, R.id.macAddress))
        // The last-online time is shown as formatted text, and the online state is shown as the
        // string resource's label rather than as the raw flag.
        assertEquals("2024-05-01 10:00:00", text(page, R.id.lastOnlineTime))
        assertEquals(page.getString(R.string.online), text(page, R.id.isOnLine))

        page.findViewById<View>(R.id.reboot).performClick()
        confirm(page.getString(R.string.confirm_to_restart))
        awaitUntil { dialogWith(page.getString(R.string.reboot_suc)) != null }
        // The page finishes only after a delay that follows the success dialog; without this pause
        // isFinishing would still be false.
        later(1000)
        assertTrue(page.isFinishing)
        controller.destroy()
    }

    @Test
    fun anotherOnusConfigIsAppliedAndTheOnuTakesItsRoom() {
        setUpHotel()
        val onu = device(hotel, "ONU", "ONU-1", "SKD71XX", "101")
        device(hotel, "ONU", "ONU-2", "SKD71XX", "102")
        device(hotel, "ONU", "ONU-3", "SKD70XX", "103")
        device(hotel, "ONU_SCREEN", "SCR-1", "SKD71XX", "104")
        val controller = open(onu)
        val page = controller.get()
        page.findViewById<View>(R.id.replaceConfig).performClick()
        val title = page.getString(R.string.select_configuration)
        awaitUntil { dialogWith(title) != null }
        // Of the four devices only the two plain ONUs of the same model are offered, the page's
        // own ONU-1 included: ONU-3 has another model and SCR-1 another type. Each choice reads as
        // the room number followed by the serial in brackets.
        assertEquals(listOf("101(ONU-1)", "102(ONU-2)"), choices(title))
        pickInDialog("102(ONU-2)")
        awaitUntil { dialogWith(page.getString(R.string.replace_suc)) != null }
        later(1000)
        assertTrue(page.isFinishing)
        controller.destroy()

        // A fresh page loads from the backend again, so room 102 here shows the replacement was
        // stored and not just displayed.
        val again = open(onu)
        assertEquals("102", text(again.get(), R.id.roomNumber))
        again.destroy()
    }

    @Test
    fun aPageWhoseDetailsCannotBeLoadedSaysSo() {
        setUpHotel()
        val onu = device(hotel, "ONU", "ONU-1", "SKD71XX", "101")
        // With the backend stopped the detail request fails, so this test builds the page itself
        // instead of using open(), whose wait on the serial would never end.
        backend.stop()
        val intent = Intent().putExtra("DEV_ID", onu.get("ID").asInt).putExtra("PROJECT_ID", hotel.get("ID").asLong)
        val controller = Robolectric.buildActivity(OnuDevDetailActivity::class.java, intent).setup()
        awaitUntil { dialogWith(controller.get().getString(R.string.data_get_failed)) != null }
        controller.destroy()
    }
}
