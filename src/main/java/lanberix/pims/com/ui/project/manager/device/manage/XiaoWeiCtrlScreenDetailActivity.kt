/*
 * Shows the details of one device and offers two actions on it: reboot, and replacing its
 * configuration with one chosen from a list. onCreate reads the device and project ids from the
 * intent, registers LiveData observers, then asks the view model for the detail. The detail
 * observer fills the screen and sets isOnline and productClass, which the two action buttons
 * depend on. Each action result either shows a success toast dialog that posts a list-refresh
 * EventBus event and closes the screen, or routes an error object through a fixed order of checks
 * to an error dialog or an app restart.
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
import lanberix.pims.com.databinding.ActivityXiaoWeiCtrlScreenDetailBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class XiaoWeiCtrlScreenDetailActivity : AppCompatActivity() {
    companion object {
        const val TAG = "CtrlScreenDetail"
        const val DEV_ID = "DEV_ID"
        const val PROJECT_ID = "PROJECT_ID"
    }

    private lateinit var binding: ActivityXiaoWeiCtrlScreenDetailBinding
    private val viewModel: XiaoWeiCtrlScreenDetailViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Both ids fall back to -1 when the intent lacks the extra, and -1 is then passed unchanged to
     * the view model requests.
     */
    var devID = -1
    var prjId = -1L
    /**
     * Stays false until a detail with status 1 arrives, so both action buttons show the offline
     * toast before the first load.
     */
    private var isOnline = false
    /**
     * Created while the activity is constructed, so it uses that thread's looper; the !! throws if
     * that thread has none. It is passed to the success dialogs and cleared in onDestroy.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private var sucDialog: Dialog? = null
    private var errDialog: Dialog? = null
    private var toastDialog: Dialog? = null
    /**
     * Overrides nothing; it only gives the error dialogs a main-looper handler, whose pending
     * messages onDestroy removes.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {

    }

    /**
     * Stays empty until the detail arrives, and is sent as-is with the replace request.
     */
    private var productClass = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXiaoWeiCtrlScreenDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        devID = intent.getIntExtra(DEV_ID, -1)
        prjId = intent.getLongExtra(PROJECT_ID, -1)
        initView()
        initObserver()
        // Runs after initObserver, so the observers are already registered when the request
        // starts.
        viewModel.requestDetail(devID)

    }

    override fun onDestroy() {
        // Depends on initView having set progressBarDialog in onCreate; the lateinit field throws
        // if it was never set.
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog =
            ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener { finish() }
        // The tab bar holds this single operate tab, with id 1.
        val tabMeasure = binding.devTab.newTab()
        tabMeasure.setId(1)
        tabMeasure.setText(R.string.operate)
        binding.devTab.addTab(tabMeasure)
        binding.reboot.setOnClickListener {
            if (!isOnline) {
                Toast.makeText(this, R.string.device_offline, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            ConfirmDialog(
                this,
                R.style.normalDialog,
                R.drawable.yellow_alert,
                getString(R.string.confirm_to_restart)
            ) {
                viewModel.rebootDev(devID)
            }.show()
        }
        binding.replaceConfig.setOnClickListener {
            if (!isOnline) {
                Toast.makeText(this, R.string.device_offline, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The returned list comes back through onuConfigListForReplace, which opens the picker
            // dialog.
            viewModel.getConfigListForReplace(prjId, productClass)
        }
    }

    private fun initObserver() {
        // The inline loading view becomes INVISIBLE rather than GONE, so it still takes its layout
        // space.
        viewModel.progressIsShow.observe(this) {
            if (it) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.progressDialogIsShow.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        // A null value is ignored and the fields keep their previous text; empty room and
        // last-online values show "--".
        viewModel.xiaoWeiScreenDetail.observe(this) {
            if (it == null) {
                return@observe
            }
            binding.devSnId.text = it.ont_sn
            binding.devModel.text = it.product_class
            productClass = it.product_class
            binding.ipAddress.text = it.ip
            binding.macAddress.text = it.arm_mac
            if (TextUtils.isEmpty(it.ont_room)) {
                binding.roomNumber.text = "--"
            } else {
                binding.roomNumber.text = it.ont_room
            }
            if (TextUtils.isEmpty(it.last_online_time)) {
                binding.lastOnlineTime.text = "--"
            } else {
                binding.lastOnlineTime.text = it.last_online_time
            }
            val status = it.status
            // Only status 1 counts as online; any other value, including a missing one, shows
            // offline.
            if (status == 1) {
                binding.isOnLine.setText(R.string.online)
                binding.isOnLine.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.online_text
                    )
                )
            } else {
                binding.isOnLine.setText(R.string.offline)
                binding.isOnLine.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.off_line_text2
                    )
                )
            }
            isOnline = status == 1

        }
        // Checks run in order: an auth flag restarts the app, then an exception type opens the
        // exception dialog, and both of these return early.
        viewModel.rebootErr.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.reboot_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d(TAG, "重启小微智控屏失败${it.exceptionDataErrDetail}")
                }
                return@observe
            }
            // This branch does not return, so when both a resource id and a message are set, the
            // message dialog dismisses and replaces this one.
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.reboot_fail),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.reboot_fail),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
        viewModel.rebootSuc.observe(this) {
            // Negative values mean there is no result, so only zero or above opens the success
            // dialog.
            if (it < 0) {
                return@observe
            }
            // The dialog's callback posts UPDATE_NET_WORK_DEV_LIST so another screen can refresh
            // its device list, then finishes this activity.
            sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.reboot_suc, handler) {
                val carrier = DevManagerListEventCarrier()
                carrier.event = "UPDATE_NET_WORK_DEV_LIST"
                EventBus.getDefault().post(carrier)
                finish()
            }
        }
        viewModel.onuConfigListForReplace.observe(this) {
            if (it == null) {
                return@observe
            }
            // Each config becomes an id-to-label pair; for example, an empty ont_room with ont_sn
            // "A1" gives the label "--(A1)".
            val data = it.map { i ->
                val room = if (TextUtils.isEmpty(i.ont_room)) "--" else i.ont_room
                val text = "${room}(${i.ont_sn})"
                i.id to text
            }
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.select_configuration),
                data
            ) { configId, _ ->
                viewModel.applyConfigToDev(prjId, devID, configId)
            }.show()
        }
        // Same sentinel rule and the same refresh-and-finish flow as the reboot success, with the
        // replace success text.
        viewModel.applyConfigToDevSuc.observe(this) {
            if (it < 0) {
                return@observe
            }
            sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.replace_suc, handler) {
                val carrier = DevManagerListEventCarrier()
                carrier.event = "UPDATE_NET_WORK_DEV_LIST"
                EventBus.getDefault().post(carrier)
                finish()
            }
        }
        // Uses the same check order as the reboot error observer, with the replace-failure title.
        viewModel.applyConfigToDevErr.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.replace_failed),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d(TAG, "替换小微智控屏失败${it.exceptionDataErrDetail}")
                }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.replace_failed),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.replace_failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
    }
}
