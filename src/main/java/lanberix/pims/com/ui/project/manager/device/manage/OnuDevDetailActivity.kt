/*
 * Shows one network user device's details and lets the user reboot it or replace its
 * configuration. onCreate reads the device and project ids from the intent, wires the clicks and
 * LiveData observers, then asks OnuDevDetailViewModel for the detail; every result comes back
 * through those observers. The detail observer fills the screen and sets isOnline and
 * productClass, which both action buttons depend on. Failures go through errDialog, which holds
 * only the newest error dialog. Success dialogs post a list update on EventBus and close the
 * screen when dismissed.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityOunDevDetailBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**网络用户设备详情**/
class OnuDevDetailActivity : AppCompatActivity() {

    /**
     * TAG is a log label; DEV_ID and PROJECT_ID are the intent extra keys the caller must set.
     */
    companion object{
        const val TAG = "OunDevDetailActivity"
        /**网络设备ID**/
        const val DEV_ID = "DEV_ID"
        /**项目id**/
        const val PROJECT_ID = "PROJECT_ID"
    }

    private lateinit var binding: ActivityOunDevDetailBinding
    private val viewModel:OnuDevDetailViewModel by viewModels()
    /**
     * Stays false until a detail arrives with status 1, so both actions are blocked until then.
     */
    private var isOnline = false
    var devID = -1
    var prjId = -1L

    /**
     * Created in initView, so initView must run before any observer shows it and before onDestroy
     * dismisses it.
     */
    private lateinit var progressBarDialog: ProgressBarDialog // 进度条框
    /**
     * Tied to the looper of the thread that builds the activity; it is handed to the success toast
     * dialogs and cleared in onDestroy.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private var errDialog:Dialog? = null
    private var sucDialog:Dialog? = null
    private var toastDialog:Dialog? = null

    /**
     * Handed to every error dialog helper and cleared in onDestroy along with handler.
     */
    private val errHandler = object:Handler(Looper.getMainLooper()){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOunDevDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras leave -1, and requestDetail is still called with that id.
        devID = intent.getIntExtra(DEV_ID,-1)
        prjId = intent.getLongExtra(PROJECT_ID,-1)

        // initView must come first because the observers use progressBarDialog, which it creates.
        initView()
        initObserver()

        viewModel.requestDetail(devID)
    }

    override fun onDestroy() {
        progressBarDialog.dismiss()
        // Clears pending callbacks so a success toast's dismissListener cannot post the list update or
        // call finish after destruction.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        // Each tracked dialog is dismissed so no dialog window outlives the activity.
        if(errDialog != null){ errDialog!!.dismiss() }
        if(sucDialog != null){ sucDialog!!.dismiss() }
        if(toastDialog != null){ toastDialog!!.dismiss() }
        super.onDestroy()
    }

    /**
     * Filled by the detail observer. replaceConfig only reads it once isOnline is true, and that
     * same observer sets isOnline, so a loaded value is what gets sent.
     */
    private var productClass = ""

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this,R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            finish()
        }

        // A single tab with id 1 and the operate label is added.
        val tab1 = binding.devTab.newTab()
        tab1.id = 1
        tab1.setText(R.string.operate)
        binding.devTab.addTab(tab1)

        binding.reboot.setOnClickListener {
            // Offline or not yet loaded devices get a short toast and no request.
            if(!isOnline){
                Toast.makeText(this,R.string.device_offline,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The reboot request is sent only from the confirm button of this dialog.
            val confirmDialog = ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_restart),okListener = {
                viewModel.rebootDev(devID)
            })
            confirmDialog.show()
        }

        binding.replaceConfig.setOnClickListener {
            if(!isOnline){
                Toast.makeText(this,R.string.device_offline,Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The config list comes back through onuConfigListForReplace, which opens the picker.
            viewModel.getConfigListForReplace(prjId,productClass)
        }
    }

    private fun initObserver() {
        viewModel.progressIsShow.observe(this){
            // INVISIBLE keeps the loading view's space in the layout.
            if(it) binding.loading.visibility = View.VISIBLE
            else binding.loading.visibility = View.INVISIBLE
        }

        viewModel.progressDialogIsShow.observe(this){
            if(it) progressBarDialog.show()
            else progressBarDialog.dismiss()
        }

        viewModel.ounDevDetail.observe(this){
            if(it == null) return@observe
            binding.devSnId.text = it.ont_sn
            binding.devModel.text = it.product_class
            productClass = it.product_class

            binding.ipAddress.text = it.ip
            binding.macAddress.text = it.arm_mac

            // An empty or null room or last online time is shown as "--".
            if(TextUtils.isEmpty(it.ont_room)){ binding.roomNumber.text = "--" }
            else { binding.roomNumber.text = it.ont_room }

            if(TextUtils.isEmpty(it.last_online_time)){ binding.lastOnlineTime.text = "--" }
            else { binding.lastOnlineTime.text = it.last_online_time }

            // Only status 1 counts as online; any other value, e.g. 0 or 2, shows the offline text
            // and color.
            val status = it.status
            if(status == 1){
                binding.isOnLine.setText(R.string.online)
                binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.online_text))
            }else{
                binding.isOnLine.setText(R.string.offline)
                binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.off_line_text2))
            }
            isOnline = it.status == 1
        }

        // Null values are skipped; otherwise any earlier error dialog is dismissed so errDialog
        // keeps only the newest one.
        viewModel.ounDevDetailErr.observe(this){
            if(it == null) return@observe
            if(errDialog != null){ errDialog!!.dismiss() }
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed),it,this,errHandler)
        }

        viewModel.rebootErr.observe(this){
            if(it == null) return@observe
            // An authentication error restarts the app and skips every other field.
            if(it.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            // This branch returns, so the normal error fields are not shown alongside it.
            if(it.exceptionDataErrType != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.reboot_fail),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler,dismissListener = {
                    Log.d("CtrlScreenDetail","重启小威智控屏失败" + it.exceptionDataErrDetail)
                })
                return@observe
            }
            // These two checks do not return. When both fields are set, the message dialog
            // dismisses and replaces the resource one.
            if(it.normalErrStrResId != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.reboot_fail),getString(R.string.failed_reason) + getString(it.normalErrStrResId),errHandler)
            }
            if(it.normalErrMessage != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.reboot_fail),getString(R.string.failed_reason) + it.normalErrMessage,errHandler)
            }
        }

        viewModel.rebootSuc.observe(this){
            // Negative values are skipped; any other value shows the success dialog.
            if(it < 0) return@observe
            // On dismiss, an UPDATE_NET_WORK_DEV_LIST carrier is posted on EventBus and the screen
            // finishes.
            toastDialog = MethodUtil.showSucCenterToastDialog(this,R.string.reboot_suc,handler,dismissListener = {
                val carrier = DevManagerListEventCarrier()
                carrier.event = "UPDATE_NET_WORK_DEV_LIST"
                EventBus.getDefault().post(carrier)
                finish()
            })
        }

        viewModel.onuConfigListForReplace.observe(this){
            if(it == null) return@observe
            // Each entry pairs the config id with a label: room 302 and serial S1 give "302(S1)",
            // and an empty room gives "--(S1)".
            val strList = ArrayList<Pair<Int,String>>()
            it.forEach { configDetail->
                val room:String = if(TextUtils.isEmpty(configDetail.ont_room)){"--"}else{configDetail.ont_room!!}
                val displayStr = room + "(" + configDetail.ont_sn + ")"
                val id = configDetail.id
                strList.add(Pair(id,displayStr))
            }
            // Whatever CommonListDialog passes as sltIdx goes straight to applyConfigToDev as the
            // chosen config; sltStr is not used.
            val dialog = CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.select_configuration),strList,itemSelectListener = { sltIdx, sltStr ->
                viewModel.applyConfigToDev(prjId,devID,sltIdx)
            })
            dialog.show()
        }

        viewModel.onuConfigListForReplaceErr.observe(this){
            if(it == null) return@observe
            if(errDialog != null){ errDialog!!.dismiss() }
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.replace_failed),it,this,errHandler)
        }

        // Same flow as the reboot success, but the dialog is kept in sucDialog.
        viewModel.applyConfigToDevSuc.observe(this){
            if(it < 0) return@observe
            sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.replace_suc,handler,dismissListener = {
                val carrier = DevManagerListEventCarrier()
                carrier.event = "UPDATE_NET_WORK_DEV_LIST"
                EventBus.getDefault().post(carrier)
                finish()
            })
        }

        // Handled in the same order as rebootErr, with the replace failure title.
        viewModel.applyConfigToDevErr.observe(this){
            if(it == null) return@observe
            if(it.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.replace_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler,dismissListener = {
                    Log.d("CtrlScreenDetail","替换小威智控屏失败" + it.exceptionDataErrDetail)
                })
                return@observe
            }
            if(it.normalErrStrResId != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.replace_failed),getString(R.string.failed_reason) + getString(it.normalErrStrResId),errHandler)
            }
            if(it.normalErrMessage != null){
                if(errDialog != null){ errDialog!!.dismiss() }
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.replace_failed),getString(R.string.failed_reason) + it.normalErrMessage,errHandler)
            }
        }
    }

}
