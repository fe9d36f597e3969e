/*
 * Checks the add-device dialog of ProjectManagerActivity. Manual entry starts
 * AddDeviceManualActivity. Scanning starts ScannerActivity for a result, which the test answers
 * itself with a code. A server code leads to AddDevByScanActivity with type, model and serial
 * taken from the code. A board code in a project without a main server brings a prompt and starts
 * no screen.
 */
package lanberix.pims.com.ui.project.manager

import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.Intents
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogTexts
import lanberix.pims.com.ShownViews.tapInDialog
import lanberix.pims.com.ui.project.manager.add.device.AddDevByScanActivity
import lanberix.pims.com.ui.project.manager.add.device.AddDeviceManualActivity
import lanberix.pims.com.ui.scan.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** The project dashboard's add-device dialog: by hand, or by scanning the device's code. */
@RunWith(RobolectricTestRunner::class)
class ProjectManagerActivityAddDeviceTest : DeviceJobTest() {

    /**
     * Builds the intent with the extras the dashboard reads, with START_RUN_TIME as 0 boxed as
     * Serializable. It waits until the view model holds the project details, so later clicks act
     * on a loaded dashboard.
     */
    private fun openDashboard(prjId: Long, name: String): ProjectManagerActivity {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProjectManagerActivity::class.java)
            .putExtra("PROJECT_ID", prjId).putExtra("PROJECT_NAME", name)
            .putExtra("START_RUN_TIME", 0L as Serializable?).putExtra("PRJ_INDUSTRY", "酒店").putExtra("GROUP_NAME", "")
        val pm = open(ProjectManagerActivity::class.java, intent)
        awaitUntil { pm.viewModel.projectDetailData != null }
        return pm
    }

    /** Opens the add-device dialog, scans [code] and hands the scanner's answer back the way zxing does. */
    private fun scan(pm: ProjectManagerActivity, code: String) {
        pm.findViewById<android.view.View>(R.id.addDevice).performClick()
        tapInDialog(R.id.scanToAdd)
        // Both recorded starts of the scanner are consumed, so a later peekNextStartedActivity
        // sees only what follows the scan result.
        val scanner = shadowOf(pm).nextStartedActivityForResult.intent
        shadowOf(pm).nextStartedActivity // the scanner, also kept among the plainly started ones
        assertEquals(ScannerActivity::class.java.name, scanner.component!!.className)
        // The code is returned under Intents.Scan.RESULT, the extra zxing's scan result uses.
        shadowOf(pm).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
    }

    @Test
    fun manualEntryOpensTheManualAddScreenForTheProject() {
        val prj = contractorWithProject()
        val pm = openDashboard(prj.get("ID").asLong, "Seaside Hotel")
        pm.findViewById<android.view.View>(R.id.addDevice).performClick()
        tapInDialog(R.id.manualAdd)
        val next = shadowOf(pm).nextStartedActivity
        assertEquals(AddDeviceManualActivity::class.java.name, next.component!!.className)
        // The project ID must pass through as a long extra; the -1 default makes a missing extra
        // fail the check.
        assertEquals(prj.get("ID").asLong, next.getLongExtra("PROJECT_ID", -1))
    }

    @Test
    fun aScannedServerCodeOpensTheScanAddScreenWithTypeModelAndSerial() {
        val prj = contractorWithProject()
        val pm = openDashboard(prj.get("ID").asLong, "Seaside Hotel")
        // The code has three space-separated fields; the expected extras take the first as model,
        // the second as serial, and FUSION_SERVER as the type for this model.
        scan(pm, "SKD1800S SRV-0001 20240501")
        awaitUntil { shadowOf(pm).peekNextStartedActivity() != null }
        val next = shadowOf(pm).nextStartedActivity
        assertEquals(AddDevByScanActivity::class.java.name, next.component!!.className)
        assertEquals(prj.get("ID").asLong, next.getLongExtra("PROJECT_ID", -1))
        assertEquals("FUSION_SERVER", next.getStringExtra("DEVICE_TYPE"))
        assertEquals("SKD1800S", next.getStringExtra("DEVICE_MODE"))
        assertEquals("SRV-0001", next.getStringExtra("DEVICE_SN"))
    }

    @Test
    fun aScannedBoardWaitsForTheProjectsMainServer() {
        val prj = contractorWithProject()
        val pm = openDashboard(prj.get("ID").asLong, "Seaside Hotel")
        // This board code comes while the project has no server, so the
        // please_add_the_server_first prompt is expected instead of a new screen.
        scan(pm, "SKD71XXN RCU-0001 20240501")
        val prompt = pm.getString(R.string.please_add_the_server_first)
        awaitUntil { dialogTexts().contains(prompt) }
        // Null here means no activity has started since the scanner, whose records were already
        // consumed.
        assertNull(shadowOf(pm).peekNextStartedActivity())
    }
}
