/*
 * Tests the project editor. The project is seeded through the backend helpers, the signed-in owner
 * opens the editor with PROJECT_ID, and the form fills once the details arrive. The first test
 * changes the name, group and address, saves, and reads the backend's project row. It checks that
 * those fields changed while longitude, latitude, the sync flag and the industry kept their
 * values. The second test opens the editor for a project the backend lacks and checks that saving
 * does not close it.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.clickText
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing a project: the form shows what the backend holds, and saving writes the changes back. */
@RunWith(RobolectricTestRunner::class)
class EditProjectActivityTest : BackendTest() {

    @Test
    fun renamingRegroupingAndReaddressingAProjectKeepsItsOtherDetails() {
        val me = addUser("builder", 2)
        val east = addGroup(me, "East region")
        val west = addGroup(me, "West region")
        val prj = addProject(me, "Seaside Hotel", "INDUSTRY" to "酒店", "GROUP_ID" to east.get("ID").asInt, "DATA_SYNC" to 1,
            "LONGITUDE" to "E,113,20,5", "LATITUDE" to "N,23,7,9", "ADDRESS" to "1 Beach Road")
        // The group list and project details are fetched for the signed-in user, so signing in
        // comes before opening the screen.
        signIn(me)
        // As ProjectManagerActivity starts it (editPrj).
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProjectActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val edit = Robolectric.buildActivity(EditProjectActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.prjName)
        // The name field is checked only after the details have loaded; before that it would not
        // hold the project's name.
        awaitUntil { name.text.toString() == "Seaside Hotel" }
        assertEquals("East region", edit.findViewById<TextView>(R.id.selectGroup).text.toString())

        // The group picker (titled "small program", sic) opens once the owner's groups have arrived.
        var picker: View? = null
        awaitUntil {
            // A click made before the groups arrive shows no picker, so the click is repeated on
            // each try until the titled dialog appears.
            edit.findViewById<View>(R.id.selectGroup).performClick(); later()
            picker = dialogShowing(edit.getString(R.string.small_program)); picker != null
        }
        clickText(picker!!, "West region")
        name.setText("Seaside Resort")
        val address = edit.findViewById<EditText>(R.id.detailAddress)
        assertEquals("1 Beach Road", address.text.toString())
        address.setText("9 Harbour Lane")
        edit.findViewById<View>(R.id.save).performClick()

        // Saving finishes the screen only after the backend answers, so each check also lets time
        // pass through later().
        awaitUntil { later(); edit.isFinishing }
        assertEquals("Seaside Resort", prj.get("NAME").asString)
        assertEquals(west.get("ID").asInt, prj.get("GROUP_ID").asInt)
        assertEquals("E,113,20,5", prj.get("LONGITUDE").asString)
        assertEquals("N,23,7,9", prj.get("LATITUDE").asString)
        assertEquals("9 Harbour Lane", prj.get("ADDRESS").asString)
        assertEquals(1, prj.get("DATA_SYNC").asInt)
        // The industry is compared with the value it was stored with, to show that saving did not
        // rewrite it.
        assertTrue(prj.get("INDUSTRY").asString == "酒店")
    }

    @Test
    fun savingAProjectWhoseDetailsFailedToLoadKeepsTheScreenOpen() {
        signIn(addUser("builder", 2))
        // A project the backend does not hold: its details never arrive.
        val edit = openForProject<EditProjectActivity>(404L)
        edit.findViewById<EditText>(R.id.prjName).setText("Seaside Resort")
        edit.findViewById<View>(R.id.save).performClick()
        // One pass of later() gives the save a chance to act, and the screen must still be open
        // afterwards.
        later()
        assertFalse(edit.isFinishing)
    }
}
