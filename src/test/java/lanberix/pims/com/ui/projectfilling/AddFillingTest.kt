/*
 * Files one of the signed-in contractor's projects through AddFilling. The test opens the project
 * dialog from the project name field and picks the project. It then enters a contract number and a
 * representative's account and taps create. Finally it checks the single row written to the
 * filings table and that the screen closes after its success dialog. The @After hook unregisters
 * the activity from EventBus before destroying it.
 */
package lanberix.pims.com.ui.projectfilling

import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Filing a project: pick one of my projects, give the contract number and the business representative. */
@RunWith(RobolectricTestRunner::class)
class AddFillingTest : BackendTest() {
    /**
     * Kept so that closeScreen can reach the activity it must unregister.
     */
    private var controller: ActivityController<AddFilling>? = null

    /** AddFilling stays registered on the EventBus (it never unregisters): drop it so later tests' events miss it. */
    @After
    fun closeScreen() { controller?.let { EventBus.getDefault().unregister(it.get()); it.destroy() } }

    @Test
    fun aContractorFilesOneOfHisProjects() {
        val me = addUser("builder", 2, "USERNAME" to "Bob Builder")
        signIn(me)
        val project = addProject(me, "Harbour Hotel", "ADDRESS" to "1 Quay Road")
        // No extras are passed; the project dialog offers the signed-in user's projects.
        controller = Robolectric.buildActivity(AddFilling::class.java).setup()
        val screen = controller!!.get()
        val b = screen.binding

        b.prjName.performClick()
        awaitUntil { dialogWith("Harbour Hotel") != null }
        pickInDialog("Harbour Hotel")
        b.ContractNumber.setText("HT-2026-001")
        // An account name is entered, but the filing is expected to carry that user's name as
        // HANDLE_BY_NAME.
        b.ACC.setText("admin")
        b.create.performClick()

        val filings = backend.table("filings")
        awaitUntil { filings.rows.isNotEmpty() }
        val f = filings.all().single()
        assertEquals(project.get("ID").asLong, f.get("PROJECT_ID").asLong)
        assertEquals("Harbour Hotel", f.get("PROJECT_NAME").asString)
        assertEquals("HT-2026-001", f.get("CONTRACT_NO").asString)
        assertEquals("Administrator", f.get("HANDLE_BY_NAME").asString)
        // STATUS 0 is pending, the state that FillingInfo shows as pending filing and still lets
        // the user delete.
        assertEquals(0, f.get("STATUS").asInt)
        assertEquals(listOf("Bob Builder", me.get("PHONE").asString), listOf(f.get("CREATE_BY_NAME").asString, f.get("CREATE_BY_CONTACT").asString))
        awaitUntil { dialogWith(screen.getString(R.string.add_suc)) != null }
        // The screen finishes only after a pause that follows the success dialog.
        later(1100)
        assertTrue(screen.isFinishing)
    }
}
