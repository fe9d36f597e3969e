/*
 * Checks that the main screen's bottom tabs switch pages after signing in a user. Each click is
 * followed by a check that only the fragment class paired with that tab is resumed.
 */
package lanberix.pims.com

import com.google.android.material.tabs.TabLayout
import lanberix.pims.com.ui.main.me.MeFragment
import lanberix.pims.com.ui.main.projects.ProjectsFragment
import lanberix.pims.com.ui.main.tools.ToolsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen: its three bottom tabs, each showing its page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    @Test
    fun eachTabShowsItsPage() {
        signIn(addUser("builder", 2))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // Each pair is a tab index and the fragment class it must show. Visiting 1, then 2, then 0
        // makes every click select a tab other than the one just checked.
        val pages = listOf(1 to ToolsFragment::class.java, 2 to MeFragment::class.java, 0 to ProjectsFragment::class.java)
        for ((tab, page) in pages) {
            tabs.getTabAt(tab)!!.view.performClick()
            // The pager resumes only the page it shows.
            awaitUntil { main.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass } == listOf(page) }
        }
    }
}
