/*
 * Shows the server operation log screen by inflating its layout in onCreate, and it holds no
 * state.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import lanberix.pims.com.R

class ServerOperationLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_operation_log)
    }
}
