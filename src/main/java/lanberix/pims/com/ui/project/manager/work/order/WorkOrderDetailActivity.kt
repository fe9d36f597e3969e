/*
 * Shows one work order's details, loaded by the id passed in the intent, and lets the user accept,
 * forward or finish that order. onCreate reads the id, wires the buttons, registers LiveData
 * observers on WorkOrderDetailViewModel and then asks for the details, so every result reaches the
 * screen through those observers rather than through return values. Error observers share one
 * errDialog slot and success observers share one sucDialog slot, each closing the previous dialog
 * before opening a new one. After each success an EventBus carrier is posted, and onDestroy closes
 * the dialogs and clears both handlers.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityWorkOrderDetailBinding
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.DeviceType
import lanberix.pims.com.util.MethodUtil

class WorkOrderDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWorkOrderDetailBinding
    private lateinit var progressBarDialog:ProgressBarDialog
    /**
     * Holds the one error dialog currently shown; each error observer dismisses it before
     * replacing it, so error dialogs never stack.
     */
    private var errDialog: Dialog? = null
    /**
     * Holds the current success toast dialog, replaced the same way as errDialog.
     */
    private var sucDialog:Dialog?=null
    /**
     * Set once in onCreate from the intent extra under ID; every later request for this screen
     * reuses it.
     */
    internal lateinit var workOrderId: BigInteger
    internal val viewModel: WorkOrderDetailViewModel by viewModels()
    /**
     * Passed to the error dialog helpers; onDestroy clears its queue so nothing it holds runs
     * after the activity is destroyed.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Passed to the success toast helper and cleared in onDestroy like errHandler; myLooper() is
     * non-null here because the field is created while the activity is built on the main thread.
     */
    private val handler= object :Handler(Looper.myLooper()!!){}

    companion object {
        const val TAG = "WorkOrderDetail"
        const val ID = "ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Android 13 and later use the typed getSerializableExtra overload. On either path a
        // missing extra throws, so the caller must always put a BigInteger under ID.
        workOrderId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra(ID, BigInteger::class.java)!!
            }else {
                @Suppress("DEPRECATION")
                (intent.getSerializableExtra(ID) as BigInteger)
            }
        // Views and observers are set up before the request starts, so the observers are
        // registered before the details request is made.
        initView()
        initObserver()
        viewModel.requestOrderDetails(workOrderId)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        // Accepting goes through a confirmation dialog; the view model call runs only from the
        // dialog's confirm lambda.
        binding.acceptedOrder.setOnClickListener {
            ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_accept_work_order)){
                viewModel.acceptWorkOrder(workOrderId)
            }.show()
        }
        binding.forwardOrder.setOnClickListener {
            // User type 1 fetches an admin list to choose from, and type 2 fetches the user's own
            // admin. Any other value makes the button do nothing.
            when(MyApplication.curUerType){
                1-> viewModel.requestServerAdminUserListAndShow()
                2-> viewModel.requestMyAminAndForward()
            }
        }
        binding.finishOrder.setOnClickListener {
            ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_finish_work_order)){
                viewModel.finishWorkOrder(workOrderId)
            }.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver(){
        // One shared progress flag from the view model shows or hides a single dialog for all
        // requests.
        viewModel.isShowProgressBar().observe(this){
            if(it){
                progressBarDialog.show()
            }else {
                progressBarDialog.dismiss()
            }
        }
        // Handled in order: an authenticationValid value restarts the app, and an exception type
        // opens the exception dialog. Both end the handling at once.
        viewModel.requestOrderDetailsErr.observe(this){
            if(it== null) return@observe
            if(it.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.data_get_failed_pls_exit),
                    it.exceptionDataErrType,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d(
                        "RoomCtrlConfig",
                        "获取工单详情失败${it.exceptionDataErrDetail}"
                    )
                }
                return@observe
            }
            // The three normal error checks that follow do not return, so when several fields are
            // set each one replaces the previous dialog. The last non-null one shown, message over
            // resource id over code, is the dialog left open.
            if (it.normalErrCode != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.data_get_failed_pls_exit),
                    getString(R.string.failed_reason) + MethodUtil.parseDistributeErrorCode(
                        this,
                        it.normalErrCode
                    ),
                    errHandler
                )
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.data_get_failed_pls_exit),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.data_get_failed_pls_exit),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
        viewModel.orderDetails.observe(this){
            if(it== null) return@observe
            // STATE drives the status badge and which action buttons show: 0 shows accept and
            // forward, 1 shows only finish, and 2 shows none. Any other value leaves the badge and
            // buttons as they were. INVISIBLE keeps each hidden button's layout space.
            when(it.STATE){
                0->{
                    binding.status.setText(R.string.waiting_for_processing)
                    binding.status.setTextColor(ContextCompat.getColor(this, R.color.text_wait_process))
                    binding.status.setBackgroundColor(ContextCompat.getColor(this, R.color.text_wait_process_bg))
                    binding.acceptedOrder.visibility= VISIBLE
                    binding.forwardOrder.visibility= VISIBLE
                    binding.finishOrder.visibility=INVISIBLE
                }
                1->{
                    binding.status.setText(R.string.accepted)
                    binding.status.setTextColor(ContextCompat.getColor(this, R.color.text_accepted))
                    binding.status.setBackgroundColor(ContextCompat.getColor(this, R.color.text_accepted_bg))
                    binding.acceptedOrder.visibility= INVISIBLE
                    binding.forwardOrder.visibility= INVISIBLE
                    binding.finishOrder.visibility= VISIBLE
                }
                2->{
                    binding.status.setText(R.string.completed)
                    binding.status.setTextColor(ContextCompat.getColor(this, R.color.text_completed))
                    binding.status.setBackgroundColor(ContextCompat.getColor(this, R.color.text_completed_bg))
                    binding.acceptedOrder.visibility= INVISIBLE
                    binding.forwardOrder.visibility= INVISIBLE
                    binding.finishOrder.visibility= INVISIBLE
                }
            }
            binding.workOrderName.text = it.NAME
            binding.workOrderId.text = it.WORK_NO

            // Only WORK_TYPE 1 and 2 set a label; other values leave the previous text.
            when(it.WORK_TYPE){
                1->{
                    binding.workOrderType.setText(R.string.manual_work_order)
                }
                2->{
                    binding.workOrderType.setText(R.string.auto_work_order)
                }
            }
            binding.prjName.text = it.PROJECT_NAME
            // Builds "type text(serial)", for example a device type string followed by SERVER_SN
            // in parentheses. A null DEVICE_TYPE sets the text to null and shows nothing.
            binding.device.text =  it.DEVICE_TYPE?.let{type-> (DeviceType.getDevTypeStr(type,this))+"("+it.SERVER_SN+")" }
            binding.description.text = it.PROBLEM_DESCRIPTION
            binding.creator.text = it.CREATE_BY_NAME
            // Unlike the fields below, a null contact leaves the current text instead of writing
            // "--".
            it.CREATE_BY_CONTACT?.let {
                binding.creatorPhoneNumber.text = it
            }
            binding.createTime.text = it.CREATE_TIME?:"--"
            binding.processingPersonnel.text = it.HANDLE_BY_NAME?:"--"
            binding.processingPersonnelPhone.text = it.HANDLE_BY_CONTACT?:"--"
            binding.acceptedTime.text = it.HANDLE_TIME?:"--"
            binding.completedTime.text = it.FINISH_TIME?:"--"
        }
        // Same order as the details error observer, but with no normalErrCode branch. When both
        // the resource id and the message are set, the message dialog is the one left open.
        viewModel.acceptOrderRequestErr.observe(this){
            if(it== null) return@observe
            if(it.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.accept_failed),
                    it.exceptionDataErrType,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d(
                        TAG,
                        "工单受理失败${it.exceptionDataErrDetail}"
                    )
                }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.accept_failed),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.accept_failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
        viewModel.acceptOrderSuc.observe(this){
            // Negative values are ignored, so only values of zero or more trigger the toast.
            if(it>=0){
                sucDialog?.dismiss()
                sucDialog= MethodUtil.showSucCenterToastDialog(this,R.string.accept_success,handler){
                    // Refetches details so the badge and buttons move to the new STATE; the
                    // carrier then tells EventBus subscribers to reload the work order lists.
                    viewModel.requestOrderDetails(workOrderId)
                    //更新所有工单数据
                    val carrier = EventBusCarrier()
                    carrier.event = "UPDATE_ALL_WORK_ORDER_LIST"
                    EventBus.getDefault().post(carrier)
                }
            }
        }
        viewModel.showForwardWorkOrderDialog.observe(this){
            if(it== null) return@observe
            //不能转交给自己
            val arrayListWithOutMe = it.filter { serverUser ->
                serverUser.ID!= MyApplication.curUserId
            }
            // Shows only users other than the current one. If the chosen processor has a null
            // PHONE, the lambda quietly skips the forward request.
            ForwardWorkOrderDialog(this,R.style.BottomSheetDialog, arrayListWithOutMe){ processor, reason ->
                processor.PHONE?.let { it1 -> viewModel.forwardWorkOrder(workOrderId,reason,it1,processor.ID,processor.USERNAME) }
            }.show()
        }
        viewModel.myAdminAndShowForwardDialog.observe(this){ admin ->
            if(admin== null) return@observe
            // The forward target is fixed to the fetched admin, so the dialog only asks for a
            // reason. The request is sent only if the admin has both PHONE and USERNAME.
            ForwardWorkOrderDialogWithOutAdminUserList(this, R.style.BottomSheetDialog){ reason ->
                if(admin.PHONE!= null&&admin.USERNAME!= null){
                    viewModel.forwardWorkOrder(workOrderId,reason,admin.PHONE!!,admin.ID,admin.USERNAME!!)
                }
            }.show()
        }
        // This observer and the other forward-related error observers below delegate all error
        // kinds to MethodUtil.handlerErrDialog under the forward_failed title.
        viewModel.requestServerAdminUserListErr.observe(this){
            if(it== null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.forward_failed),it,this,errHandler)
        }
        viewModel.requestMyAdminErr.observe(this){
            if(it== null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.forward_failed),it,this,errHandler)
        }
        viewModel.forwardWorkOrderErr.observe(this){
            if(it== null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.forward_failed),it,this,errHandler)
        }
        viewModel.forwardWorkOrderSuc.observe(this){
            if(it>=0){
                sucDialog?.dismiss()
                sucDialog= MethodUtil.showSucCenterToastDialog(this,R.string.forward_suc,handler){
                    //更新所有工单数据
                    val carrier = EventBusCarrier()
                    carrier.event = "UPDATE_ALL_WORK_ORDER_LIST"
                    EventBus.getDefault().post(carrier)
                    // After a forward the order no longer needs this screen, so the activity
                    // closes once the carrier is posted instead of refetching.
                    finish()
                }
            }
        }

        viewModel.finishOrderRequestErr.observe(this){
            if(it== null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.finish_work_order_failed),it,this,errHandler)
        }
        // The finish flow posts the list update first and then refetches details, the reverse of
        // the accept flow; both end showing the new state.
        viewModel.finishOrderSuc.observe(this){
            if(it>=0){
                sucDialog?.dismiss()
                sucDialog= MethodUtil.showSucCenterToastDialog(this,R.string.finish_work_order_suc,handler){
                    //更新所有工单数据
                    val carrier = EventBusCarrier()
                    carrier.event = "UPDATE_ALL_WORK_ORDER_LIST"
                    EventBus.getDefault().post(carrier)
                    viewModel.requestOrderDetails(workOrderId)
                }
            }
        }
    }


    override fun onDestroy() {
        // Dismisses every dialog and drops all queued handler messages before the activity goes
        // away, so nothing posted later tries to use the destroyed window.
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        super.onDestroy()
    }
}
