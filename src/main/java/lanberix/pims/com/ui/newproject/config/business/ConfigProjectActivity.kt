/*
 * Shows a project configuration screen that takes a project id from the launching intent and
 * passes it on to the screens it opens. A non-negative id enables four setting entries, each of
 * which opens its own configuration activity with the id under PROJECT_ID. The back button closes
 * the screen, and next step opens device binding.
 */
package lanberix.pims.com.ui.newproject.config.business

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityConfigProjectBinding
import lanberix.pims.com.ui.newproject.config.business.netsys.ConfigPrjNetSysActivity
import lanberix.pims.com.ui.newproject.config.business.roomctrl.ConfigPrjRoomCtrlActivity
import lanberix.pims.com.ui.newproject.config.business.smarttv.ConfigPrjSmartTvActivity
import lanberix.pims.com.ui.newproject.config.business.telsys.ConfigPrjTelActivity
import lanberix.pims.com.ui.newproject.device.BindDeviceActivity

class ConfigProjectActivity : AppCompatActivity() {

    companion object {
        const val TAG = "ConfigProject"


        // 通过Key获取Value时的Key
        const val PROJECT_ID = "PROJECT_ID"
    }

    /**
     * Assigned in onCreate before initView runs, since initView reads it.
     */
    private lateinit var binding: ActivityConfigProjectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfigProjectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView(){
        // The id is -1 when the caller sent no id under this key.
        val projectId = intent.getLongExtra(PROJECT_ID, -1L)
        Log.d(TAG, "projectId = $projectId")


        // With a negative id the four setting entries get no click listener, so tapping them does
        // nothing.
        if (projectId >= 0L) {

            binding.smartTvSetting.setOnClickListener {
                val intent = Intent(this, ConfigPrjSmartTvActivity::class.java).apply {
                    putExtra(PROJECT_ID, projectId)
                }
                startActivity(intent)
            }

            binding.netSystem.setOnClickListener {
                val intent = Intent(this, ConfigPrjNetSysActivity::class.java).apply {
                    putExtra(PROJECT_ID, projectId)
                }
                startActivity(intent)
            }

            binding.controlSystem.setOnClickListener {
                val intent = Intent(this, ConfigPrjRoomCtrlActivity::class.java).apply {
                    putExtra(PROJECT_ID, projectId)
                }
                startActivity(intent)
            }

            binding.telSys.setOnClickListener {
                val intent = Intent(this, ConfigPrjTelActivity::class.java).apply {
                    putExtra(PROJECT_ID, projectId)
                }
                startActivity(intent)
            }

        }

        binding.back.setOnClickListener {
            finish()
        }

        // This listener is set outside the id check, so a missing id is still forwarded to
        // BindDeviceActivity as -1.
        binding.nextStep.setOnClickListener {
            val intent = Intent(this, BindDeviceActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
            }
            startActivity(intent)
        }
    }


}
