/*
 * Covers the room-type list of the room-control configuration screen. Room types are written
 * straight into roomTypes: two for the project under test and one for a second project. The header
 * must count only this project's types. A checked type is deleted, and one is added through
 * CreateRoomTypeActivity; both changes are checked on screen and in the table.
 */
package lanberix.pims.com.ui.project.manager.roomctrl.config

import android.view.View
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.withText
import lanberix.pims.com.ui.createroomtype.CreateRoomTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.json

/** The room types of a running project's room-control configuration: listed, a checked one deleted, one added. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RoomCtrlConfigActivityTest : BackendTest() {

    /** Opens the screen as the dashboard's room-control configuration does. */
    private fun open(prjId: Long): RoomCtrlConfigActivity = openForProject(prjId)

    /**
     * The header has no space before the bracket: with two types it reads all_room_type + "(2)",
     * unlike the room manager's " (2)".
     */
    private fun total(a: RoomCtrlConfigActivity) = a.findViewById<TextView>(R.id.totalNumber).text.toString()

    @Test
    fun theProjectsRoomTypesAreListedAndACheckedOneIsDeleted() {
        val prjId = contractorWithProject().get("ID").asLong
        // REMARK is the text expected in the row's notes view; Single has none.
        backend.table("roomTypes").insert(json("NAME" to "Suite", "REMARK" to "two rooms", "PROJECT_ID" to prjId))
        backend.table("roomTypes").insert(json("NAME" to "Single", "PROJECT_ID" to prjId))
        backend.table("roomTypes").insert(json("NAME" to "Dorm", "PROJECT_ID" to addProject(owner, "Other").get("ID").asLong))
        val a = open(prjId)
        awaitUntil { total(a) == a.getString(R.string.all_room_type) + "(2)" }
        // The notes view in Suite's row must show Suite's REMARK.
        assertEquals("two rooms", inRowOf<TextView>(a.findViewById(R.id.roomTypeList), "Suite", R.id.notes).text.toString())

        // Only Suite is checked and deleted. Dorm belongs to the other project and Single stays,
        // so the table keeps Single and Dorm in that order.
        inRowOf<View>(a.findViewById(R.id.roomTypeList), "Suite", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        confirm(a.getString(R.string.delete_prompt_title))
        awaitUntil { total(a) == a.getString(R.string.all_room_type) + "(1)" }
        assertNotNull(withText(a.findViewById(R.id.roomTypeList), "Single"))
        assertEquals(listOf("Single", "Dorm"), backend.table("roomTypes").all().map { it.get("NAME").asString })
    }

    @Test
    fun anAddedRoomTypeShowsInTheList() {
        val prjId = contractorWithProject().get("ID").asLong
        val a = open(prjId)
        // Waiting for "(0)" first lets the initial load finish before add is tapped, so the later
        // "(1)" comes from the refresh after saving.
        awaitUntil { total(a) == a.getString(R.string.all_room_type) + "(0)" }
        a.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(CreateRoomTypeActivity::class.java.name, started.component!!.className)
        // The create screen is built from the intent the list started, so the saved type's
        // PROJECT_ID, checked below, has to come through that launch.
        val create = Robolectric.buildActivity(CreateRoomTypeActivity::class.java, started).setup().get()
        create.findViewById<EditText>(R.id.roomTypeEdit).setText("Suite")
        create.findViewById<View>(R.id.save).performClick()
        awaitUntil { total(a) == a.getString(R.string.all_room_type) + "(1)" }
        assertEquals(prjId, backend.table("roomTypes").all().single().get("PROJECT_ID").asLong)
        inRowOf<View>(a.findViewById(R.id.roomTypeList), "Suite", R.id.checkBox)
        // The create screen is expected to close after the save.
        awaitClosed(create)
    }
}
