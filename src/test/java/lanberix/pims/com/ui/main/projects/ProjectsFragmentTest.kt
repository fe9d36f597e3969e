/*
 * Runs the Projects tab inside a real MainActivity against BackendTest's backend. It covers which
 * projects a signed-in user sees, how a row lies on a phone-sized screen, the empty state and the
 * status filter. It also covers each action in a row's more menu: rename, custody to a
 * sub-account, transfer by phone and delete. The helpers open the tab, read row texts and drive
 * the popup menu. Each test checks both the screen and the backend rows, polling with awaitUntil
 * and calling later() where a reply has to be handled before the check.
 */
package lanberix.pims.com.ui.main.projects

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.clickText
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogShowing
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import lanberix.pims.com.ShownViews.texts
import lanberix.pims.com.ui.project.manager.ProjectManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Projects tab of the main screen: the signed-in user's projects, and what a row's "more" menu does. */
@RunWith(RobolectricTestRunner::class)
class ProjectsFragmentTest : BackendTest() {

    /**
     * Polls until a ProjectsFragment is attached and then returns it; first would throw if none
     * were there.
     */
    private fun openProjectsTab(): ProjectsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil { main.supportFragmentManager.fragments.any { it is ProjectsFragment } }
        return main.supportFragmentManager.fragments.first { it is ProjectsFragment } as ProjectsFragment
    }

    private fun rows(f: ProjectsFragment): List<String> = texts(f.binding.projects)

    /** Signs in [owner] with the project "Seaside Hotel", shows it on the Projects tab and picks [item] in its row menu. */
    private fun ownProjectRowMenu(item: Int): Pair<JsonObject, ProjectsFragment> {
        val prj = contractorWithProject()
        val f = openProjectsTab()
        awaitUntil { rows(f).contains("Seaside Hotel") }
        // The project row and the fragment are returned so a test can check both the stored row
        // and the screen after the menu action.
        rowMenu(f, item)
        return prj to f
    }

    /** Opens the row's "more" menu and picks [item] in it. */
    private fun rowMenu(f: ProjectsFragment, item: Int) {
        texts(f.binding.projects)
        // Only the row at adapter position 0 is used, so callers keep one project on screen; if
        // that row is not bound, the holder is null and !! fails.
        f.binding.projects.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.moreOptionBtn).performClick()
        // The row menu is a PopupWindow, read back as the latest one the application shadow
        // recorded; item is a view id inside its content.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(item).performClick()
        later()
    }

    @Test
    fun theSignedInContractorSeesTheirOwnProjects() {
        val me = addUser("builder", 2)
        val other = addUser("rival", 2)
        val prj = addProject(me, "Seaside Hotel")
        // Binds a main server to the project, which the row then counts as one online device.
        server(prj)
        addProject(other, "Mountain Lodge")
        signIn(me)
        val f = openProjectsTab()
        awaitUntil { rows(f).contains("Seaside Hotel") }
        assertFalse(rows(f).contains("Mountain Lodge"))
        // The row shows the bound main server online, and a tap opens the project's dashboard.
        val row = f.binding.projects.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", row.findViewById<TextView>(R.id.serverDevOnlineNumber).text.toString())
        row.findViewById<View>(R.id.clickBtn).performClick()
        val next = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(ProjectManagerActivity::class.java.name, next.component!!.className)
        // The dashboard gets the project's ID as a long extra, read with -1 as the default, and
        // its name as a string.
        assertEquals(prj.get("ID").asLong, next.getLongExtra("PROJECT_ID", -1))
        assertEquals("Seaside Hotel", next.getStringExtra("PROJECT_NAME"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun onAPhoneARowShowsItsProjectsNameAndStateWithinItsSize() {
        val me = addUser("builder", 2)
        addProject(me, "Seaside Hotel")
        signIn(me)
        val f = openProjectsTab()
        awaitUntil { rows(f).contains("Seaside Hotel") }
        // The adaptor sizes each row itself (982 x 386 px here); what it binds lies within that.
        val row = f.binding.projects.findViewHolderForAdapterPosition(0)!!.itemView
        for (id in listOf(R.id.projectName, R.id.projectStatus)) {
            val v = row.findViewById<View>(id)
            var x = 0
            var y = 0
            var p = v
            // Adds each ancestor's left and top, up to the row, to get the view's offset in row
            // pixels; a view at 40,30 inside a child placed at 10,20 ends up at 50,50.
            while (p !== row) { x += p.left; y += p.top; p = p.parent as View }
            val where = "${row.resources.getResourceEntryName(id)} at $x,$y ${v.width}x${v.height} in a ${row.width}x${row.height} row"
            // Each bound view must have a size and fit inside the row's bounds; the failure
            // message says where it lay.
            assertTrue(where, v.width > 0 && v.height > 0 && x >= 0 && y >= 0 && x + v.width <= row.width && y + v.height <= row.height)
        }
    }

    @Test
    fun withNoProjectsTheEmptyTipAndTheCreateButtonShow() {
        signIn(addUser("builder", 2))
        val f = openProjectsTab()
        awaitUntil { f.binding.projectsEmptyListTip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, f.binding.createPrjBtn.visibility)
    }

    @Test
    fun theFilterShowsOnlyTheProjectsOfThePickedState() {
        val me = addUser("builder", 2)
        addProject(me, "Seaside Hotel")
        // Mountain Lodge gets STATUS 1 and Seaside Hotel the default addProject stores, so the
        // under-construction filter must keep Mountain Lodge and drop Seaside Hotel.
        addProject(me, "Mountain Lodge", "STATUS" to 1)
        signIn(me)
        val f = openProjectsTab()
        awaitUntil { rows(f).containsAll(listOf("Seaside Hotel", "Mountain Lodge")) }
        f.binding.filterText.performClick()
        pickInDialog(f.getString(R.string.be_under_construction))
        // The filter reloads asynchronously, so later() runs on every poll until Seaside Hotel
        // drops out.
        awaitUntil { later(); !rows(f).contains("Seaside Hotel") }
        assertTrue(rows(f).contains("Mountain Lodge"))
    }

    @Test
    fun renamingAProjectFromItsRow() {
        val (prj, f) = ownProjectRowMenu(R.id.rename)
        val dialog = dialogShowing(f.getString(R.string.prj_name))!!
        dialog.findViewById<EditText>(R.id.editText).setText("Seaside Resort")
        dialog.findViewById<View>(R.id.ok).performClick()
        awaitUntil { later(); rows(f).contains("Seaside Resort") }
        // prj is read without reloading, so the check relies on the backend changing that same row
        // object.
        assertEquals("Seaside Resort", prj.get("NAME").asString)
    }

    @Test
    fun handingCustodyToASubAccountFromARow() {
        val me = addUser("builder", 2)
        val fitter = addUser("fitter", 3, "PID" to me.get("ID").asInt)
        // Two sub-accounts of this contractor are offered; only fitter, clicked by its text, must
        // end up in SUB_IDS.
        addUser("painter", 3, "PID" to me.get("ID").asInt)
        val prj = addProject(me, "Seaside Hotel")
        signIn(me)
        val f = openProjectsTab()
        awaitUntil { rows(f).contains("Seaside Hotel") }
        rowMenu(f, R.id.share)
        var dialog: View? = null
        // The custody dialog appears only once the sub-accounts have loaded, so the poll keeps the
        // found view in dialog.
        awaitUntil { dialog = dialogShowing(f.getString(R.string.project_custody)); dialog != null }
        clickText(dialog!!, "fitter")
        dialog!!.findViewById<View>(R.id.ok).performClick()
        awaitUntil { later(); prj.getAsJsonArray("SUB_IDS")?.size() == 1 }
        assertEquals(fitter.get("ID").asInt, prj.getAsJsonArray("SUB_IDS")[0].asInt)
    }

    @Test
    fun transferringAProjectToAnotherContractorByPhone() {
        val (prj, f) = ownProjectRowMenu(R.id.transfer)
        // The receiving contractor is added after the menu opens; it only has to exist by the time
        // the transfer request is sent.
        val next = addUser("successor", 2)
        val dialog = dialogShowing(f.getString(R.string.transfer))!!
        dialog.findViewById<EditText>(R.id.editText).setText(next.get("PHONE").asString)
        dialog.findViewById<View>(R.id.ok).performClick()
        // The transfer asks for a confirmation before it is sent.
        confirm(f.getString(R.string.project_handover_prompt))
        // Once the project belongs to the successor it leaves this user's list, so the empty tip
        // shows.
        awaitUntil { later(); f.binding.projectsEmptyListTip.visibility == View.VISIBLE }
        assertEquals(next.get("ID").asInt, prj.get("UID").asInt)
    }

    @Test
    fun transferringToAnUnknownPhoneShowsTheServersReason() {
        val (prj, f) = ownProjectRowMenu(R.id.transfer)
        val dialog = dialogShowing(f.getString(R.string.transfer))!!
        dialog.findViewById<EditText>(R.id.editText).setText("13712345678")
        dialog.findViewById<View>(R.id.ok).performClick()
        confirm(f.getString(R.string.project_handover_prompt))
        awaitUntil { dialogShowing("no contractor with phone 13712345678") != null }
        // The refused transfer leaves the project's UID unchanged.
        assertEquals(owner.get("ID").asInt, prj.get("UID").asInt)
    }

    @Test
    fun deletingAProjectFromItsRow() {
        val (prj, f) = ownProjectRowMenu(R.id.delete)
        // The delete confirmation is found by the project name in its text.
        dialogShowing("Seaside Hotel")!!.findViewById<View>(R.id.ok).performClick()
        awaitUntil { later(); f.binding.projectsEmptyListTip.visibility == View.VISIBLE }
        // find returns null for an ID that is no longer in the projects table.
        assertNull(backend.table("projects").find(prj.get("ID").asLong))
    }
}
