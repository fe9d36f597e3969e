/*
 * Drives the work order creation screen against the backend. Each test seeds a signed-in
 * contractor with a project and its server SRV-0001, then calls fillInAndSubmit. That helper opens
 * the screen for the project, picks the server in the device dialog, types the title, problem and
 * phone, and submits. The first test checks the single row written to workOrders and that the
 * screen closes after its success dialog. The second checks that a contractor with no ADMIN_ID
 * gets an error, that nothing is written and that the screen stays open.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.pickInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A contractor reports a problem with one of the project's devices; the order goes to his administrator. */
@RunWith(RobolectricTestRunner::class)
class CreateWorkOrderActivityTest : BackendTest() {
    private var controller: ActivityController<CreateWorkOrderActivity>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    @Test
    fun aContractorCreatesAWorkOrderForAProjectDevice() {
        val admin = backend.users.find(1)!!
        // ADMIN_ID 1 links the contractor to user 1, and the test later expects that user as
        // HANDLE_BY_ID.
        val me = addUser("builder", 2, "ADMIN_ID" to 1, "USERNAME" to "Bob Builder")
        signIn(me)
        val prj = addProject(me, "Harbour Hotel")
        device(prj, "FUSION_SERVER", "SRV-0001", "ROLE" to "MAIN", "DEVTYPE_NAME" to "Integrated business server",
            "DEVNAME" to "Main server", "CREATE_TIME" to "2026-03-01 09:00:00")

        val screen = fillInAndSubmit(prj)

        val orders = backend.table("workOrders")
        // The row is written only after the submit request is answered, so the table is polled
        // rather than read at once.
        awaitUntil { orders.rows.isNotEmpty() }
        val o = orders.all().single()
        // The four column names are mapped in order to their string values, so both lists must
        // keep the same order.
        assertEquals(listOf("No picture in 101", "The TV in room 101 shows no channels", "SRV-0001", "13912345678"),
            listOf("NAME", "PROBLEM_DESCRIPTION", "SERVER_SN", "CREATE_BY_CONTACT").map { o.get(it).asString })
        assertEquals(prj.get("ID").asLong, o.get("PROJECT_ID").asLong)
        assertEquals(9002, o.get("DEVICE_TYPE").asInt)
        // STATE 0 is the waiting state, which the detail screen shows as waiting for processing.
        assertEquals(listOf(0, 1), listOf(o.get("STATE").asInt, o.get("WORK_TYPE").asInt))
        assertEquals(me.get("ID").asInt, o.get("CREATE_BY_ID").asInt)
        assertEquals(admin.get("ID").asInt, o.get("HANDLE_BY_ID").asInt)
        // The success dialog comes first and the screen finishes only afterwards, so isFinishing
        // is checked after later(1100) lets that time pass.
        awaitUntil { dialogWith(screen.getString(R.string.create_work_order_suc)) != null }
        later(1100)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aContractorWithoutAnAdministratorIsToldAndTheScreenStays() {
        // No ADMIN_ID, so there is no administrator to hand the order to.
        val me = addUser("builder", 2)
        signIn(me)
        val prj = addProject(me, "Harbour Hotel")
        device(prj, "FUSION_SERVER", "SRV-0001")
        val screen = fillInAndSubmit(prj)
        awaitUntil { dialogWith(screen.getString(R.string.data_get_failed)) != null }
        assertTrue(backend.table("workOrders").rows.isEmpty())
        // The screen must stay open so the contractor can retry.
        assertFalse(screen.isFinishing)
    }

    /** Opens the form for [prj], picks its server SRV-0001, fills in the problem and submits it. */
    private fun fillInAndSubmit(prj: JsonObject): CreateWorkOrderActivity {
        // The project id is passed as a Long under the screen's PROJECT_ID key, which is how the
        // list screen starts it too.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateWorkOrderActivity::class.java)
            .putExtra(CreateWorkOrderActivity.PROJECT_ID, prj.get("ID").asLong)
        controller = Robolectric.buildActivity(CreateWorkOrderActivity::class.java, intent).setup()
        val screen = controller!!.get()
        // The project name loads asynchronously; tapping the device field before it arrives could
        // find no devices to offer.
        awaitUntil { screen.findViewById<TextView>(R.id.prjName).text.toString() == "Harbour Hotel" }

        screen.findViewById<TextView>(R.id.device).performClick()
        // The dialog lists the project's devices by serial number, and pickInDialog needs it to be
        // showing.
        awaitUntil { dialogWith("SRV-0001") != null }
        pickInDialog("SRV-0001")
        screen.findViewById<EditText>(R.id.workOrderTitle).setText("No picture in 101")
        screen.findViewById<EditText>(R.id.problem).setText("The TV in room 101 shows no channels")
        screen.findViewById<EditText>(R.id.phone).setText("13912345678")
        // All fields are filled before the submit tap; the screen is returned so that callers can
        // wait for its dialogs and finishing.
        screen.findViewById<TextView>(R.id.submitOrder).performClick()
        return screen
    }
}
