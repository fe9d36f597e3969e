package lanberix.pims.com.ui.log

import android.view.View
import android.view.ViewGroup
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.ShownViews.later
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The log screen: five taps on its title within three seconds turn developer mode on. */
@RunWith(RobolectricTestRunner::class)
class LogActivityTest {

    @After
    fun developerModeOff() = MyApplication.setDeveloperMode(false)

    @Test
    fun fiveQuickTitleTapsTurnDeveloperModeOn() {
        val log = Robolectric.buildActivity(LogActivity::class.java).setup().get()
        // A phone has been up for longer than the three seconds the taps are counted in.
        later(10_000)
        // The log rows hold views of the same id: the screen's title is the one beside the list.
        val screen = log.findViewById<View>(R.id.logList).parent as ViewGroup
        val title = (0 until screen.childCount).map(screen::getChildAt).first { it.id == R.id.title }
        repeat(4) { title.performClick(); later(500) }
        assertFalse(MyApplication.isDeveloperMode)
        title.performClick()
        assertTrue(MyApplication.isDeveloperMode)
        assertEquals(log.getString(R.string.developer_mode_tip), ShadowToast.getTextOfLatestToast())
    }
}
