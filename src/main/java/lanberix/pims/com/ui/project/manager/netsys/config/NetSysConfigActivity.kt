/*
 * Shows a project's network pre-configuration and lets the user edit it and push it out. onCreate
 * reads the project id, builds the dialogs and click handlers, attaches LiveData observers, then
 * asks the view model for the current config. Observers fill the OLT name and sync-cycle labels
 * and cache the LAN, WiFi and phone sections as JSON strings, which seed the matching editor
 * screens. Distribution results come back through separate success and error LiveData that open
 * dialogs. EventBus messages from the editor screens either reload the config or patch single
 * labels, and the subscription lasts from onCreate to onDestroy.
 */
package lanberix.pims.com.ui.project.manager.netsys.config

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityNetSysConfigBinding
import lanberix.pims.com.ui.netsys.config.options.NetSysEventBusCarrier
import lanberix.pims.com.ui.netsys.config.options.SaveLanConfigActivity
import lanberix.pims.com.ui.netsys.config.options.SaveOltConfigNameActivity
import lanberix.pims.com.ui.netsys.config.options.SaveOltSyncCycleActivity
import lanberix.pims.com.ui.netsys.config.options.TelConfigActivity
import lanberix.pims.com.ui.netsys.config.options.WifiConfigSettingActivity
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.ProgressBarDialog2
import lanberix.pims.com.util.MethodUtil

class NetSysConfigActivity:AppCompatActivity() {
    /**
     * olt基础预配置修改
     * lan配置修改
     * wifi配置修改
     * 电话配置修改
     */
    companion object{
        const val TAG = "NetSysConfig"
        /**
         * The same key reads this screen's extra and is passed to every editor screen it opens.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
    private lateinit var binding: ActivityNetSysConfigBinding
    private val viewModel by viewModels<NetSysConfigViewModel>()
    /**
     * Stays -1 when the launching intent has no id, and that value is still passed on to the view
     * model and the editors.
     */
    private var projectId = -1L

    /**
     * Cached JSON for each editor; while one stays null, its editor opens without INIT_VALUE.
     */
    private var lanConfigStr:String? = null
    private var wifiConfigStr:String? = null
    private var telConfigStr:String? = null

    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var distributeProgressBar:ProgressBarDialog2
    private var errDialog:Dialog? = null
    private var sucDialog:Dialog? = null

    /**
     * Both handlers go to the MethodUtil dialog helpers; onDestroy clears their queued messages so
     * delayed dialog work does not run after the screen is gone.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()){}
    private val handler = object :Handler(Looper.myLooper()!!){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNetSysConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration comes after inflation because handleMessage writes straight into binding.
        EventBus.getDefault().register(this)
        projectId = intent.getLongExtra(PROJECT_ID,-1L)
        // Must run before initObserver, whose observers use the lateinit progress dialogs.
        initView()
        initObserver()
        viewModel.requestPreConfig(projectId)
    }

    override fun onDestroy() {
        // These lateinit dialogs are created in initView, so this relies on onCreate having
        // completed.
        progressBarDialog.dismiss()
        distributeProgressBar.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView(){
        progressBarDialog = ProgressBarDialog(this,R.style.translucentBgDialog)
        distributeProgressBar = ProgressBarDialog2(this,R.style.normalDialog,getString(R.string.sending))
        binding.run {
            back.setOnClickListener {
                finish()
            }
            oltBasicPreConfigNameSetting.setOnClickListener{
                startActivity(Intent(this@NetSysConfigActivity,SaveOltConfigNameActivity::class.java)
                .apply {
                    putExtra(PROJECT_ID,projectId)
                })
            }
            oltBasicPreConfigSyncCycleSetting.setOnClickListener {
                startActivity(Intent(this@NetSysConfigActivity,SaveOltSyncCycleActivity::class.java)
                    .apply {
                        putExtra(PROJECT_ID,projectId)
                    })
            }
            lanConfigSetting.setOnClickListener {
                startActivity(Intent(this@NetSysConfigActivity,SaveLanConfigActivity::class.java)
                    .apply {
                        putExtra(PROJECT_ID,projectId)
                        // The extra is added only once a loaded config has supplied a LAN section.
                        lanConfigStr?.let {tmp-> putExtra("INIT_VALUE",tmp) }
                    })
            }
            wifiConfigSetting.setOnClickListener {
                startActivity(Intent(this@NetSysConfigActivity,WifiConfigSettingActivity::class.java)
                    .apply {
                        putExtra(PROJECT_ID,projectId)
                        wifiConfigStr?.let {tmp-> putExtra("INIT_VALUE",tmp) }
                    })
            }
            telConfigSetting.setOnClickListener {
                startActivity(Intent(this@NetSysConfigActivity,TelConfigActivity::class.java)
                    .apply {
                        putExtra(PROJECT_ID,projectId)
                        telConfigStr?.let {tmp-> putExtra("INIT_VALUE",tmp) }
                    })
            }
            distribute.setOnClickListener {
                // The outcome comes back through the distributeSuc and distributeErr observers
                // rather than a return value.
                viewModel.prjDistributeConfig(projectId)
            }
        }
    }

    private fun initObserver(){
        viewModel.isShowProgressBar.observe(this){isShow->
            if(isShow) progressBarDialog.show()
            else progressBarDialog.dismiss()
        }
        viewModel.oltBasicConfig.observe(this){config->
            config?:return@observe
            // A label is overwritten and turned black only when a value exists; otherwise the
            // layout's default text and colour stay.
            if(!TextUtils.isEmpty(config.PROFNAME)){
                binding.oltConfigName.text = config.PROFNAME
                binding.oltConfigName.setTextColor(ContextCompat.getColor(this,R.color.text_black))
            }
            if(config.SYNC_CYCLE!=null){
                binding.syncCycle.text = config.SYNC_CYCLE.toString()
                binding.syncCycle.setTextColor(ContextCompat.getColor(this,R.color.text_black))
            }
            if(config.LAN_JSON!=null){
                // A section missing on a later load leaves the earlier cached string in place
                // instead of clearing it.
                lanConfigStr = Gson().toJson(config.LAN_JSON)
            }
            if(config.WIFI_JSON!=null){
                wifiConfigStr = Gson().toJson(config.WIFI_JSON)
            }
            if(config.PHONE_JSON!=null){
                telConfigStr = Gson().toJson(config.PHONE_JSON)
            }
        }
        viewModel.distributeProgressBar.observe(this){
            if(it==true) distributeProgressBar.show()
            else distributeProgressBar.dismiss()
        }
        viewModel.distributeSuc.observe(this){isSuc->
            if(isSuc>=0){
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.distribute_suc,handler){
                    finish()
                }
            }
        }
        viewModel.distributeErr.observe(this){distErr->
            distErr?:return@observe
            // An invalid login restarts the app and stops here; an exception type gets its own
            // dialog and also stops.
            if(distErr.authenticationValid!=null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if(distErr.exceptionDataErrType!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.distribute_fail),
                    distErr.exceptionDataErrType,distErr.exceptionDataErrDetail,errHandler){
                    Log.d("RoomCtrlConfig","提交失败"+distErr.exceptionDataErrDetail)
                }
                return@observe
            }
            // These three checks do not return, so when several are set each one replaces the
            // previous dialog. For example, with both a code and a message, only the message
            // dialog stays on screen.
            if(distErr.normalErrCode!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.distribute_fail), getString(R.string.failed_reason)+MethodUtil.parseDistributeErrorCode(this,distErr.normalErrCode),errHandler)
            }
            if(distErr.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.distribute_fail), getString(R.string.failed_reason)+ getString(distErr.normalErrStrResId!!),errHandler)
            }
            if(distErr.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.distribute_fail), getString(R.string.failed_reason)+distErr.normalErrMessage,errHandler)
            }
        }
    }

    /**
     * MAIN mode delivers events on the UI thread, so the label updates below may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: NetSysEventBusCarrier){
        // Events with any other string are ignored.
        when(carrier.event){
            "REFRESH_CONFIG"->{
                // A full reload, which also refreshes the cached LAN, WiFi and phone JSON.
                viewModel.requestPreConfig(projectId)
            }
            "SAT_OLT_CONFIG_NAME_TO_UI"->{
                // Patches the label from the event without a reload; the cached JSON strings stay
                // as they were.
                binding.oltConfigName.text = carrier.oltConfigName
                binding.oltConfigName.setTextColor(ContextCompat.getColor(this,R.color.text_black))
            }
            "SET_OLT_SYNC_CYCLE_TO_UI"->{
                binding.syncCycle.text = carrier.syncCycle.toString()
                binding.syncCycle.setTextColor(ContextCompat.getColor(this,R.color.text_black))
            }
        }
    }
}
