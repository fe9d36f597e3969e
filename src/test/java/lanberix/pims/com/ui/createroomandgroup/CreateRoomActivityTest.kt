package lanberix.pims.com.ui.createroomandgroup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.StartPageActivityTest
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.addProject
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.awaitClosed
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.dialogWith
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.inRowOf
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.withText
import lanberix.pims.com.ui.newproject.roomconfig.ConfigPrjRoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.json
import java.time.Duration

/** Adding a room to a project from its room list: number, group picked from the project's groups, notes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CreateRoomActivityTest : BackendTest() {

    /** The room list of a new project with one group, and the create screen its add button opens. */
    private fun openFromList(): Pair<ConfigPrjRoomListActivity, CreateRoomActivity> {
        val owner = addUser("builder", 2)
        signIn(owner)
        val prjId = addProject(this, owner)
        backend.table("roomGroups").insert(json("NAME" to "East wing", "PROJECT_ID" to prjId))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomListActivity::class.java).putExtra("PROJECT_ID", prjId)
        val list = Robolectric.buildActivity(ConfigPrjRoomListActivity::class.java, intent).setup().get()
        awaitUntil { list.findViewById<TextView>(R.id.roomTotalNumber).text.toString() == "All room (0)" }
        list.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(CreateRoomActivity::class.java.name, started.component!!.className)
        return list to Robolectric.buildActivity(CreateRoomActivity::class.java, started).setup().get()
    }

    @Test
    fun aRoomIsSavedInThePickedGroupAndAppearsInTheList() {
        val (list, create) = openFromList()
        create.binding.roomNumberEdit.setText("101")
        create.binding.notesEdit.setText("sea view")
        create.binding.selectGroup.performClick()
        awaitUntil { dialogWith("East wing") != null }
        withText(dialogWith("East wing")!!.window!!.decorView, "East wing")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("East wing", create.binding.selectGroup.text.toString())
        create.binding.save.performClick()
        awaitUntil { list.findViewById<TextView>(R.id.roomTotalNumber).text.toString() == "All room (1)" }
        val room = backend.table("rooms").all().single()
        assertEquals("101", room.get("ROOM_NO").asString)
        assertEquals("sea view", room.get("NOTE").asString)
        assertEquals(backend.table("roomGroups").all().single().get("ID").asLong, room.get("GROUP_ID").asLong)
        assertEquals("East wing", inRowOf<TextView>(list.findViewById(R.id.roomList), "101", R.id.groupName).text.toString())
        awaitClosed(this, create)
    }

    @Test
    fun aRoomNumberTheProjectHasAlreadyShowsTheServersReason() {
        val (_, create) = openFromList()
        create.binding.roomNumberEdit.setText("101")
        create.binding.save.performClick()
        awaitUntil { backend.table("rooms").all().size == 1 }
        create.binding.save.performClick()
        awaitUntil {
            ShadowDialog.getShownDialogs().any { d -> StartPageActivityTest.viewTexts(d.window!!.decorView).any { it.contains("room 101 already exists") } }
        }
        assertEquals(1, backend.table("rooms").all().size)
    }
}
