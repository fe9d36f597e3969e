/*
 * Edits the on/off state and VLAN ID of four LAN ports for one project and submits them through
 * SaveLanConfigViewModel. onCreate reads the project id, then initView fills the fields (port 1
 * enabled with VLAN 100 by default, or values from a JSON list in the intent) and wires the save
 * button, which checks the input and builds four OLtPreConfigLanItemConfig items. initObserver
 * reacts to the view model's progress, success and error LiveData. On success, EventBus
 * notifications go out and the screen closes from the success dialog; onDestroy clears dialogs and
 * pending handler messages.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OLtPreConfigLanItemConfig
import lanberix.pims.com.databinding.ActivitySaveLanConfigBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class SaveLanConfigActivity : AppCompatActivity() {
    companion object{
        const val TAG = "SaveLanConfigActivity"
        const val PROJECT_ID = "PROJECT_ID"
        const val INIT_VALUE = "INIT_VALUE"
    }
    /**
     * Stays -1 when the intent carries no PROJECT_ID, and is passed to saveLanConfig unchanged.
     */
    private var projectId:Long = -1L
    lateinit var binding: ActivitySaveLanConfigBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveLanConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID,-1L)
        initView()
        initObserver()
    }
    override fun onDestroy() {
        // Drops any messages still queued on the two handlers given to the dialog helpers, and
        // closes open dialogs so none outlive the window.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        progressBarDialog.dismiss()
        super.onDestroy()
    }
    private lateinit var progressBarDialog: ProgressBarDialog
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private val viewModel:SaveLanConfigViewModel by viewModels()
    private fun initView(){
        progressBarDialog = ProgressBarDialog(this,R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        // Defaults apply only to port 1; if INIT_VALUE is present, the code below overwrites them,
        // and port 1 gets an empty field and an off switch when the list has no lan_id 1.
        binding.Vlan1Edit.setText("100")
        binding.lan1StateSwitch.check = true
        // The custom switch does not toggle itself, so each click flips its check flag here.
        binding.lan1StateSwitch.setOnClickListener {
            binding.lan1StateSwitch.check = !binding.lan1StateSwitch.check
        }
        binding.lan2StateSwitch.setOnClickListener {
            binding.lan2StateSwitch.check = !binding.lan2StateSwitch.check
        }
        binding.lan3StateSwitch.setOnClickListener {
            binding.lan3StateSwitch.check = !binding.lan3StateSwitch.check
        }
        binding.lan4StateSwitch.setOnClickListener {
            binding.lan4StateSwitch.check = !binding.lan4StateSwitch.check
        }
        binding.save.setOnClickListener {
            val lanVlan1 = binding.Vlan1Edit.text.toString()
            val lanVlan2 = binding.Vlan2Edit.text.toString()
            val lanVlan3 = binding.Vlan3Edit.text.toString()
            val lanVlan4 = binding.Vlan4Edit.text.toString()
            // All four VLAN fields must be filled; one blank field shows a prompt and nothing is
            // sent.
            if(lanVlan1.isEmpty() || lanVlan2.isEmpty() || lanVlan3.isEmpty() || lanVlan4.isEmpty()){
                MethodUtil.showCenterToastDialogShort(this,R.string.pls_input)
                return@setOnClickListener
            }
            // Each VLAN ID must be between 0 and 4094 inclusive, for example 4094 passes and 4095
            // is rejected.
            if(lanVlan1.toInt()<0||lanVlan1.toInt()>=4095 || lanVlan2.toInt()<0||lanVlan2.toInt()>=4095
                || lanVlan3.toInt()<0||lanVlan3.toInt()>=4095 || lanVlan4.toInt()<0||lanVlan4.toInt()>=4095){
                MethodUtil.showCenterToastDialogShort(this,R.string.vlan_id_value_range_0_4094)
                return@setOnClickListener
            }
            // Each item holds the fixed port number 1 to 4, the enable flag as 1 or 0, and the
            // VLAN ID.
            val lan1Config = OLtPreConfigLanItemConfig(
                1,
                if(binding.lan1StateSwitch.check)1 else 0,
                lanVlan1.toInt()
            )
            val lan2Config = OLtPreConfigLanItemConfig(
                2,
                if(binding.lan2StateSwitch.check)1 else 0,
                lanVlan2.toInt()
            )
            val lan3Config = OLtPreConfigLanItemConfig(
                3,
                if(binding.lan3StateSwitch.check)1 else 0,
                lanVlan3.toInt()
            )
            val lan4Config = OLtPreConfigLanItemConfig(
                4,
                if(binding.lan4StateSwitch.check)1 else 0,
                lanVlan4.toInt()
            )
            val configList = arrayListOf<OLtPreConfigLanItemConfig>(lan1Config,lan2Config,lan3Config,lan4Config)
            // The outcome comes back through the view model's LiveData handled in initObserver,
            // not as a return value.
            viewModel.saveLanConfig(configList,projectId)
        }
        val init = intent.getStringExtra(INIT_VALUE)
        if(init!=null){
            // TypeToken keeps the generic element type so Gson builds OLtPreConfigLanItemConfig
            // objects rather than untyped maps.
            val type = object :TypeToken<List<OLtPreConfigLanItemConfig>>(){}.type
            val initList = Gson().fromJson<List<OLtPreConfigLanItemConfig>>(init,type)
            Log.d(TAG,"init = $initList")
            // Each port takes the first item with its lan_id, so later duplicates are ignored; if
            // none matches, let receives null and the port shows switch off and an empty field.
            initList.firstOrNull { it.lan_id==1 }.let {
                binding.lan1StateSwitch.check = it?.enable == 1
                binding.Vlan1Edit.setText(it?.vlan_id?.toString() ?: "")
            }
            initList.firstOrNull { it.lan_id==2 }.let {
                binding.lan2StateSwitch.check = it?.enable == 1
                binding.Vlan2Edit.setText(it?.vlan_id?.toString() ?: "")
            }
            initList.firstOrNull { it.lan_id==3 }.let {
                binding.lan3StateSwitch.check = it?.enable == 1
                binding.Vlan3Edit.setText(it?.vlan_id?.toString() ?: "")
            }
            initList.firstOrNull { it.lan_id==4 }.let {
                binding.lan4StateSwitch.check = it?.enable == 1
                binding.Vlan4Edit.setText(it?.vlan_id?.toString() ?: "")
            }
        }
    }
    /**
     * errHandler is bound to the main looper; handler uses the looper of the thread creating the
     * activity, which is the main thread.
     */
    private val errHandler = object :Handler(Looper.getMainLooper()){}
    private val handler = object : Handler(Looper.myLooper()!!){}
    private fun initObserver(){
        // The progress dialog follows the view model flag, shown while true and dismissed while
        // false.
        viewModel.isShowProgressBar.observe(this){
            if(it){
                progressBarDialog.show()
            }else{
                progressBarDialog.dismiss()
            }
        }
        viewModel.success.observe(this){
            // Any value of zero or more counts as success; negative values are ignored.
            if(it>=0){
                // 提交成功 event bus 通知项目列表刷新
                EventBus.getDefault().post(PrjListFragmentEventBusCarrier().apply {
                    event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                })
                // 提交成功 event bus 通知 netsys 刷新配置数据
                EventBus.getDefault().post(NetSysEventBusCarrier().apply {
                    event = "REFRESH_CONFIG"
                })
                // The old success dialog is closed before a new one replaces it, so at most one is
                // tracked; its callback closes the activity.
                sucDialog?.dismiss()
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    this,
                    R.string.submit_successfully,
                    this.handler
                ){
                    finish()
                }
            }
        }
        // Checks run in order: null is ignored, an authentication failure restarts the app, and an
        // exception type shows the exception dialog; each of these stops further handling.
        viewModel.saveLanConfigRequestErr.observe(this){requestErr ->
            if(requestErr==null){
                return@observe
            }
            if(requestErr.authenticationValid!=null){
                // 认证失效 重启app
                MethodUtil.restartApp(this)
                return@observe
            }
            if(requestErr.exceptionDataErrType!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,
                    getString(R.string.submit_fail),
                    requestErr.exceptionDataErrType!!,requestErr.exceptionDataErrDetail, errHandler){
                    Log.d("CreateGroupActivity", "提交失败"+requestErr.exceptionDataErrDetail)
                }
                return@observe
            }
            // This case and the next do not return, so when both a string resource and a message
            // are set, the second dialog replaces the first.
            if(requestErr.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason)+getString(requestErr.normalErrStrResId!!),
                    errHandler
                )
            }
            if(requestErr.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason)+requestErr.normalErrMessage,
                    errHandler
                )
            }
        }
    }
}
