/*
 * Exercises the work order detail screen on orders seeded with backend.workOrder. open starts the
 * screen with the order's ID and waits until the order name is shown. Each test then taps accept,
 * forward or finish and checks both the order row and the screen. The tests poll fields of the
 * very JsonObject that was inserted, so they rely on the backend updating that row in place. When
 * an administrator forwards an order, they pick another administrator in a spinner. When a
 * contractor forwards one, they only write a note, and the order goes to their own administrator.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.JsonObject
import java.math.BigInteger
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.confirm
import lanberix.pims.com.ShownViews.dialogWith
import lanberix.pims.com.ShownViews.later
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A work order's page: its handler accepts it, forwards it, or finishes it. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderDetailActivityTest : BackendTest() {
    /**
     * Set by open and destroyed after each test.
     */
    private var controller: ActivityController<WorkOrderDetailActivity>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    private fun open(order: JsonObject): WorkOrderDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailActivity::class.java)
            .putExtra(WorkOrderDetailActivity.ID, BigInteger.valueOf(order.get("ID").asLong))
        controller = Robolectric.buildActivity(WorkOrderDetailActivity::class.java, intent).setup()
        val screen = controller!!.get()
        // Waiting for the name ensures the details have loaded before any status text or button
        // visibility is checked.
        awaitUntil { screen.findViewById<TextView>(R.id.workOrderName).text.toString() == order.get("NAME").asString }
        return screen
    }

    private fun status(screen: WorkOrderDetailActivity) = screen.findViewById<TextView>(R.id.status).text.toString()

    @Test
    fun theHandlerAcceptsAWaitingOrder() {
        val admin = backend.users.find(1)!!
        signIn(admin)
        // The order is created by one contractor in another contractor's project, with the
        // signed-in administrator as handler; its state defaults to 0, waiting.
        val order = backend.workOrder(addProject(addUser("builder", 2), "Harbour Hotel"), "No picture in 101", addUser("builder2", 2), admin)
        val screen = open(order)
        assertEquals(screen.getString(R.string.waiting_for_processing), status(screen))
        // The finish button stays hidden until the order has been accepted.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.finishOrder).visibility)

        screen.findViewById<View>(R.id.acceptedOrder).performClick()
        // The accept request is sent only once the confirmation dialog has been answered.
        confirm(screen.getString(R.string.confirm_to_accept_work_order))
        awaitUntil { order.get("STATE").asInt == 1 }
        awaitUntil { dialogWith(screen.getString(R.string.accept_success)) != null }
        later(1100)
        awaitUntil { status(screen) == screen.getString(R.string.accepted) }
        // The accepted time on screen must equal the HANDLE_TIME that the backend wrote on accept.
        assertEquals(order.get("HANDLE_TIME").asString, screen.findViewById<TextView>(R.id.acceptedTime).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.finishOrder).visibility)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.acceptedOrder).visibility)
    }

    @Test
    fun anAdministratorForwardsAnOrderToAnotherAdministrator() {
        val admin = backend.users.find(1)!!
        signIn(admin)
        // Type 1 makes this user a second administrator, so the forward sheet offers a spinner of
        // administrators.
        val colleague = addUser("admin2", 1, "USERNAME" to "Second Admin")
        val order = backend.workOrder(addProject(addUser("builder", 2), "Harbour Hotel"), "No picture in 101", addUser("builder2", 2), admin)
        val screen = open(order)

        screen.findViewById<View>(R.id.forwardOrder).performClick()
        // The forward sheet is recognised by its spinner; last picks the newest showing dialog, in
        // case earlier ones are still recorded.
        awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<Spinner>(R.id.adminAccountList) != null } }
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<Spinner>(R.id.adminAccountList) != null }
        val spinner = sheet.findViewById<Spinner>(R.id.adminAccountList)
        // The prompt, then every other administrator (not me).
        assertEquals(listOf(screen.getString(R.string.choose_a_processor), "Second Admin"),
            (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        // Index 1 is the colleague, because index 0 is the prompt; the short pause lets the
        // selection be delivered before the forward tap reads it.
        spinner.setSelection(1, false)
        later(50)
        sheet.findViewById<EditText>(R.id.note).setText("Needs the IPTV team")
        sheet.findViewById<Button>(R.id.forward).performClick()

        // Forwarding changes the handler but leaves the order waiting (STATE 0) and stores the
        // note in DESCRIPTION_APPEND.
        awaitUntil { order.get("HANDLE_BY_ID").asInt == colleague.get("ID").asInt }
        assertEquals(0, order.get("STATE").asInt)
        assertEquals("Needs the IPTV team", order.get("DESCRIPTION_APPEND").asString)
        awaitUntil { dialogWith(screen.getString(R.string.forward_suc)) != null }
        later(1100)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aContractorForwardsAnOrderToHisAdministrator() {
        val admin = backend.users.find(1)!!
        // The contractor's administrator is user 1; the fitter has type 3, and its PID points at
        // the contractor. The fitter creates the order and the contractor handles it.
        val me = addUser("builder", 2, "ADMIN_ID" to 1)
        signIn(me)
        val sub = addUser("fitter", 3, "PID" to me.get("ID").asInt)
        val order = backend.workOrder(addProject(me, "Harbour Hotel"), "No picture in 101", sub, me)
        val screen = open(order)

        screen.findViewById<View>(R.id.forwardOrder).performClick()
        // A contractor's sheet has no spinner, so it is recognised by its note field instead.
        awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<EditText>(R.id.note) != null } }
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<EditText>(R.id.note) != null }
        sheet.findViewById<EditText>(R.id.note).setText("Server side")
        sheet.findViewById<Button>(R.id.forward).performClick()

        awaitUntil { order.get("HANDLE_BY_ID").asInt == admin.get("ID").asInt }
        // Forwarding also copies the new handler's phone into HANDLE_BY_CONTACT.
        assertEquals(admin.get("PHONE").asString, order.get("HANDLE_BY_CONTACT").asString)
    }

    @Test
    fun theHandlerFinishesAnAcceptedOrder() {
        val admin = backend.users.find(1)!!
        signIn(admin)
        // State 1 seeds an already accepted order, which has a HANDLE_TIME and no FINISH_TIME.
        val order = backend.workOrder(addProject(addUser("builder", 2), "Harbour Hotel"), "No picture in 101", addUser("builder2", 2), admin, 1)
        val screen = open(order)
        assertEquals(screen.getString(R.string.accepted), status(screen))

        screen.findViewById<View>(R.id.finishOrder).performClick()
        confirm(screen.getString(R.string.confirm_to_finish_work_order))
        awaitUntil { order.get("STATE").asInt == 2 }
        awaitUntil { dialogWith(screen.getString(R.string.finish_work_order_suc)) != null }
        later(1100)
        awaitUntil { status(screen) == screen.getString(R.string.completed) }
        // The completed time shown must equal the FINISH_TIME that the backend wrote, and the
        // finish button hides again.
        assertEquals(order.get("FINISH_TIME").asString, screen.findViewById<TextView>(R.id.completedTime).text.toString())
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.finishOrder).visibility)
    }
}
