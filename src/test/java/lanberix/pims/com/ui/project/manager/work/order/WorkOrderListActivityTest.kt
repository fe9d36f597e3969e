/*
 * Checks that the project work order list splits one project's orders over four ViewPager2 tabs:
 * all, state 0, state 1 and state 2. Three orders, one in each state, are seeded for the project,
 * plus one order in another project that must appear on no tab. namesOnTab switches the pager,
 * finds the tab's fragment, waits for its list to hold the expected number of rows and returns
 * their titles. After the activity is recreated, screen is reassigned so that namesOnTab reads the
 * new one. The add button must start the create screen for the same project.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import lanberix.pims.com.BackendTest
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import lanberix.pims.com.ShownViews.rowTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A project's work orders in four tabs: all, waiting, accepted, completed. */
@RunWith(RobolectricTestRunner::class)
class WorkOrderListActivityTest : BackendTest() {
    /**
     * Holds the activity so that it can be recreated mid-test and destroyed afterwards.
     */
    private var controller: ActivityController<WorkOrderListActivity>? = null

    @After
    fun closeScreen() { controller?.destroy() }

    @Test
    fun eachTabShowsTheProjectsOrdersInItsState() {
        val admin = backend.users.find(1)!!
        val me = addUser("builder", 2, "ADMIN_ID" to 1)
        signIn(me)
        val prj = addProject(me, "Harbour Hotel")
        backend.workOrder(prj, "No picture in 101", me, admin, 0)
        backend.workOrder(prj, "Door 102 stuck", me, admin, 1)
        backend.workOrder(prj, "Lights in 103", me, admin, 2)
        // This order belongs to another project; the all tab's count of 3 proves that it is left
        // out.
        backend.workOrder(addProject(me, "Lake Inn"), "Elsewhere", me, admin, 0)

        val intent = Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity::class.java)
            .putExtra(WorkOrderListActivity.PROJECT_ID, prj.get("ID").asLong)
        controller = Robolectric.buildActivity(WorkOrderListActivity::class.java, intent).setup()
        // A var, because recreate replaces the activity and the local function reads this
        // variable.
        var screen = controller!!.get()

        fun namesOnTab(i: Int, expected: Int): Set<String> {
            // Switching without smooth scrolling moves straight to the tab; the pause lets the
            // pager create its fragment.
            screen.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(i, false)
            later(100)
            var list: RecyclerView? = null
            awaitUntil {
                // FragmentStateAdapter tags its fragments "f" plus the item id, which here is the
                // position. The fragment and its view may not exist yet, so the lookup is retried
                // inside awaitUntil.
                list = screen.supportFragmentManager.findFragmentByTag("f$i")?.view?.findViewById(R.id.list)
                // Waiting for the exact count, for example 3 on tab 0, keeps rows from being read
                // before the tab's load has finished.
                list?.adapter?.itemCount == expected
            }
            // The titles are compared as a set, so row order does not matter.
            return rowTexts(list!!, R.id.title).toSet()
        }
        assertEquals(setOf("No picture in 101", "Door 102 stuck", "Lights in 103"), namesOnTab(0, 3))
        assertEquals(setOf("No picture in 101"), namesOnTab(1, 1))
        assertEquals(setOf("Door 102 stuck"), namesOnTab(2, 1))
        assertEquals(setOf("Lights in 103"), namesOnTab(3, 1))
        // A turned screen rebuilds its tabs for the same project.
        screen = controller!!.recreate().get()
        // After recreation, the tabs are read out of order to show that each rebuilt tab still
        // filters the same project.
        assertEquals(setOf("Lights in 103"), namesOnTab(3, 1))
        assertEquals(setOf("No picture in 101"), namesOnTab(1, 1))

        screen.findViewById<View>(R.id.add).performClick()
        val create = shadowOf(screen).nextStartedActivity
        assertEquals(CreateWorkOrderActivity::class.java.name, create.component!!.className)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(prj.get("ID").asLong, create.getLongExtra(CreateWorkOrderActivity.PROJECT_ID, -1))
    }
}
