/*
 * Activity form for creating a telephone extension in the project whose id arrives as an intent
 * extra. Tapping the room field opens a list picker, loading rooms through the view model on first
 * use, and create checks the text fields and chosen room before handing them to the view model.
 * LiveData from the view model drive the progress dialog, the room picker, the success toast that
 * posts an EventBus update and then finishes, and the error dialogs. EventBus registration in
 * onCreate is paired with unregistration in onDestroy, which also dismisses dialogs and clears
 * both handlers.
 */
package lanberix.pims.com.ui.createtelex

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityCreateTelExBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class CreateTelExActivity : AppCompatActivity() {

    companion object {
        const val TAG = "CreateTelExActivity"

        /**
         * Intent extra key for the project id, read as a Long; a missing extra leaves prjId at -1.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }

    lateinit var binding: ActivityCreateTelExBinding
    private val viewModel: CreateTelExViewModel by viewModels()

    private lateinit var progressBarDialog: ProgressBarDialog
    private var toastDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var errDialog: Dialog? = null

    /**
     * Passed to error dialogs; it is bound to the main looper, and its pending callbacks are
     * removed in onDestroy.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Passed to toast dialogs; it is bound to the looper of the thread constructing the activity,
     * and the non-null assertion throws if that thread has none.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {}

    private var prjId: Long = -1
    /**
     * Holds only the room number picked in the list dialog, not its id; while empty, create stops
     * at the room check.
     */
    var curSelectedRoomNumbers: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateTelExBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This subscriber also receives events this activity posts itself, such as
        // UPDATE_TEL_EX_LIST, which handleEvent ignores.
        EventBus.getDefault().register(this)
        prjId = intent.getLongExtra(PROJECT_ID,-1)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        // progressBarDialog is lateinit and assigned in initView, so this line relies on onCreate
        // having reached initView.
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: CreateTelExEventBusCarrier) {
        // Only PRJ_NO_ROOM_ADDED triggers a reaction; any other event string falls through the
        // when and is ignored.
        when (carrier.event) {
            "PRJ_NO_ROOM_ADDED" -> {
                // Dismissing the previous toast first keeps at most one toast dialog open.
                toastDialog?.dismiss()
                toastDialog =MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.no_room_added,handler)
            }
        }
    }

    private fun initView() {
        progressBarDialog= ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.selectRoom.setOnClickListener {
            // The first tap with no cached rooms only starts a request, and the picker then opens
            // from the roomDataListForObserver observer; later taps use the cached list directly.
            if (viewModel.roomDataList.isNotEmpty()) {
                CommonListDialog(this, R.style.BottomSheetDialog,
                    getString(R.string.room),viewModel.roomDataList.map { it.roomId to it.roomNumber }) { _, roomNumber ->
                    curSelectedRoomNumbers = roomNumber
                    binding.selectRoom.text = roomNumber
                }.show()
            } else {
                viewModel.requestAllRoomList(prjId)
            }
        }
        binding.create.setOnClickListener {
            // Checks run in the order name, number, password, group and room, and the first empty
            // one shows its prompt and ends the click.
            if (binding.telExNameEdit.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.pls_enter_telephone_extension_name,handler)
                return@setOnClickListener
            }
            if (binding.telExNumberEdit.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.pls_enter_telephone_extension_number,handler)
                return@setOnClickListener
            }
            if (binding.telExPwdEdit.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.prompt_password,handler)
                return@setOnClickListener
            }
            if (binding.telExGroupEdit.text.isEmpty()) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.pls_input_grouping,handler)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(curSelectedRoomNumbers)){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateTelExActivity,R.string.pls_input_room_number,handler)
                return@setOnClickListener
            }
            // prjId is passed as read, so it is -1 when the extra was absent.
            viewModel.addTelExToPrj(prjId, binding.telExNameEdit.text.toString(),
                binding.telExNumberEdit.text.toString(),
                binding.telExPwdEdit.text.toString(),
                binding.telExGroupEdit.text.toString(),
                curSelectedRoomNumbers)
        }
    }

    private fun initObserver(){
        viewModel.isShowProgressBar.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        viewModel.roomDataListForObserver.observe(this) {
            // A null value carries no rooms and opens no picker.
            if (it == null) {
                return@observe
            }
            CommonListDialog(
                this, R.style.BottomSheetDialog,
                getString(R.string.room),it.map { roomData -> roomData.roomId to roomData.roomNumber }
            ) { _, roomNumber ->
                curSelectedRoomNumbers = roomNumber
                binding.selectRoom.text = roomNumber
            }.show()
        }

        viewModel.addTelExToPrjSuc.observe(this){
            // Values of zero or above count as success; negative values are ignored.
            if (it>=0){
                EventBus.getDefault().post(CreateTelExEventBusCarrier().apply { event = "UPDATE_TEL_EX_LIST" })
                toastDialog?.dismiss()
                // finish runs from the toast's callback, so the activity closes only after the
                // success toast.
                toastDialog = MethodUtil.showSucCenterToastDialog(this@CreateTelExActivity,R.string.add_telephone_extension_suc,handler) {
                    finish()
                }
            }
        }

        viewModel.addTelExToPrjErr.observe(this){
            if (it==null){
                return@observe
            }
            // Errors are handled by priority: an invalid authentication restarts the app, then an
            // exception type shows the exception dialog, and each of these stops further handling.
            if (it.authenticationValid!=null){
                MethodUtil.restartApp(this@CreateTelExActivity)
                return@observe
            }
            if (it.exceptionDataErrType!=null){
                errDialog?.dismiss()
                errDialog =MethodUtil.handleExceptionError(this@CreateTelExActivity,
                    getString(R.string.add_telephone_extension_failed), it.exceptionDataErrType, it.exceptionDataErrDetail,errHandler){
                    Log.d("AddServerDev","新建分机失败"+it.exceptionDataErrDetail)
                }
                return@observe
            }
            // The string resource case and the message case are checked independently, so when
            // both are set the message dialog replaces the resource dialog just shown.
            if (it.normalErrStrResId!=null){
                errDialog?.dismiss()
                errDialog =MethodUtil.showErrPromptDialog(this@CreateTelExActivity,
                    getString(R.string.add_telephone_extension_failed),
                    getString(R.string.failed_reason)+getString(it.normalErrStrResId!!),errHandler)
            }
            if (it.normalErrMessage!=null){
                errDialog?.dismiss()
                errDialog =MethodUtil.showWhiteOkErrPromptDialog(this@CreateTelExActivity,
                    getString(R.string.add_telephone_extension_failed),
                    it.normalErrMessage!!)
            }
        }
    }
}
