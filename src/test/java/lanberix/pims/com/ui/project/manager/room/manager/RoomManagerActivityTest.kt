/*
 * Exercises the room manager screen through its two tabs, the room list and the room-group list.
 * Each test seeds rows for the project under test, and some also seed a row in a second project.
 * The test then acts through the screen and checks both the header count and the backend table,
 * where the second project's row must survive. The screen runs in a 1200dp-tall configuration.
 */
package lanberix.pims.com.ui.project.manager.room.manager

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.withText
import lanberix.pims.com.ui.createroomandgroup.CreateRoomGroupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.json

/** The room manager of a running project: its rooms listed, all of them selected and deleted; its room groups listed, deleted, added. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RoomManagerActivityTest : BackendTest() {

    /** Opens the room manager as the dashboard does. */
    private fun open(prjId: Long): RoomManagerActivity = openForProject(prjId)

    /** Taps the group tab and waits until it says the project has [count] groups. */
    private fun groupTab(a: RoomManagerActivity, count: Int) {
        // The group tab is picked by its label instead of its index, and single() fails if no tab,
        // or more than one tab, carries that label.
        val tabs = a.findViewById<TabLayout>(R.id.configTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == a.getString(R.string.room_group) }.view.performClick()
        awaitGroups(a, count)
    }

    /**
     * The group header ends with the count in brackets after a space; for three groups it reads
     * all_room_group + " (3)".
     */
    private fun awaitGroups(a: RoomManagerActivity, count: Int) =
        awaitUntil { a.findViewById<TextView>(R.id.groupTotalNumber).text.toString() == a.getString(R.string.all_room_group) + " ($count)" }

    @Test
    fun allRoomsAreSelectedAndDeleted() {
        val prj = contractorWithProject()
        val other = addProject(owner, "Other")
        for (no in listOf("101", "102")) room(prj, no)
        room(other, "901")
        val a = open(prj.get("ID").asLong)
        val total = { a.findViewById<TextView>(R.id.roomTotalNumber).text.toString() }
        // The room header is compared with literal English text, unlike the group header, which is
        // built from resources. Room 901 of the other project is not counted.
        awaitUntil { total() == "All room (2)" }
        assertNotNull(withText(a.findViewById(R.id.roomList), "102"))

        // Select-all then delete asks for confirmation, so the OK button is awaited before confirm
        // taps it.
        a.findViewById<View>(R.id.selectAllCheckbox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        awaitUntil { total() == "All room (0)" }
        // Only 901 remains, so the delete removed this project's rooms and nothing else.
        assertEquals(listOf("901"), backend.table("rooms").all().map { it.get("ROOM_NO").asString })
    }

    @Test
    fun theGroupsAreListedAndACheckedOneIsDeleted() {
        val prj = contractorWithProject()
        val groups = backend.table("roomGroups")
        for (name in listOf("East wing", "West wing")) groups.insert(json("NAME" to name, "PROJECT_ID" to prj.get("ID").asLong))
        groups.insert(json("NAME" to "Annex", "PROJECT_ID" to addProject(owner, "Other").get("ID").asLong))
        val a = open(prj.get("ID").asLong)
        groupTab(a, 2)

        // Only East wing is checked, and this confirmation is found by its delete_prompt_title
        // instead of an OK label.
        inRowOf<View>(a.findViewById(R.id.groupList), "East wing", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        confirm(a.getString(R.string.delete_prompt_title))
        awaitGroups(a, 1)
        // The result is unused; the call stands as the check that West wing is still listed with a
        // checkbox.
        inRowOf<View>(a.findViewById(R.id.groupList), "West wing", R.id.checkBox)
        // Annex, from the other project, stays in the table next to West wing.
        assertEquals(listOf("West wing", "Annex"), groups.all().map { it.get("NAME").asString })
    }

    @Test
    fun anAddedGroupShowsInTheGroupList() {
        val prj = contractorWithProject()
        val a = open(prj.get("ID").asLong)
        groupTab(a, 0)
        // The add button only starts CreateRoomGroupActivity. The test builds that activity from
        // the captured intent, so the extras the manager put on it reach the save.
        a.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(CreateRoomGroupActivity::class.java.name, started.component!!.className)
        val create = Robolectric.buildActivity(CreateRoomGroupActivity::class.java, started).setup().get()
        create.findViewById<EditText>(R.id.groupNameEdit).setText("East wing")
        create.findViewById<View>(R.id.save).performClick()
        // The manager's group list must reach one group while the create screen is in front, and
        // the new row must carry this project's ID.
        awaitGroups(a, 1)
        inRowOf<View>(a.findViewById(R.id.groupList), "East wing", R.id.checkBox)
        assertEquals(prj.get("ID").asLong, backend.table("roomGroups").all().single().get("PROJECT_ID").asLong)
        // The create screen is expected to close itself after saving.
        awaitClosed(create)
    }
}
