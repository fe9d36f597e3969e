package lanberix.pims.com.ui.project.manager.room.manager

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.addProject
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.dialogWith
import lanberix.pims.com.ui.newproject.ProjectConfigScreens.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.json

/** The room manager of a running project: its rooms listed, all of them selected and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RoomManagerActivityTest : BackendTest() {

    @Test
    fun allRoomsAreSelectedAndDeleted() {
        val owner = addUser("builder", 2)
        signIn(owner)
        val prjId = addProject(this, owner)
        val other = addProject(this, owner, "Other")
        for (no in listOf("101", "102")) backend.table("rooms").insert(json("ROOM_NO" to no, "PROJECT_ID" to prjId))
        backend.table("rooms").insert(json("ROOM_NO" to "901", "PROJECT_ID" to other))
        val intent = Intent(RuntimeEnvironment.getApplication(), RoomManagerActivity::class.java).putExtra("PROJECT_ID", prjId)
        val a = Robolectric.buildActivity(RoomManagerActivity::class.java, intent).setup().get()
        val total = { a.findViewById<TextView>(R.id.roomTotalNumber).text.toString() }
        awaitUntil { total() == "All room (2)" }
        assertNotNull(withText(a.findViewById(R.id.roomList), "102"))

        a.findViewById<View>(R.id.selectAllCheckbox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        dialogWith(a.getString(R.string.ok))!!.findViewById<View>(R.id.ok).performClick()
        awaitUntil { total() == "All room (0)" }
        assertEquals(listOf("901"), backend.table("rooms").all().map { it.get("ROOM_NO").asString })
    }
}
