/*
 * Checks ProjectManagerActivity, the project dashboard, opened as a project row opens it with
 * PROJECT_ID, PROJECT_NAME, START_RUN_TIME, PRJ_INDUSTRY and GROUP_NAME extras. One test seeds
 * devices and extensions and compares the counts shown. Two open the custody and mini-program
 * hosting dialogs and check what reaches the project row in the backend. The rest tap tabs and
 * icons and check which containers are visible. Each test builds its own users and project, and
 * the dashboard reads them from the test backend.
 */
package lanberix.pims.com.ui.project.manager

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.clickText
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.json

/** The project's dashboard: its details and device statistics, and the custody and mini-program hosting it offers. */
@RunWith(RobolectricTestRunner::class)
class ProjectManagerActivityTest : BackendTest() {

    /** Opens the dashboard the way a tap on a project row does (ProjectsFragment). */
    private fun open(prj: JsonObject, listName: String = prj.get("NAME").asString): ProjectManagerActivity {
        // listName only fills PROJECT_NAME; the first test passes a different name and still
        // expects the title from the backend record.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectManagerActivity::class.java)
            .putExtra("PROJECT_ID", prj.get("ID").asLong).putExtra("PROJECT_NAME", listName)
            .putExtra("START_RUN_TIME", null as java.io.Serializable?).putExtra("PRJ_INDUSTRY", "酒店").putExtra("GROUP_NAME", "")
        return Robolectric.buildActivity(ProjectManagerActivity::class.java, intent).setup().get()
    }

    @Test
    fun theOverviewShowsTheProjectsDetailsAndCountsItsDevices() {
        val me = addUser("builder", 2)
        val group = addGroup(me, "East region")
        val prj = addProject(me, "Seaside Resort", "GROUP_ID" to group.get("ID").asInt)
        // Worked counts: one server, OLT-1 online, OLT-2 offline with ONLINE 0, one ONU and two
        // extensions. The online total of 5 is the server, OLT-1, the ONU and both extensions, and
        // the offline total of 1 is OLT-2.
        server(prj, "SRV-1")
        device(prj, "OLT", "OLT-1")
        device(prj, "OLT", "OLT-2", "ONLINE" to 0)
        device(prj, "ONU", "ONU-1")
        // The two extensions get NUMBER 800 and 801.
        repeat(2) { backend.table("extensions").insert(json("NUMBER" to "80$it", "PROJECT_ID" to prj.get("ID").asLong)) }
        signIn(me)

        val pm = open(prj, listName = "Seaside Hotel")
        fun shown(id: Int) = pm.findViewById<TextView>(id).text.toString()
        // Waiting on both the title and the online total means the details and the statistics have
        // both loaded before the other fields are read.
        awaitUntil { shown(R.id.projectTitle) == "Seaside Resort" && shown(R.id.totalOnLineDevNumber) == "5" }
        assertEquals("East region", shown(R.id.corporateGroupName))
        assertEquals("1", shown(R.id.serverOnLineNumber))
        assertEquals("1", shown(R.id.oltOnLineNumber))
        assertEquals("1", shown(R.id.oltOffLineNumber))
        assertEquals("1", shown(R.id.onuOnLineNumber))
        assertEquals("2", shown(R.id.telTerminalOnLineNumber))
        assertEquals("1", shown(R.id.totalOffLineNumber))
    }

    @Test
    fun custodyOffersTheOwnersSubAccountsWithTheHostingOnesTicked() {
        val me = addUser("builder", 2)
        // Both sub-accounts have the owner as PID, but only fitter is in the project's SUB_IDS at
        // the start.
        val fitter = addUser("fitter", 3, "PID" to me.get("ID").asInt)
        val painter = addUser("painter", 3, "PID" to me.get("ID").asInt)
        val prj = addProject(me, "Seaside Hotel", "SUB_IDS" to listOf(fitter.get("ID").asInt))
        signIn(me)
        val pm = open(prj)
        pm.findViewById<View>(R.id.prjHosting).performClick()
        var dialog: View? = null
        // The lambda stores the found dialog in the captured var and returns whether it was found,
        // which carries the view out of the wait.
        awaitUntil { dialog = dialogShowing(pm.getString(R.string.project_custody)); dialog != null }
        // Clicking fitter unticks it and clicking painter ticks it, so after ok SUB_IDS must hold
        // painter alone, with a size of 1.
        clickText(dialog!!, "fitter")
        clickText(dialog!!, "painter")
        dialog!!.findViewById<View>(R.id.ok).performClick()
        // later() runs on every check before SUB_IDS is read again.
        awaitUntil { later(); prj.getAsJsonArray("SUB_IDS")[0].asInt == painter.get("ID").asInt }
        assertEquals(1, prj.getAsJsonArray("SUB_IDS").size())
    }

    @Test
    fun miniProgramHostingStoresTheHotelsPhone() {
        val prj = contractorWithProject()
        val pm = open(prj)
        pm.findViewById<View>(R.id.prjMiniProgramHosting).performClick()
        // later() runs before the dialog is looked up by the project name it shows.
        later()
        val dialog = dialogShowing("Seaside Hotel")!!
        // The typed number must land in the project's HOTEL_USER, and a submit_successfully dialog
        // must then show.
        dialog.findViewById<EditText>(R.id.editText).setText("13712345678")
        dialog.findViewById<View>(R.id.ok).performClick()
        // The safe call turns a missing HOTEL_USER into null, so the wait continues instead of
        // throwing.
        awaitUntil { prj.get("HOTEL_USER")?.asString == "13712345678" }
        awaitUntil { dialogShowing(pm.getString(R.string.submit_successfully)) != null }
    }

    @Test
    fun theDeviceInfoTabShowsTheDeviceInfoInsteadOfTheTopology() {
        val pm = open(contractorWithProject())
        // Tab 1 must carry the dev_info label; clicking its view selects it.
        val tab = pm.findViewById<TabLayout>(R.id.prjViewTab).getTabAt(1)!!
        assertEquals(pm.getString(R.string.dev_info), tab.text)
        tab.view.performClick()
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.deviceInfoContainer).visibility)
        // The topology container is expected to become INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.projectTopologyContainer).visibility)
    }

    @Test
    fun eachControlPanelTabShowsItsPanel() {
        val pm = open(contractorWithProject())
        val tabs = pm.findViewById<TabLayout>(R.id.prjCtrlPanelTab)
        // panels and labels are paired by index, so the two lists must keep the same order.
        val panels = listOf(R.id.ctrlPanelBasic, R.id.ctrlPanelConfig, R.id.ctrlPanelDevice, R.id.ctrlPanelMaintenance)
        val labels = listOf(R.string.basic, R.string.configuration, R.string.device, R.string.operation_and_maintenance)
        // Basic is selected on opening: the last tab is tapped first, so that each tap changes the selection.
        for (i in panels.indices.reversed()) {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == pm.getString(labels[i]) }.view.performClick()
            // After each tap exactly the paired panel is visible. The tab is found by label with
            // single, so a label that is missing or shared by two tabs fails.
            assertEquals(listOf(panels[i]), panels.filter { pm.findViewById<View>(it).visibility == View.VISIBLE })
        }
        // A contractor sees the basic panel of an account of its own, not a sub-account's.
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.ctrlPanelBasicNormalAccount).visibility)
        // The sub-account variant of the basic panel is expected INVISIBLE for this contractor.
        assertEquals(View.INVISIBLE, pm.findViewById<View>(R.id.ctrlPanelBasicSubAccount).visibility)
    }

    @Test
    fun theNetworkIconOpensTheNetworkContainerAlone() {
        val pm = open(contractorWithProject())
        val counts = pm.findViewById<View>(R.id.oltOnLineNumber)
        // isShown is true only when the view and all its ancestors are visible, so the counts are
        // hidden until the network container opens.
        assertFalse(counts.isShown)
        pm.findViewById<View>(R.id.iconNetSys).performClick()
        assertEquals(View.VISIBLE, pm.findViewById<View>(R.id.netSysDataContainer).visibility)
        assertTrue(counts.isShown)
        // Each of the four other data containers must be INVISIBLE once the network one is open.
        for (other in listOf(R.id.TvTerminalDataContainer, R.id.telTerminalDataContainer, R.id.roomCtrlSysDataContainer, R.id.broadCastDataContainer))
            assertEquals(View.INVISIBLE, pm.findViewById<View>(other).visibility)
    }
}
