/*
 * Lets the user pick a device to replace and a replacement for it, then starts the replacement
 * through ReplaceDevViewModel. The two pick screens are started with the project ID, and the
 * chosen devices come back as EventBus events that handleEvent stores in curOldDevItemData and
 * curNewDevItemData. The replace button checks that both are set, asks for confirmation, then
 * calls syncBackupDataBoundServerDev for FUSION_SERVER or replaceOltConfig for OLT. initObserver
 * maps the view model's LiveData to the progress dialog, error dialogs and success toasts that
 * lead back to MainActivity. onCreate registers with EventBus, and onDestroy unregisters,
 * dismisses every dialog and clears both handlers.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MainActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityReplaceDeviceBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.WhiteOkPromptDialog
import lanberix.pims.com.util.DeviceType
import lanberix.pims.com.util.MethodUtil

class ReplaceDeviceActivity : AppCompatActivity() {
    /**
     * Stays -1 when the intent has no PROJECT_ID extra; it is forwarded unchanged to both pick
     * screens.
     */
    private var projectId: Long = -1

    companion object {
        const val TAG="ReplaceDeviceActivity"
        const val PROJECT_ID = "PROJECT_ID"
    }

    internal val viewModel: ReplaceDevViewModel by viewModels()
    lateinit var binding: ActivityReplaceDeviceBinding
    private lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Built when the activity is constructed, so it uses the main looper; toast dialogs get it,
     * and onDestroy clears its queue.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Set only by the SET_THE_DEV_TO_BE_REPLACED event; its type and model are sent to the
     * new-device picker, and its type selects which replace call runs.
     */
    var curOldDevItemData: DevItemData? = null
    /**
     * Set by SET_NEW_DEV and reset to null when the old device's type or model changes.
     */
    var curNewDevItemData: DevItemData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 注册EventBus
        EventBus.getDefault().register(this)
        // Read after EventBus registration, before the views are wired, so the click listeners
        // below always see the final project ID.
        projectId = intent.getLongExtra(PROJECT_ID, -1L)
        initView()
        initObserver()
    }

    private fun initView(){
        progressBarDialog =
            ProgressBarDialog(this, R.style.translucentBgDialog)
        // Returning true for the back key's up action keeps the user from closing the progress
        // dialog while a request runs; every other key gets default handling.
        progressBarDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                true
            } else {
                // 其他键，按照默认处理
                false
            }
        }
        binding.back.setOnClickListener{
            finish()
        }

        //选择新/旧设备
        binding.selectOldDevBtn.setOnClickListener {
            val intent = Intent(this, OldDevListActivity::class.java)
            intent.putExtra("PROJECT_ID", projectId)
            this.startActivity(intent)
        }
        binding.selectNewDevBtn.setOnClickListener {
            // The new-device picker needs the old device's type and model, so it stays blocked
            // until an old device is chosen; any earlier toast is dismissed first so toasts never
            // stack.
            if(this.curOldDevItemData==null){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    this, getString(R.string.pls_select_configuration), handler
                )
                return@setOnClickListener
            }
            val intent = Intent(this, SelectNewDevActivity::class.java)
            intent.putExtra("PROJECT_ID", projectId)
            intent.putExtra("DEV_TYPE", curOldDevItemData!!.deyType)
            intent.putExtra("DEV_MODE",curOldDevItemData!!.devModel)
            this.startActivity(intent)
        }

        binding.reboot.setOnClickListener{
            // The flag is read only on the FUSION_SERVER path, where it is sent as 1 when checked
            // and 0 otherwise.
            binding.reboot.check = !binding.reboot.check
        }
        binding.replace.setOnClickListener{
            if(curOldDevItemData==null){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    this, R.string.pls_select_configuration, handler
                )
                return@setOnClickListener
            }
            if(curNewDevItemData==null){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    this, R.string.pls_select_device, handler
                )
                return@setOnClickListener
            }
            //按旧设备类型确认后发起更换
            when(curOldDevItemData!!.deyType){
                "FUSION_SERVER"->{
                    // An old device type other than FUSION_SERVER or OLT matches no branch, so
                    // tapping replace then does nothing.
                    val dialog = WhiteOkPromptDialog(
                        this,
                        R.style.translucentBgDialog,
                        R.drawable.yellow_alert,
                        getString(R.string.prompt),
                        getString(R.string.replace_dev_alert),
                        true
                    ) {
                        // Handed to the prompt dialog as its action; for example, IDs 12 and 34
                        // with reboot checked become the call (12, 34, 1).
                        viewModel.syncBackupDataBoundServerDev(curOldDevItemData!!.ID,
                            curNewDevItemData!!.ID,
                            if (binding.reboot.check) 1 else 0
                        )
                    }
                    dialog.show()
                }
                "OLT"->{
                    val dialog = WhiteOkPromptDialog(
                        this,
                        R.style.translucentBgDialog,
                        R.drawable.yellow_alert,
                        getString(R.string.prompt),
                        getString(R.string.replace_dev_alert),
                        true
                    ) {
                        viewModel.replaceOltConfig(curOldDevItemData!!.ID, curNewDevItemData!!.ID)
                    }
                    dialog.show()
                }

            }
        }

    }
    private fun initObserver(){
        // Shows and hides a single dialog instance, so repeated true values do not stack dialogs.
        viewModel.isShowProgressBar().observe(this) { show ->
            if (show) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        // Checked in order: an authentication error restarts the app, an exception error gets its
        // own dialog, and both end the handling early.
        viewModel.replaceErr.observe(this) { err ->
            if (err == null) return@observe
            //身份验证错误,重启APP
            if (err.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            //弹出错误内容提示框
            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this, getString(R.string.replace_failed),
                    err.exceptionDataErrType,
                    err.exceptionDataErrDetail, errHandler
                ) {
                    Log.d(
                        "TelConfigActivity",
                        "替换设备失败" + err.exceptionDataErrDetail
                    )
                }
                return@observe
            }
            // There is no return here, so when normalErrMessage is also set, the dialog below
            // dismisses this one and replaces it.
            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this, getString(R.string.replace_failed),
                    getString(R.string.failed_reason) + getString(err.normalErrStrResId!!), errHandler
                )
            }

            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this, getString(R.string.replace_failed),
                    getString(R.string.failed_reason) + err.normalErrMessage, errHandler
                )
            }
        }
        //服务器更换请求发送成功，跳转到首页
        viewModel.replaceServerSuc.observe(this){
            // Any value of zero or more counts as started; negative values show nothing.
            if(it>=0){
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.replace_started,handler){
                    val intent = Intent(this, MainActivity::class.java)
                    // CLEAR_TOP removes the activities above an existing MainActivity; finishing
                    // here also removes this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this@ReplaceDeviceActivity.startActivity(intent)
                    this@ReplaceDeviceActivity.finish()
                }
            }
        }
        //OLT 更换请求发送成功，同时返回OLT更换任务状态，跳转到首页
        viewModel.replaceOltStatus.observe(this){
            // Status 1 shows the success text, 0 shows the in-progress text and -1 shows the
            // failure text; all three lead back to MainActivity, while null and other values show
            // nothing.
            if(it!=null&&it==1){
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.replace_suc,handler){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this@ReplaceDeviceActivity.startActivity(intent)
                    this@ReplaceDeviceActivity.finish()
                }
            }
            else if(it!=null&&it==0){
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.replacing,handler){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this@ReplaceDeviceActivity.startActivity(intent)
                    this@ReplaceDeviceActivity.finish()
                }
            }
            else if(it!=null&&it==-1){
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.replace_failed,handler){
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    this@ReplaceDeviceActivity.startActivity(intent)
                    this@ReplaceDeviceActivity.finish()
                }
            }
        }
    }
    private var errDialog: Dialog? = null
    /**
     * Has no overrides and is only passed to the error dialogs; onDestroy clears its queue.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {

    }
    /**
     * MAIN mode delivers events on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(eventBusCarrier: EvenBusCarrier) {
        when (eventBusCarrier.event) {
            "SET_THE_DEV_TO_BE_REPLACED" -> {
                binding.oldDevInfo.visibility=View.VISIBLE
                binding.selectOldDevHint.visibility  =View.INVISIBLE
                // The previous selection is kept so the check below can compare type and model;
                // the first selection compares against null, so it always clears the new device.
                val prevOldDevItemData = curOldDevItemData
                this.curOldDevItemData=eventBusCarrier.devItemData
                // A new device chosen for another type or model no longer matches the old one.
                if (prevOldDevItemData?.deyType != curOldDevItemData?.deyType ||
                    prevOldDevItemData?.devModel != curOldDevItemData?.devModel) {
                    curNewDevItemData = null
                    binding.newDevInfo.visibility = View.INVISIBLE
                    binding.selectNewDevHint.visibility = View.VISIBLE
                }
                binding.oldDevId.setText(curOldDevItemData?.devId)
                binding.oldDevType.setText(curOldDevItemData?.deyType?.let { DeviceType.getDevTypeStr(this, it) })
                // The room label and value collapse together when the room number is null or
                // empty, so no empty row is left.
                if(!TextUtils.isEmpty(curOldDevItemData?.roomNumber)){
                    binding.oldDevRoomNumberText.visibility=View.VISIBLE
                    binding.oldDevRoomNUmber.visibility=View.VISIBLE
                    binding.oldDevRoomNUmber.setText(curOldDevItemData?.roomNumber)
                }
                else{
                    binding.oldDevRoomNumberText.visibility=View.GONE
                    binding.oldDevRoomNUmber.visibility=View.GONE
                }

                //选中的是Server设备，高级选项可见
                if(curOldDevItemData?.deyType=="FUSION_SERVER"){
                    binding.reboot.visibility=View.VISIBLE
                    binding.rebootTip.visibility=View.VISIBLE
                }
                else{
                    binding.reboot.visibility=View.GONE
                    binding.rebootTip.visibility=View.GONE
                }

            }


            "SET_NEW_DEV" -> {
                binding.newDevInfo.visibility=View.VISIBLE
                binding.selectNewDevHint.visibility  =View.INVISIBLE
                this.curNewDevItemData=eventBusCarrier.devItemData
                binding.newDevId.setText(curNewDevItemData?.devId)
                // Shows the type text for the chosen new device; a null device leaves null text.
                binding.newDevType.setText(curNewDevItemData?.let { DeviceType.getDevTypeStr(this, it.deyType) })
                if(!TextUtils.isEmpty(curNewDevItemData?.roomNumber)){
                    binding.newDevRoomNumberText.visibility=View.VISIBLE
                    binding.newDevRoomNUmber.visibility=View.VISIBLE
                    binding.newDevRoomNUmber.setText(curNewDevItemData?.roomNumber)
                }
                else{
                    binding.newDevRoomNumberText.visibility=View.GONE
                    binding.newDevRoomNUmber.visibility=View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        // Clears both handler queues and dismisses every dialog before unregistering, so no dialog
        // outlives the window and no queued callback runs after the activity is gone.
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Reassigned without an earlier dismiss on each success; only the last one is dismissed in
     * onDestroy.
     */
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null



}
