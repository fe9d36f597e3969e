/*
 * Drives ConfigPrjRoomCtrlActivity against the test backend. It seeds three room types: two in the
 * project passed as PROJECT_ID and one in another project. It checks the count label and a row's
 * notes. Then it ticks one row, presses delete and accepts the alert dialog, and checks both the
 * shown count and the backend table. The confirmation step relies on ShadowDialog's latest dialog
 * being the delete prompt, so no other dialog may open in between.
 */
package lanberix.pims.com.ui.newproject.config.business.roomctrl

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.json

/** The room types of a project being set up (room-control pre-configuration): listed, a checked one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ConfigPrjRoomCtrlActivityTest : BackendTest() {

    @Test
    fun theProjectsRoomTypesAreListedAndACheckedOneIsDeleted() {
        val prjId = contractorWithProject().get("ID").asLong
        backend.table("roomTypes").insert(json("NAME" to "Suite", "REMARK" to "two rooms", "PROJECT_ID" to prjId))
        backend.table("roomTypes").insert(json("NAME" to "Single", "PROJECT_ID" to prjId))
        // Dorm belongs to a second project, so the expected count is 2, not 3, and Dorm must
        // survive the deletion.
        backend.table("roomTypes").insert(json("NAME" to "Dorm", "PROJECT_ID" to addProject(owner, "Other").get("ID").asLong))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomCtrlActivity::class.java).putExtra("PROJECT_ID", prjId)
        val a = Robolectric.buildActivity(ConfigPrjRoomCtrlActivity::class.java, intent).setup().get()
        val total = { a.findViewById<TextView>(R.id.totalNumber).text.toString() }
        awaitUntil { total() == "All room type(2)" }
        assertEquals("two rooms", inRowOf<TextView>(a.findViewById(R.id.roomTypeList), "Suite", R.id.notes).text.toString())

        // The Suite row is found by its name text, and its checkbox is ticked before delete is
        // pressed; the test expects only that ticked row to go.
        inRowOf<View>(a.findViewById(R.id.roomTypeList), "Suite", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The count drops from 2 to 1 once the confirmed deletion has been applied.
        awaitUntil { total() == "All room type(1)" }
        assertNotNull(withText(a.findViewById(R.id.roomTypeList), "Single"))
        // After deleting Suite, Single and the other project's Dorm remain, in insertion order.
        assertEquals(listOf("Single", "Dorm"), backend.table("roomTypes").all().map { it.get("NAME").asString })
    }
}
