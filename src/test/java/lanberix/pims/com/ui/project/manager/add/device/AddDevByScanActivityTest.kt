/*
 * Checks AddDevByScanActivity, started with the project ID and the type, model and serial a scan
 * yields. A scanned server is added and becomes MAIN. A board is added under the project's MAIN
 * server in the rooms picked in a dialog. A serial already in the project is refused, and one held
 * by another user's project becomes a row in deviceApplications. A project without rooms reports
 * that when a room is to be picked. Each test acts only once the project name has loaded and reads
 * devices through DeviceJobTest.devices.
 */
package lanberix.pims.com.ui.project.manager.add.device

import android.content.Intent
import com.google.gson.JsonObject
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.tapInDialog
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a scanned device to a project: a server, or a board under the project's main server in chosen rooms. */
@RunWith(RobolectricTestRunner::class)
class AddDevByScanActivityTest : DeviceJobTest() {

    /** The screen as the dashboard opens it after a scan (ProjectManagerActivity's scan-result observer). */
    private fun openScanned(prj: JsonObject, type: String, model: String, sn: String): AddDevByScanActivity {
        // The extras match those the dashboard sets after a scan; DEVICE_MODE carries the model.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDevByScanActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("DEVICE_TYPE", type)
            .putExtra("DEVICE_MODE", model).putExtra("DEVICE_SN", sn)
        val a = open(AddDevByScanActivity::class.java, intent)
        // Later clicks happen only after the project name shows, so they act on a loaded screen.
        awaitUntil { a.binding.prjName.text.toString() == prj.get("NAME").asString }
        return a
    }

    @Test
    fun aScannedServerIsAddedAndBecomesTheProjectsMainServer() {
        val prj = contractorWithProject()
        val a = openScanned(prj, "FUSION_SERVER", "SKD1800S", "SRV-0001")
        a.binding.addDev.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.add_suc)) }
        // single fails unless exactly one device exists, the server just added.
        val server = devices().single()
        assertEquals("SRV-0001", server.get("DEVID").asString)
        assertEquals("FUSION_SERVER", server.get("TYPE").asString)
        assertEquals(prj.get("ID").asLong, server.get("PROJECT_ID").asLong)
        assertEquals("MAIN", server.get("ROLE").asString)
        // After later(1100) the screen is expected to be finishing, following the success dialog.
        later(1100)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aScannedBoardIsAddedUnderTheMainServerInTheRoomsPicked() {
        val prj = contractorWithProject()
        listOf("101", "102", "103").forEach { room(prj, it) }
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        val a = openScanned(prj, "RCU_BOARD", "SKD71XXN", "RCU-0001")
        // Room picking waits until the MAIN server SRV-0001 is shown in serverDevId, the server
        // the board must be placed under.
        awaitUntil { a.binding.serverDevId.text.toString() == "SRV-0001" }
        a.binding.selectRoom.performClick()
        awaitUntil { dialogTexts().contains("103") }
        // Picking 101 and 103 and confirming gives 101,103, and the same string is expected as the
        // board's ROOM_NO.
        tapInDialog("101")
        tapInDialog("103")
        tapInDialog(R.id.ok)
        assertEquals("101,103", a.binding.selectRoom.text.toString())
        a.binding.addDev.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.add_suc)) }
        // The server row also exists, so the board is found by its type.
        val board = devices().single { it.get("TYPE").asString == "RCU_BOARD" }
        assertEquals("RCU-0001", board.get("DEVID").asString)
        assertEquals("SRV-0001", board.get("SERVER_SN").asString)
        assertEquals("101,103", board.get("ROOM_NO").asString)
    }

    @Test
    fun aSerialAlreadyInTheProjectIsRefusedWithTheServersReason() {
        val prj = contractorWithProject()
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        // SRV-0001 is already in this project, so adding it again must show add_dev_failed with a
        // message naming the serial, and leave one device row.
        val a = openScanned(prj, "FUSION_SERVER", "SKD1800S", "SRV-0001")
        a.binding.addDev.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.add_dev_failed)) }
        assertTrue(dialogTexts().any { it.contains("SRV-0001") })
        assertEquals(1, devices().size)
    }

    @Test
    fun aSerialOwnedElsewhereBecomesAnApplication() {
        val prj = contractorWithProject()
        val other = addUser("rival", 2)
        val theirs = addProject(other, "Rival Inn")
        // The serial is held by another user's project and was created by that user. Adding it
        // here must leave it in place and create a single application naming the serial and this
        // project.
        val server = device(theirs, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN", "CREATE_BY_ID" to other.get("ID").asInt)
        val a = openScanned(prj, "FUSION_SERVER", "SKD1800S", "SRV-0001")
        a.binding.addDev.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.successfully_added_application)) }
        assertEquals(theirs.get("ID").asLong, server.get("PROJECT_ID").asLong)
        val application = backend.table("deviceApplications").all().single()
        assertEquals("SRV-0001", application.get("DEVID").asString)
        assertEquals(prj.get("ID").asLong, application.get("PROJECT_ID").asLong)
    }

    @Test
    fun aProjectWithoutRoomsSaysSoWhenARoomIsToBePicked() {
        val prj = contractorWithProject()
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        // This DOOR device has a MAIN server but the project has no rooms, so picking a room must
        // bring the no_room_added dialog.
        val a = openScanned(prj, "DOOR", "SKR_DP100H", "DOOR-0001")
        a.binding.selectRoom.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.no_room_added)) }
    }
}
