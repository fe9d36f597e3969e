/*
 * Checks that RetrievePasswordActivity shows its phone field on start and that tapping ok finishes
 * it; no backend is needed, so the class does not extend BackendTest.
 */
package lanberix.pims.com.ui.register

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import lanberix.pims.com.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordActivityTest {

    @Test
    fun showsItsFormAndOkClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RetrievePasswordActivity::class.java)
        val activity = Robolectric.buildActivity(RetrievePasswordActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<android.widget.EditText>(R.id.phoneNumber).isShown)
        // Checked before the tap, so the later isFinishing result can only come from the ok
        // button.
        assertFalse(activity.isFinishing)
        activity.findViewById<android.widget.Button>(R.id.ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
