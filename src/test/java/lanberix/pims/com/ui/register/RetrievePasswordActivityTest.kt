package lanberix.pims.com.ui.register

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import lanberix.pims.com.R
import org.junit.Assert.assertEquals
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
        // The committed R.java id is the one aapt linked, and the layout's views are found by it.
        assertEquals("lanberix.pims.com:layout/activity_retrieve_password",
            activity.resources.getResourceName(R.layout.activity_retrieve_password))
        assertTrue(activity.findViewById<android.widget.EditText>(R.id.phoneNumber).isShown)
        assertFalse(activity.isFinishing)
        activity.findViewById<android.widget.Button>(R.id.ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
