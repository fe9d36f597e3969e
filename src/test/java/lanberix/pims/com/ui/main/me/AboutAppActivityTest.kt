/*
 * Builds the about screen with Robolectric and checks that the version field in its binding reads
 * 1.0, with no backend involved.
 */
package lanberix.pims.com.ui.main.me

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** About the app (from the Me tab): the installed version. */
@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest {

    @Test
    fun theInstalledVersionIsShown() {
        val screen = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals("1.0", screen.binding.version.text.toString())
    }
}
