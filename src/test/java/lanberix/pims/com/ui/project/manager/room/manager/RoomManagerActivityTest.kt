package lanberix.pims.com.ui.project.manager.room.manager

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The room manager of a running project: its rooms listed, all of them selected and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RoomManagerActivityTest : BackendTest() {

    @Test
    fun allRoomsAreSelectedAndDeleted() {
        val prj = contractorWithProject()
        val other = addProject(owner, "Other")
        for (no in listOf("101", "102")) room(prj, no)
        room(other, "901")
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomManagerActivity::class.java).putExtra("PROJECT_ID", prj.get("ID").asLong)
        val a = Robolectric.buildActivity(RoomManagerActivity::class.java, intent).setup().get()
        val total = { a.findViewById<TextView>(R.id.roomTotalNumber).text.toString() }
        awaitUntil { total() == "All room (2)" }
        assertNotNull(withText(a.findViewById(R.id.roomList), "102"))

        a.findViewById<View>(R.id.selectAllCheckbox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        awaitUntil { total() == "All room (0)" }
        assertEquals(listOf("901"), backend.table("rooms").all().map { it.get("ROOM_NO").asString })
    }
}
