package lanberix.pims.com.ui.newproject.roomconfig

import android.content.Intent
import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.addProject
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.dialogWith
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.inRowOf
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.withText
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
    private var prjId = -1L
    private var groupId = -1L

    private fun open(): ConfigPrjRoomListActivity {
        val owner = addUser("builder", 2)
        signIn(owner)
        prjId = addProject(this, owner)
        groupId = backend.table("roomGroups").insert(json("NAME" to "East wing", "PROJECT_ID" to prjId)).get("ID").asLong
        backend.table("rooms").insert(json("ROOM_NO" to "101", "GROUP_ID" to groupId, "PROJECT_ID" to prjId))
        backend.table("rooms").insert(json("ROOM_NO" to "102", "PROJECT_ID" to prjId))
        // another project's room is not listed
        backend.table("rooms").insert(json("ROOM_NO" to "901", "PROJECT_ID" to addProject(this, owner, "Other")))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomListActivity::class.java).putExtra("PROJECT_ID", prjId)
        return Robolectric.buildActivity(ConfigPrjRoomListActivity::class.java, intent).setup().get()
    }

    private fun text(a: ConfigPrjRoomListActivity, id: Int) = a.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun theProjectsRoomsAndGroupsAreListedWithTheirCounts() {
        val a = open()
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (2)" && text(a, R.id.groupTotalNumber) == "All room group (1)" }
        val root = a.window.decorView
        assertEquals("East wing", inRowOf<android.widget.TextView>(a.findViewById(R.id.roomList), "101", R.id.groupName).text.toString())
        assertNotNull(withText(a.findViewById(R.id.roomList), "102"))
        assertNotNull(withText(a.findViewById(R.id.groupList), "East wing"))
        assertEquals(null, withText(root, "901"))
    }

    @Test
    fun aCheckedRoomIsDeletedAfterConfirming() {
        val a = open()
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (2)" }
        inRowOf<View>(a.findViewById(R.id.roomList), "102", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        dialogWith(a.getString(R.string.ok))!!.findViewById<View>(R.id.ok).performClick()
        awaitUntil { text(a, R.id.roomTotalNumber) == "All room (1)" }
        assertEquals(listOf("101", "901"), backend.table("rooms").all().map { it.get("ROOM_NO").asString })
    }

    @Test
    fun deletingAGroupKeepsItsRoomsWithoutAGroup() {
        val a = open()
        awaitUntil { text(a, R.id.groupTotalNumber) == "All room group (1)" }
        a.findViewById<com.google.android.material.tabs.TabLayout>(R.id.configTab).getTabAt(1)!!.select()
        inRowOf<View>(a.findViewById(R.id.groupList), "East wing", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        dialogWith(a.getString(R.string.ok))!!.findViewById<View>(R.id.ok).performClick()
        awaitUntil { text(a, R.id.groupTotalNumber) == "All room group (0)" }
        assertTrue(backend.table("roomGroups").all().isEmpty())
        assertTrue(backend.table("rooms").all().first { it.get("ROOM_NO").asString == "101" }.get("GROUP_ID").isJsonNull)
    }
}
