/*
 * Checks ConfigPrjRoomListActivity, which shows a project's rooms on one tab and its room groups
 * on another, each with a count label. The shared open helper seeds a group named East wing, room
 * 101 in that group, room 102 without a group, and room 901 in another project. It then starts the
 * screen with PROJECT_ID. The tests read both counts and rows, delete a ticked room, and delete a
 * ticked group, and check the backend tables after each confirmed deletion.
 */
package lanberix.pims.com.ui.newproject.roomconfig

import android.content.Intent
import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.json

/** The rooms and room groups of a project being set up: listing them, deleting checked ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ConfigPrjRoomListActivityTest : BackendTest() {
    /**
     * Set by open; JUnit makes a new instance for each test, so the -1 defaults are replaced
     * before any use.
     */
    private var prjId = -1L
    private var groupId = -1L

    private fun open(): ConfigPrjRoomListActivity {
        val prj = contractorWithProject()
        prjId = prj.get("ID").asLong
        // The insert returns the stored row, whose ID room 101 then takes as its GROUP_ID.
        groupId = backend.table("roomGroups").insert(json("NAME" to "East wing", "PROJECT_ID" to prjId)).get("ID").asLong
        room(prj, "101", "GROUP_ID" to groupId)
        room(prj, "102")
        // another project's room is not listed
        room(addProject(owner, "Other"), "901")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomListActivity::class.java).putExtra("PROJECT_ID", prjId)
        return Robolectric.buildActivity(ConfigPrjRoomListActivity::class.java, intent).setup().get()
    }

    private fun text(a: ConfigPrjRoomListActivity, id: Int) = a.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun theProjectsRoomsAndGroupsAreListedWithTheirCounts() {
        val a = open()
        // Expected counts: 2 rooms, not 3, since 901 belongs to another project, and 1 group.
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (2)" && text(a, R.id.groupTotalNumber) == "All room group (1)" }
        val root = a.window.decorView
        // Room 101's row shows the name of the group its GROUP_ID points to.
        assertEquals("East wing", inRowOf<android.widget.TextView>(a.findViewById(R.id.roomList), "101", R.id.groupName).text.toString())
        assertNotNull(withText(a.findViewById(R.id.roomList), "102"))
        // Tab index 1 is the group tab; the group list is read only after that tab is selected.
        a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.configTab).getTabAt(1)!!.select()
        assertNotNull(withText(a.findViewById(R.id.groupList), "East wing"))
        // 901 must not appear anywhere under the window's decor view, on either tab.
        assertEquals(null, withText(root, "901"))
    }

    @Test
    fun aCheckedRoomIsDeletedAfterConfirming() {
        val a = open()
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (2)" }
        inRowOf<View>(a.findViewById(R.id.roomList), "102", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (1)" }
        // Room 102 is removed, and 101 and the other project's 901 remain in insertion order.
        assertEquals(listOf("101", "901"), backend.table("rooms").all().map { it.get("ROOM_NO").asString })
    }

    @Test
    fun deletingAGroupKeepsItsRoomsWithoutAGroup() {
        val a = open()
        awaitUntil { text(a, R.id.groupTotalNumber) == "All room group (1)" }
        // The group row is ticked on the group tab, so delete is pressed with that tab selected.
        a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.configTab).getTabAt(1)!!.select()
        inRowOf<View>(a.findViewById(R.id.groupList), "East wing", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        // The group count falls from 1 to 0 after the confirmed deletion.
        awaitUntil { text(a, R.id.groupTotalNumber) == "All room group (0)" }
        assertTrue(backend.table("roomGroups").all().isEmpty())
        // Room 101 is not deleted with its group; its GROUP_ID becomes JSON null instead.
        assertTrue(backend.table("rooms").all().first { it.get("ROOM_NO").asString == "101" }.get("GROUP_ID").isJsonNull)
    }
}
