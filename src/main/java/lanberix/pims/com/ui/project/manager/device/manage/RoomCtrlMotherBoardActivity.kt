/*
 * Shows the details of one room-control mainboard, read from two intent extras: a server serial
 * and a JSON-serialized DeviceItemData. From here the user can reset the board to factory
 * settings, replace its room configuration, or open its online/offline log. Button taps call
 * methods on the view model, and results come back as LiveData observed in initObserver, which
 * shows progress, success and error dialogs. After either a reset or a replacement succeeds, an
 * EventBus event asks the device list to refresh and the screen closes. initView must run before
 * initObserver because the observers use progressBarDialog, which initView creates.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityRoomCtrlMotherBoardBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class RoomCtrlMotherBoardActivity: AppCompatActivity() {
    private lateinit var binding: ActivityRoomCtrlMotherBoardBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    private val viewModel: RoomCtrlMotherBoardViewModel by viewModels()
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null
    /**
     * Bound to the looper of the thread creating the activity and passed to success dialogs; it is
     * cleared in onDestroy so their pending callbacks do not run later.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Passed to error dialogs and cleared in onDestroy in the same way.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    var serverSn: String? = null
    var devItemData: DeviceItemData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomCtrlMotherBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serverSn = intent.getStringExtra(SERVER_SN)
        val devItemDataJson = intent.getStringExtra(ITEM_DATA_JSON)
        // If the extra is absent, Gson returns null for a null string, so devItemData stays null.
        devItemData = Gson().fromJson(devItemDataJson, DeviceItemData::class.java)
        Log.d( TAG, "客控主板数据 ${devItemData}")
        initView()
        initObserver()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.devSnId.text = devItemData?.devId
        binding.devModel.text = devItemData?.devModel
        // TextUtils.isEmpty also treats null as empty, so a missing IP shows "--".
        if (TextUtils.isEmpty(devItemData?.ip)) {
            binding.ipAddress.text = "--"
        } else {
            binding.ipAddress.text = devItemData?.ip
        }
        if (TextUtils.isEmpty(devItemData?.roomNumber)) {
            binding.roomNumber.text = "--"
        } else {
            binding.roomNumber.text = devItemData?.roomNumber
        }
        // Comparing with true makes a null isOnLine count as offline.
        if (devItemData?.isOnLine == true) {
            binding.isOnLine.setText(R.string.online)
            binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.online_text))
        } else {
            binding.isOnLine.setText(R.string.offline)
            binding.isOnLine.setTextColor(ContextCompat.getColor(this, R.color.off_line_text2))
        }
        val tab = binding.devTab.newTab()
        tab.id = 1
        tab.setText(R.string.operate)
        binding.devTab.addTab(tab)
        binding.resetFac.setOnClickListener {
            // A reset is offered only for an online board; offline boards get a toast and no
            // request is sent.
            if (devItemData?.isOnLine == true) {
                ConfirmDialog(this, R.style.normalDialog, R.drawable.yellow_alert, getString(R.string.confirm_to_reset_fac)) {
                    viewModel.resetFacRcu(serverSn, devItemData!!.id)
                }.show()
            } else {
                Toast.makeText(this, R.string.device_offline, Toast.LENGTH_SHORT).show()
            }
        }
        binding.replaceConfig.setOnClickListener {
            // Uses devId here but id for reset and replace; the returned list arrives through
            // rcuRoomConfigListToShow.
            viewModel.getRoomConfigList(serverSn, devItemData!!.devId)
        }
        binding.onOffLineLog.setOnClickListener {
            val intent = Intent(this, MotherBoardOnOffLineLogActivity::class.java)
            intent.putExtra("RCU_NO", devItemData!!.devId)
            intent.putExtra(SERVER_SN, serverSn)
            startActivity(intent)
        }
    }

    private fun initObserver() {
        // Dialog visibility follows the view model's busy flag.
        viewModel.progressDialogIsShow.observe(this) {
            if (it) progressBarDialog.show()
            else progressBarDialog.dismiss()
        }
        viewModel.resetFacSuc.observe(this) {
            // Only non-negative values count as success; negative values are ignored.
            if (it >= 0) {
                // The callback runs after the success toast, posts the refresh event, then closes
                // this screen.
                sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.reset_fac_suc, handler) {
                    val event = DevManagerListEventCarrier()
                    event.event = "UPDATE_ROOM_CTRL_DEV_LIST"
                    EventBus.getDefault().post(event)
                    finish()
                }
            }
        }
        viewModel.resetFacErr.observe(this) {
            // Null values are skipped, and any earlier error dialog is dismissed so that only one
            // stays visible.
            if (it == null) return@observe
            errDialog?.dismiss()
            val title = getString(R.string.reset_fac_failed)
            errDialog = MethodUtil.handlerErrDialog(title, it, this, errHandler)
        }

        viewModel.rcuRoomConfigListToShow.observe(this) {
            if (it == null) return@observe
            // Each entry becomes (ID, label); for example ROOM_NUMS "101" with RCU_NO "R1" gives
            // the label "101(R1)".
            val list = it.map { data->
                Pair(data.ID, "${data.ROOM_NUMS}(${data.RCU_NO})")
            }
            CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.select_device),
                list
            ) {id, _->
                viewModel.replaceRcuRoomConfig(serverSn, devItemData!!.id, id)
            }.show()
        }
        // Handled the same way as a reset success and posts the same refresh event.
        viewModel.replaceSuc.observe(this) {
            if (it >= 0) {
                Log.d(TAG, "替换成功")
                sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.replace_suc, handler) {
                    val event = DevManagerListEventCarrier()
                    event.event = "UPDATE_ROOM_CTRL_DEV_LIST"
                    EventBus.getDefault().post(event)
                    finish()
                }
            }
        }

        viewModel.replaceErr.observe(this) {
            if (it == null) return@observe
            errDialog?.dismiss()
            val title = getString(R.string.replace_failed)
            errDialog = MethodUtil.handlerErrDialog(title, it, this, errHandler)
        }
    }

    /**
     * Dialogs are dismissed and handler messages dropped before super, so no dialog window or
     * delayed callback outlives the activity.
     */
    override fun onDestroy() {
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        const val TAG = "RoomCtrlMotherBoard"
        /**
         * Callers must put extras under these keys for onCreate to find them.
         */
        const val SERVER_SN = "SERVER_SN"
        const val ITEM_DATA_JSON = "ITEM_DATA_JSON"
    }
}
