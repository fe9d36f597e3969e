/*
 * Checks that the finish button of CreatePrjFinishActivity starts MainActivity as a new, cleared
 * task. It then checks that the projects tab of that MainActivity lists the contractor's project.
 * The started intent is caught by Robolectric and used to build the MainActivity.
 */
package lanberix.pims.com.ui.newproject.finish

import android.content.Intent
import android.view.View
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.texts
import lanberix.pims.com.ui.main.projects.ProjectsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wizard's last step: "finish" leads back to the main screen, where the new project is listed. */
@RunWith(RobolectricTestRunner::class)
class CreatePrjFinishActivityTest : BackendTest() {

    @Test
    fun finishingTheWizardReturnsToTheProjectListWithTheNewProject() {
        // Seeds the contractor and its project, which the list is expected to show as Seaside
        // Hotel.
        contractorWithProject()
        // As BindDeviceActivity starts it: no extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), CreatePrjFinishActivity::class.java)
        val finish = Robolectric.buildActivity(CreatePrjFinishActivity::class.java, intent).setup().get()
        finish.findViewById<View>(R.id.finish).performClick()

        val next = shadowOf(finish).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The flags are compared as a whole, so the intent must carry exactly CLEAR_TASK and
        // NEW_TASK; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        awaitUntil {
            // Until the projects fragment is attached the cast yields null, and the wait continues
            // instead of failing.
            val tab = main.supportFragmentManager.fragments.firstOrNull { it is ProjectsFragment } as ProjectsFragment?
            tab != null && texts(tab.binding.projects).contains("Seaside Hotel")
        }
    }
}
