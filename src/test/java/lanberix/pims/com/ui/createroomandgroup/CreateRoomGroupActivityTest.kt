/*
 * Opens a project's room list, switches to its group tab, and creates a group through the screen
 * that add starts. The check then watches the open list's group total and rows.
 */
package lanberix.pims.com.ui.createroomandgroup

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.withText
import lanberix.pims.com.ui.newproject.roomconfig.ConfigPrjRoomListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a room group to a project from the group tab of its room list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CreateRoomGroupActivityTest : BackendTest() {

    @Test
    fun aGroupIsSavedAndAppearsInTheGroupList() {
        val prjId = contractorWithProject().get("ID").asLong
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjRoomListActivity::class.java).putExtra("PROJECT_ID", prjId)
        val list = Robolectric.buildActivity(ConfigPrjRoomListActivity::class.java, intent).setup().get()
        // The empty total is the sign that the first load finished.
        awaitUntil { list.findViewById<TextView>(R.id.groupTotalNumber).text.toString() == "All room group (0)" }
        // Tab 1 is selected so that add opens the group-create screen, not the room-create one.
        list.findViewById<TabLayout>(R.id.configTab).getTabAt(1)!!.select()
        list.findViewById<View>(R.id.add).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(CreateRoomGroupActivity::class.java.name, started.component!!.className)
        val create = Robolectric.buildActivity(CreateRoomGroupActivity::class.java, started).setup().get()

        create.findViewById<android.widget.EditText>(R.id.groupNameEdit).setText("East wing")
        create.findViewById<View>(R.id.save).performClick()
        awaitUntil { list.findViewById<TextView>(R.id.groupTotalNumber).text.toString() == "All room group (1)" }
        val group = backend.table("roomGroups").all().single()
        assertEquals("East wing", group.get("NAME").asString)
        // The group must carry the project id passed in the list's intent.
        assertEquals(prjId, group.get("PROJECT_ID").asLong)
        // The list draws its new row on the next frames.
        awaitUntil { later(16); withText(list.findViewById(R.id.groupList), "East wing") != null }
        // The create screen must close itself after the save.
        awaitClosed(create)
    }
}
