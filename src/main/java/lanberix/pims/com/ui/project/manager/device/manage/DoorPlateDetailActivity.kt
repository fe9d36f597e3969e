/*
 * Shows one device, passed in as a JSON extra, and lets the user reboot it or open its
 * online/offline log. onCreate reads the server SN and the device from the intent, then initView
 * fills the fields and wires the buttons, then initObserver binds the ViewModel's LiveData to
 * dialogs. A confirmed reboot calls viewModel.rebootDoorPlate, and progress, success and error
 * come back through three observed values. On success a list-update event is posted on EventBus
 * and the screen closes; onDestroy dismisses dialogs and clears both handlers.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.databinding.ActivityDoorPlateDetailBinding
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**
 * 门口机
 */
class DoorPlateDetailActivity : AppCompatActivity() {
    companion object {
        const val TAG = "DoorPlateDetailActivity"
        const val SERVER_SN = "SERVER_SN"
        const val ITEM_DATA_JSON = "ITEM_DATA_JSON"
    }

    private lateinit var binding: ActivityDoorPlateDetailBinding
    internal val viewModel: DoorPlateDetailViewModel by viewModels()
    /**
     * Bound to the looper of the thread that constructs the activity; myLooper()!! throws if that
     * thread has none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Main-thread handler given to the error dialog helper, kept apart from the success handler.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null

    internal var serverSn: String? = null //当前服务器SN
    internal var devItemData: DeviceItemData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoorPlateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverSn = intent.getStringExtra(SERVER_SN)
        val devItemDataJsonStr = intent.getStringExtra(ITEM_DATA_JSON)
        // Gson returns null for a missing extra, so devItemData may be null and the views below
        // use safe calls.
        devItemData = Gson().fromJson(devItemDataJsonStr, DeviceItemData::class.java)
        initView()
        initObserver()
    }

    private fun initView() {
        // Sets the lateinit field that the progress observer and onDestroy both read.
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.devSnId.text = devItemData?.devId
        binding.devModel.text = devItemData?.devModel

        // TextUtils.isEmpty is true for null and "", so a missing item or empty field shows "--".
        if (TextUtils.isEmpty(devItemData?.ip)) {
            binding.ipAddress.text = "--"
        } else {
            binding.ipAddress.text = devItemData?.ip
        }

        if (TextUtils.isEmpty(devItemData?.mac)) {
            binding.macAddress.text = "--"
        } else {
            binding.macAddress.text = devItemData?.mac
        }

        if (TextUtils.isEmpty(devItemData?.roomNumber)) {
            binding.roomNumber.text = "--"
        } else {
            binding.roomNumber.text = devItemData?.roomNumber
        }

        // A null item or a null isOnLine both count as offline.
        if (devItemData?.isOnLine == true) {
            binding.isOnLine.setText(R.string.online)
            binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.online_text))
        } else {
            binding.isOnLine.setText(R.string.offline)
            binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.off_line_text2))
        }

        // Create Tabs
        val tab1: TabLayout.Tab = binding.devTab.newTab()
        tab1.id = 1
        tab1.setText(R.string.operate)
        binding.devTab.addTab(tab1)

        binding.reboot.setOnClickListener {
            // The reboot request is only sent for an online device; offline just shows a toast.
            if (devItemData?.isOnLine == true) {
                val resetConfirmDialog = ConfirmDialog(
                    this,
                    R.style.normalDialog,
                    R.drawable.yellow_alert,
                    getString(R.string.restart_dev_dlg_title)
                ) {
                    // The !! holds here because isOnLine == true implies devItemData is not null.
                    viewModel.rebootDoorPlate(serverSn, devItemData!!.id)
                }
                resetConfirmDialog.show()
            } else {
                Toast.makeText(this, R.string.device_offline, Toast.LENGTH_SHORT).show()
            }
        }

        binding.onOffLineLog.setOnClickListener {
            val intent = Intent(this@DoorPlateDetailActivity, DoorPlateOnOffLineLogActivity::class.java)
            // The log screen gets the devId under the "RCU_NO" key; the !! throws if no item was
            // passed.
            intent.putExtra("RCU_NO", devItemData!!.devId)
            intent.putExtra("SERVER_SN", serverSn)
            startActivity(intent)
        }
    }

    private lateinit var progressBarDialog: ProgressBarDialog
    private fun initObserver() {
        viewModel.progressDialogIsShow.observe(this) { show: Boolean ->
            if (show) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        viewModel.rebootSuc.observe(this) { integer: Int ->
            if (integer >= 0) {
                sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.reboot_suc, handler) {
                    // The dialog's callback asks the device list to refresh, then closes this
                    // screen.
                    val eventCarrier = DevManagerListEventCarrier()
                    eventCarrier.event = "UPDATE_ROOM_CTRL_DEV_LIST"
                    EventBus.getDefault().post(eventCarrier)
                    finish()
                }
            }
        }

        viewModel.rebootErr.observe(this) { err: RequestErr? ->
            if (err == null) {
                return@observe
            }
            // Closes the previous error dialog so only one is open at a time.
            if (errDialog != null) {
                errDialog!!.dismiss()
            }
            val title = getString(R.string.reboot_fail)
            errDialog = MethodUtil.handlerErrDialog(title, err, this, errHandler)
        }
    }

    override fun onDestroy() {
        progressBarDialog.dismiss()
        // Drops pending messages on both handlers so none run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        if (errDialog != null) {
            errDialog!!.dismiss()
        }
        if (sucDialog != null) {
            sucDialog!!.dismiss()
        }
        if (toastDialog != null) {
            toastDialog!!.dismiss()
        }
        super.onDestroy()
    }
}
