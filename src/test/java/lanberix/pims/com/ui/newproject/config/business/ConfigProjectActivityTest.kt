/*
 * Opens ConfigProjectActivity for a project ID and clicks each part's button, checking that each
 * click starts the matching screen with the same PROJECT_ID. No backend is used, since only the
 * forwarding of the ID is under test.
 */
package lanberix.pims.com.ui.newproject.config.business

import android.content.Intent
import android.view.View
import lanberix.pims.com.R
import lanberix.pims.com.ui.newproject.config.business.netsys.ConfigPrjNetSysActivity
import lanberix.pims.com.ui.newproject.config.business.roomctrl.ConfigPrjRoomCtrlActivity
import lanberix.pims.com.ui.newproject.config.business.smarttv.ConfigPrjSmartTvActivity
import lanberix.pims.com.ui.newproject.config.business.telsys.ConfigPrjTelActivity
import lanberix.pims.com.ui.newproject.device.BindDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The business-configuration step of project creation: each part opens its screen for the project, then on to binding devices. */
@RunWith(RobolectricTestRunner::class)
class ConfigProjectActivityTest {

    @Test
    fun eachPartOpensItsScreenForTheProject() {
        // No project row exists for 7; the hub only has to pass the ID on as a Long extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigProjectActivity::class.java).putExtra("PROJECT_ID", 7L)
        val hub = Robolectric.buildActivity(ConfigProjectActivity::class.java, intent).setup().get()
        val parts = listOf(
            R.id.smartTvSetting to ConfigPrjSmartTvActivity::class.java,
            R.id.netSystem to ConfigPrjNetSysActivity::class.java,
            R.id.controlSystem to ConfigPrjRoomCtrlActivity::class.java,
            R.id.telSys to ConfigPrjTelActivity::class.java,
            R.id.nextStep to BindDeviceActivity::class.java)
        // Each started intent is consumed right after its click, so the next iteration reads only
        // its own.
        for ((button, screen) in parts) {
            hub.findViewById<View>(button).performClick()
            val started = shadowOf(hub).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // getLongExtra returns the default -1 when the extra is missing or was put as an Int,
            // so the ID must stay a Long.
            assertEquals(7L, started.getLongExtra("PROJECT_ID", -1))
        }
    }
}
