/*
 * Checks the room list screen against a backend holding two rooms in one project and a third room
 * in another project. Only the first project's rooms are listed, and the header counts them.
 * Tapping a row's button starts the device screen for that row's room.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Room control: the project's rooms, each opening its devices. */
@RunWith(RobolectricTestRunner::class)
class RoomControlActivityTest : BackendTest() {

    @Test
    fun theProjectsRoomsAreListedAndARoomOpensItsDevices() {
        val hotel = contractorWithProject()
        val server = server(hotel)
        room(hotel, "101")
        room(hotel, "102")
        // Room 901 belongs to a second project, so the exact two-item list and the "(2)" header
        // show that the screen filters by PROJECT_ID.
        room(addProject(owner, "Other"), "901")

        // As the project dashboard opens it (ProjectManagerActivity: the main server's serial and the project).
        val intent = Intent().putExtra("SERVER_DEV_ID", server.get("DEVID").asString).putExtra("PROJECT_ID", hotel.get("ID").asLong)
        val controller = Robolectric.buildActivity(RoomControlActivity::class.java, intent).setup()
        val page = controller.get()
        val list = page.findViewById<RecyclerView>(R.id.roomList)
        // The list fills only after the backend answers, so rows are read once the adapter holds
        // exactly two items.
        awaitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("101", "102"), (0 until 2).map { row(list, it).findViewById<TextView>(R.id.roomNumber).text.toString() })
        assertEquals(page.getString(R.string.all_room) + " (2)", page.findViewById<TextView>(R.id.roomTotalNumber).text.toString())

        // Row 1 is room 102, so the started intent must carry "102", not the first row's number,
        // and the same project id.
        row(list, 1).findViewById<View>(R.id.btn).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(RoomDevCtrlActivity::class.java.name, started.component!!.className)
        assertEquals(hotel.get("ID").asLong, started.getLongExtra("PROJECT_ID", -1))
        assertEquals("102", started.getStringExtra("ROOM_NUMBER"))
        controller.destroy()
    }
}
