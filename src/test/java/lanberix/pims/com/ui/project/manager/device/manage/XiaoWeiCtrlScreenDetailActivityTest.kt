/*
 * Tests the control-screen detail page, which loads an ONU_SCREEN device by DEV_ID and PROJECT_ID
 * just as the ONU page does. open() waits until the serial field shows the device's DEVID, so the
 * assertions run on loaded details. Rebooting and replacing the config both end in a success
 * dialog and, about a second later, the page finishing. The replacement test reopens the page to
 * read the room the backend now holds.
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

/** A room's control screen (an ONU of the screen kind): its details, a reboot, and taking another screen's config. */
@RunWith(RobolectricTestRunner::class)
class XiaoWeiCtrlScreenDetailActivityTest : BackendTest() {
    /**
     * Set by setUpHotel(), which must run before open() reads its ID.
     */
    private lateinit var hotel: JsonObject

    private fun setUpHotel() {
        hotel = contractorWithProject()
        server(hotel)
    }

    private fun open(screen: JsonObject): ActivityController<XiaoWeiCtrlScreenDetailActivity> {
        val intent = Intent().putExtra("DEV_ID", screen.get("ID").asInt).putExtra("PROJECT_ID", hotel.get("ID").asLong)
        val controller = Robolectric.buildActivity(XiaoWeiCtrlScreenDetailActivity::class.java, intent).setup()
        awaitUntil { text(controller.get(), R.id.devSnId) == screen.get("DEVID").asString }
        return controller
    }

    private fun text(page: XiaoWeiCtrlScreenDetailActivity, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenIsShownAndRebootedAfterConfirmation() {
        setUpHotel()
        val screen = device(hotel, "ONU_SCREEN", "SCR-1", "SKD2200N", "201")
        val controller = open(screen)
        val page = controller.get()
        assertEquals("SKD2200N", text(page, R.id.devModel))
        assertEquals("201", text(page, R.id.roomNumber))
        // The screen was created without an online flag and is expected to show the online label
        // from the resources.
        assertEquals(page.getString(R.string.online), text(page, R.id.isOnLine))
        page.findViewById<View>(R.id.reboot).performClick()
        confirm(page.getString(R.string.confirm_to_restart))
        awaitUntil { dialogWith(page.getString(R.string.reboot_suc)) != null }
        // Without this pause the page would not yet be finishing after the success dialog.
        later(1000)
        assertTrue(page.isFinishing)
        controller.destroy()
    }

    @Test
    fun anotherScreensConfigIsAppliedAndTheScreenTakesItsRoom() {
        setUpHotel()
        val screen = device(hotel, "ONU_SCREEN", "SCR-1", "SKD2200N", "201")
        device(hotel, "ONU_SCREEN", "SCR-2", "SKD2200N", "202")
        device(hotel, "ONU", "ONU-1", "SKD2200N", "203")
        val controller = open(screen)
        val page = controller.get()
        page.findViewById<View>(R.id.replaceConfig).performClick()
        val title = page.getString(R.string.select_configuration)
        awaitUntil { dialogWith(title) != null }
        // Only the two screens are offered, the page's own SCR-1 included. ONU-1 has the same
        // model but not the screen type, so it is left out.
        assertEquals(listOf("201(SCR-1)", "202(SCR-2)"), choices(title))
        pickInDialog("202(SCR-2)")
        awaitUntil { dialogWith(page.getString(R.string.replace_suc)) != null }
        later(1000)
        assertTrue(page.isFinishing)
        controller.destroy()

        val again = open(screen)
        // A new page reads the backend again, so 202 shows that the chosen screen's room was
        // stored.
        assertEquals("202", text(again.get(), R.id.roomNumber))
        again.destroy()
    }
}
