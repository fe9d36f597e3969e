/*
 * Shows one server device's details and port status, and lets the user rename, reboot or
 * factory-reset it through ServerDevManageViewModel. onCreate reads the device fields from the
 * launching Intent, builds the views and tabs, registers the observers, and only then asks for the
 * port status list. Button clicks open confirm or edit dialogs whose callbacks call the view
 * model. The view model's LiveData then drive the loading indicator, progress dialog, port list,
 * error tips or dialogs and success toasts. After a successful reboot or reset, the list page is
 * notified over EventBus and MainActivity is brought back to the top.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityServerDeviceManageBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.project.manager.device.manage.ServerDevManageViewModel.TabType
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.EditDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil.handleExceptionError
import lanberix.pims.com.util.MethodUtil.restartApp
import lanberix.pims.com.util.MethodUtil.showErrPromptDialog
import lanberix.pims.com.util.MethodUtil.showSucCenterToastDialog

class ServerDevManageActivity : AppCompatActivity() {


    private var devIp: String? = null
    private var devModel: String? = null
    private var devName: String? = null
    private var sucDialog: Dialog?=null
    /**
     * Holds the latest error dialog; each error branch dismisses it before assigning a new one, so
     * only one stays open, and onDestroy dismisses whatever is left.
     */
    private var errDialog:Dialog?=null
    private var toastDialog:Dialog?=null
    /**
     * Created in initView; onDestroy dismisses it unconditionally, so initView must have run
     * before the activity is destroyed.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    var devSnId:String?=null
    /**
     * Set in onCreate from getIntExtra with a default of -1, so after onCreate it is non-null and
     * a missing extra shows up as -1.
     */
    var devId:Int?=null
    private val viewModel: ServerDevManageViewModel by viewModels()
    private lateinit var portStatusListAdaptor:PortStatusListAdaptor
    /**
     * Stores the id of the selected tab; tab ids are TabType ordinals, so status is 0 and operate
     * is 1.
     */
    private var curTabId:Int = TabType.status.ordinal
    private lateinit var binding: ActivityServerDeviceManageBinding
    /**
     * Looper.myLooper() is read when the activity is constructed, so the constructing thread must
     * have a Looper or the !! throws; this handler is passed to the success toast dialogs.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Bound to the main looper and passed to every error dialog; onDestroy removes both handlers'
     * pending callbacks and messages so none run after the activity is gone.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    companion object{
        const val TAG="ServerDevManage"
        const val DEV_SN_ID = "DEV_SN_ID"
        const val DEV_NAME="DEV_NAME"
        const val DEV_IP="DEV_IP"
        const val DEV_MODE="DEV_MODE"
        const val DEV_ID="DEV_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerDeviceManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The serial id read below is the key for the port status, reboot and reset calls, while
        // devId is used only for renaming.
        devId = intent.getIntExtra(DEV_ID,-1)
        devSnId = intent.getStringExtra(DEV_SN_ID)
        devModel = intent.getStringExtra(DEV_MODE)
        devIp = intent.getStringExtra(DEV_IP)
        devName = intent.getStringExtra(DEV_NAME)
        initView()
        initObserver()
        // Observers are registered first, so the result of this request reaches the list; with no
        // serial id, nothing is requested and the list stays empty.
        devSnId?.let { viewModel.getServerDevPortStatus(it) }
    }

    override fun onDestroy() {
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView(){
        progressBarDialog = ProgressBarDialog(this,R.style.translucentBgDialog)
        binding.deviceName.setText(devName)
        binding.devSnId.setText(devSnId)
        binding.devModel.setText(devModel)
        binding.devIp.setText(devIp)
        binding.back.setOnClickListener {
            finish()
        }
        initTab()
        val lm = LinearLayoutManager(this)
        // The adapter's click callback receives the tapped item, which is serialized with Gson
        // into the "PORT_INFO" extra; ServerPortInfoActivity must read the same key and parse the
        // same JSON shape.
        portStatusListAdaptor = PortStatusListAdaptor(this){
            /**
             * 启动接口信息页面
             */
            val intent = Intent(this,ServerPortInfoActivity::class.java)
            intent.putExtra("PORT_INFO",Gson().toJson(it))
            startActivity(intent)
        }
        binding.portStatusList.layoutManager = lm
        binding.portStatusList.adapter = portStatusListAdaptor

        binding.editDeviceName.setOnClickListener {
            // The dialog is prefilled with the name currently shown. Its callback receives the new
            // name, which goes to updateServerName together with devId; this can be -1 when the
            // extra was missing.
            EditDialog(this,R.style.normalDialog,getString(R.string.edit_device_name),binding.deviceName.text.toString()){
                devId?.let { it1 -> viewModel.updateServerName(it1, it) }
            }.show()
        }
        binding.reboot.setOnClickListener {
          // The reboot request is sent only after the user confirms, and it is skipped entirely
          // when there is no serial id; reset below follows the same pattern.
          ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_restart)){
              devSnId?.let { it1 -> viewModel.rebootServer(it1) }
          }.show()
        }
        binding.resetFac.setOnClickListener {
            ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_reset_fac)){
                devSnId?.let { it1 -> viewModel.serverResetFac(it1) }
            }.show()
        }
    }

    private fun initTab(){
        binding.devTab.apply {
            val t1 = newTab()
            // Tab ids are set to enum ordinals so that onTabSelected can tell the tabs apart by
            // comparing tab.id.
            t1.id = TabType.status.ordinal
            t1.setText(R.string.state)
            val t2 = newTab()
            t2.id = TabType.operate.ordinal
            t2.setText(R.string.operate)
            addTab(t1)
            addTab(t2)
            // The listener is added after both tabs, so the automatic selection of the first tab
            // does not fire it; the containers' starting visibility comes from the layout.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    curTabId = tab!!.id
                    if(curTabId == TabType.status.ordinal){
                        binding.devStatusContainer.visibility = View.VISIBLE
                        binding.operateContainer.visibility  = View.INVISIBLE
                    }else if(curTabId == TabType.operate.ordinal){
                        binding.devStatusContainer.visibility = View.INVISIBLE
                        binding.operateContainer.visibility  = View.VISIBLE
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    private fun initObserver(){
        // Toggles the inline loading view, whereas progressDialogIsShow below shows or hides the
        // modal progress dialog.
        viewModel.progressIsShow.observe(this){
            if(it){
                binding.loading.visibility = View.VISIBLE
            }else{
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.progressDialogIsShow.observe(this){
            if(it){
                progressBarDialog.show()
            }else{
                progressBarDialog.dismiss()
            }
        }
        viewModel.portStatusList.observe(this){
            if(it==null)return@observe
            portStatusListAdaptor.submitList(it)
        }
        // Errors are checked in a fixed priority: authentication, then exception data, then a
        // string resource, then a raw message; the first non-null one is handled and the rest are
        // ignored. Port status errors are shown inline in errTip rather than in a dialog.
        viewModel.requestPortStatusErr.observe(this){
            if(it==null)return@observe
            if(it.authenticationValid!=null){
                // Any non-null authenticationValid is treated as a lost session and restarts the
                // app instead of showing an error.
                restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType!=null) {
                handleExceptionError(this, binding.errTip,getString(R.string.data_get_failed_pls_exit),
                    it.exceptionDataErrType, it.exceptionDataErrDetail)
                return@observe
            }
            if(it.normalErrStrResId!=null){
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(it.normalErrStrResId!!)
                return@observe
            }
            if(it.normalErrMessage!=null){
                binding.errTip.visibility = View.VISIBLE
                // The tip shows the generic failure text, a line break, then the reason label
                // directly followed by the server's message, e.g. "<failed text>\n<reason
                // label>timeout".
                binding.errTip.text = getString(R.string.data_get_failed_pls_exit)+"\n" +
                        getString(R.string.failed_reason) +it.normalErrMessage
                return@observe
            }
        }

        viewModel.rebootErr.observe(this){
            if(it==null)return@observe
            if(it.authenticationValid!=null){
                restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType!=null) {
                errDialog?.dismiss()
                errDialog = handleExceptionError(this, getString(R.string.reboot_fail),
                    it.exceptionDataErrType, it.exceptionDataErrDetail, errHandler){
                    Log.d("TelConfigActivity","重启服务器失败"+it.exceptionDataErrDetail)
                }
                return@observe
            }
            // This branch does not return. If normalErrMessage is also set, the next branch
            // dismisses this dialog and replaces it, so the raw message is what the user ends up
            // seeing; the reset and rename observers behave the same way.
            if(it.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.reboot_fail),getString(R.string.failed_reason) +
                        getString(it.normalErrStrResId!!),errHandler)
            }
            if(it.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.reboot_fail),getString(R.string.failed_reason) +
                        it.normalErrMessage,errHandler)
                return@observe
            }
        }
        viewModel.rebootSuc.observe(this){
            // Any value of 0 or more counts as success, and negative values are ignored. The
            // callback passed to the toast runs after it: it tells the project list to refresh,
            // then reopens MainActivity with CLEAR_TOP and SINGLE_TOP so the activities above an
            // existing instance are cleared, and finishes this one.
            if(it>=0){
                sucDialog = showSucCenterToastDialog(this,R.string.reboot_suc,handler){
                    //重启成功后发送回列表页面
                    val carrier = PrjListFragmentEventBusCarrier()
                    carrier.event = "UPDATE_PRJ_LIST"
                    EventBus.getDefault().post(carrier)
                    val i = Intent(this, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(i)
                    finish()
                }
            }
        }

        viewModel.resetFacErr.observe(this){
            if(it==null)return@observe
            if(it.authenticationValid!=null){
                restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType!=null) {
                errDialog?.dismiss()
                errDialog = handleExceptionError(this, getString(R.string.reset_fac_failed),
                    it.exceptionDataErrType, it.exceptionDataErrDetail, errHandler){
                    Log.d("TelConfigActivity","恢复出厂失败"+it.exceptionDataErrDetail)
                }
                return@observe
            }
            if(it.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.reset_fac_failed),getString(R.string.failed_reason) +
                        getString(it.normalErrStrResId!!),errHandler)
            }
            if(it.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.reset_fac_failed),getString(R.string.failed_reason) +
                        it.normalErrMessage,errHandler)
                return@observe
            }
        }

        viewModel.resetFacSuc.observe(this){
            // Same flow as a successful reboot: a value of 0 or more shows the toast, refreshes
            // the project list and returns to MainActivity.
            if(it>=0){
                sucDialog = showSucCenterToastDialog(this,R.string.reset_fac_suc,handler){
                    //恢复出厂成功后发送回列表页面
                    val carrier = PrjListFragmentEventBusCarrier()
                    carrier.event = "UPDATE_PRJ_LIST"
                    EventBus.getDefault().post(carrier)
                    val i = Intent(this, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(i)
                    finish()
                }
            }
        }

        // Handles rename errors with the same priority and fall-through as the reboot errors,
        // using the rename failure title.
        viewModel.updateServerNameErr.observe(this){
            if(it==null)return@observe
            if(it.authenticationValid!=null){
                restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType!=null) {
                errDialog?.dismiss()
                errDialog = handleExceptionError(this, getString(R.string.update_dev_name_failed),
                    it.exceptionDataErrType, it.exceptionDataErrDetail, errHandler) {
                    Log.d("TelConfigActivity","更新设备名称失败"+it.exceptionDataErrDetail)
                }
                return@observe
            }
            if(it.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.update_dev_name_failed),getString(R.string.failed_reason) +
                        getString(it.normalErrStrResId!!),errHandler)
            }
            if(it.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog = showErrPromptDialog(this,getString(R.string.update_dev_name_failed),getString(R.string.failed_reason) +
                        it.normalErrMessage,errHandler)
                return@observe
            }
        }

        // A null or empty name is ignored. Otherwise the header is updated, and the device list is
        // told to refresh through EventBusCarrier with "UPDATE_SEVER_DEV_LIST", a different
        // carrier and event from the project-list refresh above. The toast has no callback, so the
        // user stays on this page.
        viewModel.newServerName.observe(this){
            if(!TextUtils.isEmpty(it)){
                binding.deviceName.setText(it)
                //发EventBus事件给列表页面
                val carrier = EventBusCarrier()
                carrier.event = "UPDATE_SEVER_DEV_LIST"
                EventBus.getDefault().post(carrier)
                sucDialog = showSucCenterToastDialog(this,R.string.update_dev_name_suc,handler)
            }
        }
    }

}
