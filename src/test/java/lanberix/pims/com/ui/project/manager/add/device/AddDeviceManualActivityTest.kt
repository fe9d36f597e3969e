/*
 * Drives the manual add-device screen under Robolectric. A project is seeded with rooms and, where
 * needed, a main server, and the screen is opened with only the project id in its intent. The
 * bound views are then filled and clicked as a user would. The first test takes the normal path
 * and reads the saved speaker back from the backend. The second checks that a project with no main
 * server gets a prompt and has nothing stored.
 */
package lanberix.pims.com.ui.project.manager.add.device

import android.content.Intent
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding a smart speaker by hand: its serial, a model from the catalogue and its room, under the project's main server. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceManualActivityTest : DeviceJobTest() {

    @Test
    fun aSpeakerIsAddedByHandWithItsModelAndRoom() {
        val prj = contractorWithProject()
        room(prj, "101")
        room(prj, "102")
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN")
        // As ManualAddDeviceAction opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDeviceManualActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val a = open(AddDeviceManualActivity::class.java, intent)
        // The main server's serial showing in the form marks that the screen has loaded the
        // project's server, so the clicks below act on a loaded form.
        awaitUntil { a.binding.serverDevId.text.toString() == "SRV-0001" }

        a.binding.devIDEdit.setText("SPK-0001")
        a.binding.selectDevModel.performClick()
        // The model pick is made only once that catalogue entry appears among the open dialog's
        // texts.
        awaitUntil { dialogTexts().contains("SKD1900V") }
        pickInDialog("SKD1900V")
        a.binding.selectRoom.performClick()
        awaitUntil { dialogTexts().contains("102") }
        pickInDialog("102")
        assertEquals("102", a.binding.selectRoom.text.toString())
        a.binding.addDev.performClick()

        awaitUntil { dialogTexts().contains(a.getString(R.string.add_suc)) }
        // single throws on zero or on more than one VOICE_TTS device, so this also shows the add
        // stored exactly one speaker. The seeded server has another type and is skipped.
        val speaker = devices().single { it.get("TYPE").asString == "VOICE_TTS" }
        assertEquals("SPK-0001", speaker.get("DEVID").asString)
        assertEquals("SKD1900V", speaker.get("MODEL").asString)
        assertEquals("102", speaker.get("ROOM_NO").asString)
        // The speaker is tied by serial to the server seeded with ROLE MAIN.
        assertEquals("SRV-0001", speaker.get("SERVER_SN").asString)
        assertEquals(prj.get("ID").asLong, speaker.get("PROJECT_ID").asLong)
    }

    @Test
    fun aProjectWithNoMainServerIsAskedToAddTheServerFirst() {
        val prj = contractorWithProject()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDeviceManualActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val a = open(AddDeviceManualActivity::class.java, intent)
        // With no server to show, the project name appearing is what marks the screen as loaded.
        awaitUntil { a.binding.prjName.text.toString() == "Seaside Hotel" }

        a.binding.devIDEdit.setText("SPK-0001")
        a.binding.addDev.performClick()
        awaitUntil { dialogTexts().contains(a.getString(R.string.please_add_the_server_first)) }
        // The project had no devices seeded, so zero means the refusal came before anything was
        // written.
        assertEquals(0, devices().size)
    }
}
