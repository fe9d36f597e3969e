/*
 * Creates a room type from the room-control list and checks the list's total, its row, and the
 * stored record. A second test keeps the main screen open and checks that a save makes its project
 * list show the backend's current project name.
 */
package lanberix.pims.com.ui.createroomtype

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.texts
import lanberix.pims.com.ui.newproject.config.business.roomctrl.ConfigPrjRoomCtrlActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a room type (name, notes) to a project from its room-control configuration; the project list refreshes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CreateRoomTypeActivityTest : BackendTest() {

    @Test
    fun aRoomTypeIsSavedUnderTheProjectAndAppearsInTheList() {
        val prjId = contractorWithProject().get("ID").asLong
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomCtrlActivity::class.java).putExtra("PROJECT_ID", prjId)
        val list = Robolectric.buildActivity(ConfigPrjRoomCtrlActivity::class.java, intent).setup().get()
        // A lambda, so every call reads the total as shown at that moment.
        val total = { list.findViewById<TextView>(R.id.totalNumber).text.toString() }
        // "All room type(0)" shows the first load has finished, so the later "(1)" can only come
        // from a reload.
        awaitUntil { total() == "All room type(0)" }
        list.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(CreateRoomTypeActivity::class.java.name, started.component!!.className)
        val create = Robolectric.buildActivity(CreateRoomTypeActivity::class.java, started).setup().get()

        create.findViewById<EditText>(R.id.roomTypeEdit).setText("Suite")
        create.findViewById<EditText>(R.id.roomTypeNotesEdit).setText("two rooms")
        create.findViewById<View>(R.id.save).performClick()
        awaitUntil { total() == "All room type(1)" }
        val type = backend.table("roomTypes").all().single()
        assertEquals(prjId, type.get("PROJECT_ID").asLong)
        // The notes field is stored as REMARK.
        assertEquals("two rooms", type.get("REMARK").asString)
        // The notes are read from the row that shows "Suite".
        assertEquals("two rooms", inRowOf<TextView>(list.findViewById(R.id.roomTypeList), "Suite", R.id.notes).text.toString())
        awaitClosed(create)
    }

    @Test
    fun savingARoomTypeRefreshesTheProjectList() {
        val prj = contractorWithProject()
        // The main screen is started before the create screen and stays open, so only a refresh
        // after the save can change what it shows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val projects = main.findViewById<View>(R.id.projects)
        awaitUntil { texts(projects).contains("Seaside Hotel") }
        prj.addProperty("NAME", "Seaside Resort") // renamed meanwhile from elsewhere
        // The create screen is started directly with the project id, not from the room-control
        // list.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateRoomTypeActivity::class.java).putExtra("PROJECT_ID", prj.get("ID").asLong)
        val create = Robolectric.buildActivity(CreateRoomTypeActivity::class.java, intent).setup().get()
        create.findViewById<EditText>(R.id.roomTypeEdit).setText("Suite")
        create.findViewById<View>(R.id.save).performClick()
        // "Seaside Resort" can appear only if the project list is fetched again after the room
        // type is saved.
        awaitUntil { texts(projects).contains("Seaside Resort") }
    }
}
