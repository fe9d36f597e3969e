/*
 * Checks the telephone extension screen ConfigPrjTelActivity against the test backend. Each test
 * seeds extensions and opens the screen with PROJECT_ID. It waits for the count label, ticks the
 * row found by extension number, presses delete and confirms the dialog whose button reads the ok
 * string. The first test also checks the room column and the extensions table after deletion. The
 * second stops the backend between the dialog appearing and its confirmation, and expects a dialog
 * with the delete_failed text.
 */
package lanberix.pims.com.ui.newproject.config.business.telsys

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.inRowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.json

/** The telephone extensions of a project being set up: listed, a checked one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ConfigPrjTelActivityTest : BackendTest() {

    @Test
    fun theProjectsExtensionsAreListedAndACheckedOneIsDeleted() {
        val prjId = contractorWithProject().get("ID").asLong
        val ext = backend.table("extensions")
        ext.insert(json("NAME" to "Front desk", "NUMBER" to "8000", "PWD" to "x", "GROUP_NAME" to "staff", "ROOM_NO" to "", "PROJECT_ID" to prjId))
        ext.insert(json("NAME" to "Room 101", "NUMBER" to "8101", "PWD" to "x", "GROUP_NAME" to "guests", "ROOM_NO" to "101", "PROJECT_ID" to prjId))
        // Elsewhere belongs to another project and sets no ROOM_NO; it must not be counted and
        // must survive the deletion.
        ext.insert(json("NAME" to "Elsewhere", "NUMBER" to "9000", "PWD" to "x", "GROUP_NAME" to "staff", "PROJECT_ID" to addProject(owner, "Other").get("ID").asLong))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjTelActivity::class.java).putExtra("PROJECT_ID", prjId)
        val a = Robolectric.buildActivity(ConfigPrjTelActivity::class.java, intent).setup().get()
        val total = { a.findViewById<TextView>(R.id.totalNumber).text.toString() }
        awaitUntil { total() == "All telephone extensions(2)" }
        // An empty ROOM_NO is shown as -- while a set one, 101, is shown as it is.
        assertEquals("--", inRowOf<TextView>(a.findViewById(R.id.list), "8000", R.id.telRoomNumber).text.toString())
        assertEquals("101", inRowOf<TextView>(a.findViewById(R.id.list), "8101", R.id.telRoomNumber).text.toString())

        // Rows are found by the extension number text; 8000's checkbox is ticked before delete is
        // pressed.
        inRowOf<View>(a.findViewById(R.id.list), "8000", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        // The confirmation dialog is found by its ok button text; confirming before it shows would
        // have nothing to click.
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        confirm(a.getString(R.string.ok))
        awaitUntil { total() == "All telephone extensions(1)" }
        // 8000 is gone, while 8101 and the other project's 9000 stay in insertion order.
        assertEquals(listOf("8101", "9000"), ext.all().map { it.get("NUMBER").asString })
    }

    @Test
    fun aDeleteThatCannotReachTheServerIsReported() {
        val prjId = contractorWithProject().get("ID").asLong
        backend.table("extensions").insert(json("NAME" to "Front desk", "NUMBER" to "8000", "PWD" to "x", "GROUP_NAME" to "staff", "ROOM_NO" to "", "PROJECT_ID" to prjId))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigPrjTelActivity::class.java).putExtra("PROJECT_ID", prjId)
        val a = Robolectric.buildActivity(ConfigPrjTelActivity::class.java, intent).setup().get()
        awaitUntil { a.findViewById<TextView>(R.id.totalNumber).text.toString() == "All telephone extensions(1)" }
        inRowOf<View>(a.findViewById(R.id.list), "8000", R.id.checkBox).performClick()
        a.findViewById<View>(R.id.delete).performClick()
        awaitUntil { dialogWith(a.getString(R.string.ok)) != null }
        // Stopping the backend only after the list loaded and the dialog appeared means just the
        // delete call goes without a server.
        backend.stop()
        confirm(a.getString(R.string.ok))
        // The failure is checked only through the dialog carrying the delete_failed text; the
        // table is not read, since the backend is stopped.
        awaitUntil { dialogWith(a.getString(R.string.delete_failed)) != null }
    }
}
