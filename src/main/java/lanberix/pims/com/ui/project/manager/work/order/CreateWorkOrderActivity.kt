/*
 * Collects a work order's title, device, problem description and contact phone for one project,
 * checks them, and submits them through CreateWorkOrderViewModel. onCreate reads the project id
 * from the intent, wires click listeners and LiveData observers, then asks the view model for the
 * basic detail. The observers fill in the project name, store the current user and pick the
 * order's handler from the ADMIN or MAIN account according to MyApplication.curUerType. The device
 * list opens only after a tap on the device field, and a successful create posts an EventBus event
 * and closes the screen.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.CreateWorkOrderParam
import lanberix.pims.com.data.bean.DeviceBindingToPrj
import lanberix.pims.com.data.bean.User
import lanberix.pims.com.databinding.ActivityCreateWorkOrderBinding
import lanberix.pims.com.ui.view.CommonListDialogLong
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**
 * 创建工单的页面
 *
 */

class CreateWorkOrderActivity : AppCompatActivity() {

    private val viewModel by viewModels<CreateWorkOrderViewModel>()
    private var meUser: User?= null
    private var workOrderProcessor: WorkOrderProcessor? = null
    /**
     * Set only when a device is picked in the list dialog; submit is refused while it is null.
     */
    private var createWorkOrderDevInfo: CreateWorkOrderDevInfo?= null
    /**
     * Set by a tap on the device field and cleared when the list is shown, so a list value that
     * arrives without a tap does not open the dialog. That includes the last value LiveData
     * re-delivers to an observer.
     */
    private var devListRequested = false
    /**
     * Stays -1 when the intent has no PROJECT_ID, and is then passed unchanged to every request.
     */
    private var prjId: Long = -1
    /**
     * Error dialogs post through errHandler and toasts through handler. onDestroy clears both
     * queues so nothing runs on a finished activity.
     */
    private val errHandler = Handler(Looper.getMainLooper())
    private val handler = Handler(Looper.myLooper()!!)
    private var errDialog: Dialog?= null
    private var toastDialog: Dialog?= null
    private var sucDialog: Dialog?= null
    /**
     * Assigned in initView; onDestroy dismisses it, so initView must have run first.
     */
    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var binding: ActivityCreateWorkOrderBinding

    companion object {
        const val PROJECT_ID = "PROJECT_ID"
        const val TAG = "CreateWorkOrder"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateWorkOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prjId = intent.getLongExtra(PROJECT_ID, -1L)
        initView()
        initObserver()
        // Requested only after initObserver, so the observers are attached before any result comes
        // back.
        viewModel.requestCreateOrderBasicDetail(prjId)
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

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            this.finish()
        }
        binding.device.setOnClickListener {
            // The request only fetches data; the observer of bindingDevListToShow opens the
            // picker.
            devListRequested = true
            viewModel.requestBindingDevList(prjId)
        }

        // 提交数据前的校验
        binding.submitOrder.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure. Each failure dismisses
            // the previous toast before showing its own, so toasts never stack.
            if (binding.workOrderTitle.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.pls_input_work_order_title, handler)
                return@setOnClickListener
            }
            if (createWorkOrderDevInfo == null) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.pls_select_device, handler)
                return@setOnClickListener
            }

            if (binding.problem.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.provide_a_description, handler)
                return@setOnClickListener
            }
            if (binding.phone.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.pls_input_contact_number, handler)
                return@setOnClickListener
            }
            // Runs only after the field is known to be non-empty, so an empty number gets the
            // "input" message rather than the format message.
            if (!MethodUtil.isValidChineseMobileNumber(binding.phone.text.toString())) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.phone_number_format_wrong, handler)
                return@setOnClickListener
            }
            // Null until the user's base info names an ADMIN or MAIN account to handle the order.
            if (workOrderProcessor == null) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,
                    R.string.data_get_failed, handler)
                return@setOnClickListener
            }
            // meUser is assigned in the userBaseInfo observer, in the same step that sets
            // workOrderProcessor.
            val param = CreateWorkOrderParam(
                binding.workOrderTitle.text.toString(),
                binding.problem.text.toString(),
                prjId,
                binding.prjName.text.toString(),
                createWorkOrderDevInfo!!.devType,
                createWorkOrderDevInfo!!.devTypeName,
                createWorkOrderDevInfo!!.devSn,
                binding.phone.text.toString(),
                meUser!!.ID,
                meUser!!.USERNAME,
                workOrderProcessor!!.PHONE,
                workOrderProcessor!!.ID,
                workOrderProcessor!!.NAME
            )
            viewModel.createWorkOrder(param)
        }
    }

    private fun initObserver() {
        // A true value shows the shared progress dialog and a false value hides it.
        viewModel.isShowProgressBar().observe(this){
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        viewModel.requestPrjDetailErr.observe(this){
            // A null value means there is no error to show. The same guard is used by the other
            // error observers, each of which replaces any open error dialog.
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed_pls_exit),
                it, this, errHandler)
        }

        viewModel.prjDetail.observe(this){
            if (it == null) return@observe
            binding.prjName.setText(it.NAME)
        }

        viewModel.requestBindingDevListErr.observe(this){
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed_pls_exit),
                it, this, errHandler)
        }

        viewModel.bindingDevListToShow.observe(this){
            // Clearing the flag here means a later emission of the same list is ignored until the
            // user taps again.
            if (it == null || !devListRequested) return@observe
            devListRequested = false
            // Rows are (ID, DEVID) pairs. The callback gets the chosen ID back and finds the full
            // record by it. For example, picking the row (7, "SN01") stores that record's DEVTYPE,
            // DEVTYPE_NAME and "SN01".
            CommonListDialogLong(
                this, R.style.BottomSheetDialog, getString(R.string.device),
                it.map { it.ID to it.DEVID }
            ) { id, devId ->
                val prj: DeviceBindingToPrj? = it.find { it.ID == id }
                // A selected ID that is no longer in the list leaves the earlier choice unchanged.
                if (prj == null) return@CommonListDialogLong
                createWorkOrderDevInfo = CreateWorkOrderDevInfo(
                    prj.DEVTYPE,
                    prj.DEVTYPE_NAME,
                    prj.DEVID
                )
                Log.d(TAG, "当前选中的设备信息 $createWorkOrderDevInfo")
                binding.device.setText(createWorkOrderDevInfo?.devSn)
                binding.device.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            }.show()
        }

        viewModel.requestUserBaseInfoErr.observe(this){
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed_pls_exit),
                it, this, errHandler)
        }

        viewModel.userBaseInfo.observe(this){
            if (it == null) return@observe
            meUser = it.USER
            val curUser = it
            // Type 2 takes the ADMIN account and type 3 the MAIN account. Any other type, or an
            // absent account, leaves workOrderProcessor as it was, which starts as null. In that
            // case submit shows data_get_failed.
            when (MyApplication.curUerType) {
                2 -> {
                    workOrderProcessor = curUser.ADMIN
                        ?.let { u -> WorkOrderProcessor(u.ID, u.USERNAME, u.PHONE) }
                }
                3 -> {
                    workOrderProcessor =
                        curUser.MAIN
                            ?.let { u -> WorkOrderProcessor(u.ID, u.USERNAME, u.PHONE) }
                }
            }
            Log.d(TAG, "当前的处理人信息 = $workOrderProcessor")
        }

        viewModel.createWorkOrderErr.observe(this){
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(
                getString(R.string.create_work_order_failed),
                it, this, errHandler
            )
        }

        viewModel.createWorkOrderSuc.observe(this){
            // Negative values are ignored, so only a value of 0 or more counts as success.
            if (it < 0) return@observe
            sucDialog = MethodUtil.showSucCenterToastDialog(this,
                R.string.create_work_order_suc, handler){
                // Posted before finish, so subscribers learn that the work order lists need
                // refreshing.
                val eventBusCarrier = EventBusCarrier()
                eventBusCarrier.event = "UPDATE_ALL_WORK_ORDER_LIST"
                EventBus.getDefault().post(eventBusCarrier)
                this.finish()
            }
        }
    }
}
