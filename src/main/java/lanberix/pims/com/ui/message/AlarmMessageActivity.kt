/*
 * Shows the activity_alarm_message layout, with no further logic, state or data loading.
 */
package lanberix.pims.com.ui.message

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R

class AlarmMessageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alarm_message)
    }
}
