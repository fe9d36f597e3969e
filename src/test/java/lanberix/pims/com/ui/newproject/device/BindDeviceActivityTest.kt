/*
 * Checks BindDeviceActivity as the project configuration's next step opens it. Two unbound
 * FUSION_SERVER devices are offered as main and backup server, while one already bound to another
 * project is not offered. After both are picked and next step is pressed, the test expects
 * CreatePrjFinishActivity to start. It also expects both device rows to carry the new project's ID
 * and their ROLE. The activity is opened through DeviceJobTest.open, which keeps its controller so
 * it is torn down after the test.
 */
package lanberix.pims.com.ui.newproject.device

import android.content.Intent
import android.view.View
import android.widget.TextView
import lanberix.pims.com.ui.newproject.finish.CreatePrjFinishActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ui.project.manager.DeviceJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The last step of creating a project: binding its main and backup server. */
@RunWith(RobolectricTestRunner::class)
class BindDeviceActivityTest : DeviceJobTest() {

    @Test
    fun theMainAndBackupServersAreBoundAndTheFinishScreenOpens() {
        val old = contractorWithProject("Mountain Lodge")
        val prj = addProject(owner, "Seaside Hotel")
        // A null project leaves these two servers unbound, which makes them candidates; the picker
        // shows each as serial(DEVNAME), for example SRV-0001(Lobby).
        val main = device(null, "FUSION_SERVER", "SRV-0001", "DEVNAME" to "Lobby")
        val backup = device(null, "FUSION_SERVER", "SRV-0002", "DEVNAME" to "Spare")
        // SRV-0009 is already MAIN of the older project, so no dialog entry may start with its
        // serial.
        device(old, "FUSION_SERVER", "SRV-0009", "ROLE" to "MAIN")
        // As ConfigProjectActivity's next step opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), BindDeviceActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong)
        val a = open(BindDeviceActivity::class.java, intent)

        a.findViewById<View>(R.id.selectMainServer).performClick()
        // The exclusion is asserted only after SRV-0002 is listed, so it is never checked against
        // an empty dialog.
        awaitUntil { dialogTexts().contains("SRV-0002(Spare)") }
        assertFalse("a server bound to another project is no candidate", dialogTexts().any { it.startsWith("SRV-0009") })
        pickInDialog("SRV-0001(Lobby)")
        a.findViewById<View>(R.id.selectBackUpServer).performClick()
        awaitUntil { dialogTexts().contains("SRV-0002(Spare)") }
        pickInDialog("SRV-0002(Spare)")
        assertEquals("SRV-0002(Spare)", a.findViewById<TextView>(R.id.selectBackUpServer).text.toString())
        a.findViewById<View>(R.id.nextStep).performClick()

        // The device rows are checked only after the finish screen has been started.
        awaitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(CreatePrjFinishActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Each server must end with the role it was picked for and the new project's ID, and the
        // main one with the project's name, Seaside Hotel.
        assertEquals("MAIN", main.get("ROLE").asString)
        assertEquals("BACKUP", backup.get("ROLE").asString)
        assertEquals(prj.get("ID").asLong, main.get("PROJECT_ID").asLong)
        assertEquals(prj.get("ID").asLong, backup.get("PROJECT_ID").asLong)
        assertTrue(main.get("PROJECT_NAME").asString == "Seaside Hotel")
    }
}
