/*
 * Opens the room list of a fresh project, taps add, and drives the room-create screen built from
 * the intent that add fired. The list activity stays alive, so after a save the tests can watch
 * its total and rows change.
 */
package lanberix.pims.com.ui.createroomandgroup

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.inRowOf
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.newproject.roomconfig.ConfigPrjRoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.json

/** Adding a room to a project from its room list: number, group picked from the project's groups, notes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CreateRoomActivityTest : BackendTest() {

    /** The room list of a new project with one group, and the create screen its add button opens. */
    private fun openFromList(): Pair<ConfigPrjRoomListActivity, CreateRoomActivity> {
        // `openFromList` inserts exactly one room group, so the group picker offers just "East
        // wing".
        val prjId = contractorWithProject().get("ID").asLong
        backend.table("roomGroups").insert(json("NAME" to "East wing", "PROJECT_ID" to prjId))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomListActivity::class.java).putExtra("PROJECT_ID", prjId)
        val list = Robolectric.buildActivity(ConfigPrjRoomListActivity::class.java, intent).setup().get()
        // Waiting for the loaded total ensures the list has finished its first fetch before add is
        // tapped.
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
        pickInDialog("East wing")
        // The picked group's name must show on the field once the list dialog has handed the pick
        // on.
        assertEquals("East wing", create.binding.selectGroup.text.toString())
        create.binding.save.performClick()
        // The total only changes if the open list screen fetched again after the save.
        awaitUntil { list.findViewById<TextView>(R.id.roomTotalNumber).text.toString() == "All room (1)" }
        val room = backend.table("rooms").all().single()
        assertEquals("101", room.get("ROOM_NO").asString)
        assertEquals("sea view", room.get("NOTE").asString)
        // The room must be linked by the id of the one group inserted in `openFromList`.
        assertEquals(backend.table("roomGroups").all().single().get("ID").asLong, room.get("GROUP_ID").asLong)
        // The group name is read from the same list row that shows "101".
        assertEquals("East wing", inRowOf<TextView>(list.findViewById(R.id.roomList), "101", R.id.groupName).text.toString())
        awaitClosed(create)
    }

    @Test
    fun aRoomNumberTheProjectHasAlreadyShowsTheServersReason() {
        val (_, create) = openFromList()
        create.binding.roomNumberEdit.setText("101")
        create.binding.save.performClick()
        // The first save must reach the backend before the duplicate is sent.
        awaitUntil { backend.table("rooms").all().size == 1 }
        create.binding.save.performClick()
        // The dialog shows the text the server returned, which names the room number.
        awaitUntil { dialogShowing("room 101 already exists") != null }
        // The count is still one, so the duplicate was not stored.
        assertEquals(1, backend.table("rooms").all().size)
    }
}
