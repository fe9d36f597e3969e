/*
 * Opens the main screen as a signed-in user and selects its third tab. It then polls the texts on
 * screen until both the seeded user's name and phone appear.
 */
package lanberix.pims.com.ui.main.me

import com.google.android.material.tabs.TabLayout
import lanberix.pims.com.BackendTest
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.StartPageActivityTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Me tab of the main screen. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest : BackendTest() {

    @Test
    fun theMeTabShowsTheSignedInUsersNameAndPhone() {
        val user = addUser("builder", 2, "USERNAME" to "Zhang Wei", "PHONE" to "13811112222")
        signIn(user)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Index 2 is the Me tab, and its user details load asynchronously, hence the poll that
        // follows.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        awaitUntil {
            val texts = StartPageActivityTest.screenTexts(main)
            texts.contains("Zhang Wei") && texts.contains("13811112222")
        }
        controller.destroy()
    }
}
