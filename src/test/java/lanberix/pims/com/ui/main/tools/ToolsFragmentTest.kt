/*
 * Opens MainActivity, switches to the Tools tab and clicks each tool entry in turn, checking that
 * each click starts the matching activity.
 */
package lanberix.pims.com.ui.main.tools

import android.view.View
import com.google.android.material.tabs.TabLayout
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Tools tab of the main screen: each entry opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest : BackendTest() {

    @Test
    fun eachToolOpensItsScreen() {
        signIn(addUser("builder", 2))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 holds the tools page; FragmentStateAdapter tags its fragment "f1", which the wait
        // below looks up.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        later(100)
        var tools: View? = null
        awaitUntil { tools = main.supportFragmentManager.findFragmentByTag("f1")?.view; tools != null }

        val entries = listOf(R.id.ConstructionPlan to IntellSolution::class.java, R.id.deviceLibrary to DeviceLibraryListActivity::class.java,
            R.id.manualInquiry to ProductManualActivity::class.java, R.id.maintenanceInquiry to InquiryMaintenance::class.java,
            R.id.projectFiling to ProjectFillingActivity::class.java, R.id.aboutUs to AboutUs::class.java)
        // Drops activities started during setup, so each nextStartedActivity below is the one its
        // click started.
        shadowOf(main).clearNextStartedActivities()
        for ((id, screen) in entries) {
            tools!!.findViewById<View>(id).performClick()
            // nextStartedActivity consumes the intent, so the next iteration sees only its own
            // click's start.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
