/*
 * Shows the smart TV configuration screen by inflating its layout in onCreate; the companion
 * object holds two string constants, and the activity keeps no other state.
 */
package lanberix.pims.com.ui.project.manager.smarttv.config

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R

class SmartTvConfigActivity : AppCompatActivity() {

    companion object {
        const val TAG = "SmartTvConfigActivity"
        const val PROJECT_ID = "PROJECT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_tv_config)
    }
}
