/*
 * Collects telephony settings (an enable flag, registrar server, re-registration time, server port
 * and VLAN) from a form, which may be pre-filled from a JSON extra, and passes them with the
 * intent's project id to TelConfigViewModel.saveTelConfig. onCreate reads the id, then initView
 * wires the form, and initObserver subscribes to the view model's progress, success and error
 * LiveData. A non-negative success id posts two EventBus events, shows a success dialog and
 * finishes from that dialog's callback. Errors either restart the app, show an exception dialog or
 * show a plain failure prompt. The dialog and handler fields are shared by these paths and are all
 * torn down in onDestroy.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OLtPreConfigTelConfig
import lanberix.pims.com.databinding.ActivityTelConfigBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class TelConfigActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTelConfigBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    private val viewModel: TelConfigViewModel by viewModels()

    /**
     * Stays -1 when the launching intent has no PROJECT_ID extra, and is passed to saveTelConfig
     * unchanged.
     */
    private var projectId: Long = -1

    /**
     * Each slot holds only the latest dialog of its kind; the old one is dismissed before it is
     * replaced.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null

    /**
     * errHandler is given only to error dialogs and handler to toasts and the success dialog, so
     * onDestroy can clear both queues.
     */
    private val errHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {}
    private val handler = @SuppressLint("HandlerLeak")
    /**
     * myLooper() is read when the activity is constructed; the !! throws if that thread has no
     * looper.
     */
    object : Handler(Looper.myLooper()!!) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传入的参数
        projectId = intent.getLongExtra(PROJECT_ID, -1)

        initView()
        initObserver()

    }

    override fun onDestroy() {
        // progressBarDialog is lateinit and is set in initView, so this relies on onCreate having
        // reached initView.
        progressBarDialog.dismiss()
        // Drops any callbacks still queued on the handlers that were passed to MethodUtil dialogs.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()

        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        // 返回
        binding.back.setOnClickListener { finish() }
        // tel开关
        binding.isDistributeSwitch.check = true
        // Each click flips the flag; it starts checked, and the echoed JSON below may override it.
        binding.isDistributeSwitch.setOnClickListener { binding.isDistributeSwitch.check = !binding.isDistributeSwitch.check }

        // Vlan
        MethodUtil.setVlanEditTextRange(binding.vLanEdit)

        MethodUtil.setEditTextRange(binding.registerTimeEdit,1,65534)
        MethodUtil.setEditTextRange(binding.serverPortEdit,1,65534)

        binding.save.setOnClickListener {
            // Fields are checked in the order server, re-registration time, port, VLAN; the first
            // empty one gets a toast and nothing is saved. For example, a filled server with an
            // empty time shows pls_input followed by register_time.
            if (binding.registerServerEdit.text.toString().isNotEmpty()){
                if (binding.registerTimeEdit.text.toString().isNotEmpty()){
                    if (binding.serverPortEdit.text.toString().isNotEmpty()){
                            if (binding.vLanEdit.text.toString().isNotEmpty()){
                                // The switch is sent as 1 when checked and 0 otherwise.
                                val enable = if (binding.isDistributeSwitch.check) 1 else 0
                                val registrarServer = binding.registerServerEdit.text.toString()
                                // Only emptiness is checked above, so toInt throws
                                // NumberFormatException on text that is not an integer.
                                val transferPort = binding.serverPortEdit.text.toString().toInt()
                                val reregTime = binding.registerTimeEdit.text.toString().toInt()

                                val vlanId = binding.vLanEdit.text.toString().toInt()
                                viewModel.saveTelConfig(enable, registrarServer, transferPort, reregTime, vlanId, projectId)
                            } else {
                                // Dismissing the previous toast first keeps at most one toast on
                                // screen.
                                toastDialog?.dismiss()
                                toastDialog = MethodUtil.showCenterToastDialogShort(
                                    this,
                                    this.getString(R.string.pls_input) + " VLAN",
                                    handler
                                )
                            }

                    } else {
                        toastDialog?.dismiss()
                        toastDialog = MethodUtil.showCenterToastDialogShort(
                            this,
                            this.getString(R.string.pls_input) + this.getString(R.string.server_port),
                            handler
                        )
                    }
                } else {
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(
                        this,
                        this.getString(R.string.pls_input) + this.getString(R.string.register_time),
                        handler
                    )
                }

            } else {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    this,
                    this.getString(R.string.pls_input) + this.getString(R.string.register_server),
                    handler
                )
            }
        }
        // 回显数据
        intent.getStringExtra(INIT_VALUE)?.let { json ->
            val telConfig: OLtPreConfigTelConfig = Gson().fromJson(json, OLtPreConfigTelConfig::class.java)
            // Only an enable value of 1 checks the switch; any other value unchecks it.
            binding.isDistributeSwitch.check = telConfig.enable == 1
            binding.registerServerEdit.setText(telConfig.registrarserver)
            binding.registerTimeEdit.setText(telConfig.reregtime.toString())
            binding.vLanEdit.setText(telConfig.vlan_id.toString())

            binding.serverPortEdit.setText(telConfig.transferport.toString())

        }
    }

    private fun initObserver(){
        // The progress dialog follows the view model's flag, showing on true and dismissing on
        // false.
        viewModel.isShowProgressBar.observe(this, { show -> if (show) progressBarDialog.show() else progressBarDialog.dismiss() })
        viewModel.success.observe(this, { id ->
            if (id >= 0) {
                EventBus.getDefault().post(PrjListFragmentEventBusCarrier().apply {
                    // The event strings must match what the subscribers compare against.
                    event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                })
                // 刷新配置信息
                EventBus.getDefault().post(NetSysEventBusCarrier().apply { event = "REFRESH_CONFIG" })
                sucDialog?.dismiss()
                // The activity closes only from this dialog's callback, not right after posting
                // the events.
                sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.submit_successfully, handler) {
                    finish()
                }
            }
        })
        viewModel.saveTelConfigRequestErr.observe(this, { requestErr ->
            if (requestErr == null) return@observe
            // An authentication error is checked first, then exception data, then the normal
            // messages.
            if (requestErr.authenticationValid != null) {
                MethodUtil.restartApp(this)
            } else if (requestErr.exceptionDataErrType != null) {
                // 异常数据错误提示
                errDialog?.dismiss()
                val submitFail = getString(R.string.submit_fail)
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    submitFail,
                    requestErr.exceptionDataErrType,
                    requestErr.exceptionDataErrDetail,
                    errHandler
                )
                {
                    // The callback only logs the error detail.
                    Log.d(TAG, "提交失败${requestErr.exceptionDataErrDetail}")
                }
                return@observe
            } else {
                if (requestErr.normalErrStrResId != null) {
                    errDialog?.dismiss()
                    errDialog = MethodUtil.showErrPromptDialog(
                        this,
                        getString(R.string.submit_fail),
                        getString(R.string.failed_reason) + getString(requestErr.normalErrStrResId!!),
                        errHandler
                    )
                }

                // When both a resource id and a message are set, this dialog replaces the one
                // above, so the message is what stays on screen.
                if (requestErr.normalErrMessage != null) {
                    errDialog?.dismiss()
                    errDialog = MethodUtil.showErrPromptDialog(
                        this,
                        getString(R.string.submit_fail),
                        getString(R.string.failed_reason) + requestErr.normalErrMessage,
                        errHandler
                    )
                }

            }
        })
    }

    /**
     * These are the intent extra keys; callers must use the same strings for the id and the JSON.
     */
    companion object {
        const val TAG = "TelConfigActivity"
        const val PROJECT_ID = "PROJECT_ID"
        const val INIT_VALUE = "INIT_VALUE"
    }
}
