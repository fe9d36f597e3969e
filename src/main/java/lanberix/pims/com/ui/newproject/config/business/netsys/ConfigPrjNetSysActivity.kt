/*
 * Shows and edits a project's network-system pre-configuration. It reads the project id from the
 * launching intent and asks the view model to load that project's settings. LiveData observers
 * show a progress dialog, show an error dialog, fill in the OLT config name and sync cycle, and
 * keep the LAN, WiFi and phone sections as JSON strings. Each row opens an editor screen and
 * passes it the project id and, when one is cached, that JSON as INIT_VALUE. EventBus messages
 * then update the labels or trigger a reload; the subscriber is registered in onCreate and
 * unregistered in onDestroy.
 */
package lanberix.pims.com.ui.newproject.config.business.netsys

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityConfigPrjNetSysBinding
import lanberix.pims.com.ui.netsys.config.options.NetSysEventBusCarrier
import lanberix.pims.com.ui.netsys.config.options.SaveLanConfigActivity
import lanberix.pims.com.ui.netsys.config.options.SaveOltConfigNameActivity
import lanberix.pims.com.ui.netsys.config.options.SaveOltSyncCycleActivity
import lanberix.pims.com.ui.netsys.config.options.TelConfigActivity
import lanberix.pims.com.ui.netsys.config.options.WifiConfigSettingActivity
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class ConfigPrjNetSysActivity: AppCompatActivity() {
    private lateinit var binding: ActivityConfigPrjNetSysBinding
    private val viewModel: ConfigPrjNetSysViewModel by viewModels()

    private lateinit var progressBarDialog: ProgressBarDialog
    private var errDialog: Dialog? = null
    /**
     * Overrides nothing; it is handed to MethodUtil.handlerErrDialog, and its pending callbacks
     * are cleared in onDestroy so none run after the screen is gone.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Stays -1 when the intent has no PROJECT_ID extra; that value is still sent to the view model
     * and to every editor screen.
     */
    private var projectId = -1L

    /**
     * These three hold the JSON of the last loaded section and stay null until one arrives; a
     * later load without that section keeps the old string.
     */
    private var lanConfigStr: String? = null
    private var wifiConfigStr: String? = null
    private var telConfigStr: String? = null

    companion object {
        const val TAG = "ConfigPrjNetSys"

        const val PROJECT_ID = "PROJECT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigPrjNetSysBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)

        projectId = intent.getLongExtra(PROJECT_ID, -1L)

        initView()
        initObserver()

        // Starts the load; its results reach the screen only through the observers set up just
        // above.
        viewModel.requestPreConfig(projectId)
    }

    override fun onDestroy() {
        // Initialized in initView, which onCreate calls, so this lateinit access does not throw.
        progressBarDialog.dismiss()
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.oltBasicPreConfigNameSetting.setOnClickListener {
            val intent = Intent(this, SaveOltConfigNameActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            startActivity(intent)
        }
        binding.oltBasicPreConfigSyncCycleSetting.setOnClickListener {
            val intent = Intent(this, SaveOltSyncCycleActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            startActivity(intent)
        }
        binding.lanConfigSetting.setOnClickListener {
            val intent = Intent(this, SaveLanConfigActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            // INIT_VALUE is added only after a LAN section has loaded; before that, the editor
            // starts with no initial value.
            if (lanConfigStr != null) {
                intent.putExtra("INIT_VALUE", lanConfigStr)
            }
            startActivity(intent)
        }
        binding.wifiConfigSetting.setOnClickListener {
            val intent = Intent(this, WifiConfigSettingActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            if (wifiConfigStr != null) {
                intent.putExtra("INIT_VALUE", wifiConfigStr)
            }
            startActivity(intent)
        }
        binding.telConfigSetting.setOnClickListener {
            val intent = Intent(this, TelConfigActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            if (telConfigStr != null) {
                intent.putExtra("INIT_VALUE", telConfigStr)
            }
            startActivity(intent)
        }
    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        viewModel.requestPreConfigErr.observe(this) {
            // A null error clears nothing and shows no dialog.
            if (it == null) return@observe
            // Closes any earlier error dialog so repeated failures replace it rather than
            // stacking.
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed), it, this, errHandler)
        }

        viewModel.oltBasicConfig.observe(this) {
            if (it == null) return@observe
            // When the name is null or empty, the row keeps its existing text and colour.
            if (!TextUtils.isEmpty(it.PROFNAME)){
                binding.oltConfigName.setText(it.PROFNAME)
                binding.oltConfigName.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            }
            // Only null is skipped, so a cycle of 0 is shown as "0".
            if (it.SYNC_CYCLE != null) {
                binding.syncCycle.setText(it.SYNC_CYCLE.toString())
                binding.syncCycle.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            }
            if (it.LAN_JSON != null) {
                // Each section is turned back into a JSON string so it can travel as a String
                // extra in an Intent.
                val gson = Gson()
                lanConfigStr = gson.toJson(it.LAN_JSON)
            }
            if (it.WIFI_JSON != null) {
                val gson = Gson()
                wifiConfigStr = gson.toJson(it.WIFI_JSON)
            }
            if (it.PHONE_JSON != null) {
                val gson = Gson()
                telConfigStr = gson.toJson(it.PHONE_JSON)
            }
        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so the binding views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: NetSysEventBusCarrier) {
        // The event name must match one of these strings exactly; any other event is ignored.
        when(carrier.event) {
            "SAT_OLT_CONFIG_NAME_TO_UI" -> {
                binding.oltConfigName.setText(carrier.oltConfigName)
                binding.oltConfigName.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            }
            "SET_OLT_SYNC_CYCLE_TO_UI" -> {
                binding.syncCycle.setText(carrier.syncCycle.toString())
                binding.syncCycle.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            }
            "REFRESH_CONFIG" -> {
                // Reloads from the server; the oltBasicConfig observer then refreshes the labels
                // and the cached JSON strings.
                viewModel.requestPreConfig(projectId)
            }
        }
    }


}
