/*
 * Lets the user manually add one device of a fixed type to a project and sends the request through
 * AddDeviceManualViewModel. onCreate reads the project id, wires the views and LiveData observers,
 * then asks for the project detail, which supplies the project name and main server id that the
 * add request needs. The model and room pickers open at once from lists the view model already
 * holds; otherwise they trigger a fetch, and the matching observer opens the picker when the data
 * arrives. Errors and success come back as LiveData values and are shown as dialogs or toasts. The
 * activity is registered on EventBus from onCreate to onDestroy so it can receive a no-room
 * notice.
 */
package lanberix.pims.com.ui.project.manager.add.device

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.AddDevToPrjPostObj
import lanberix.pims.com.databinding.ActivityAddDeviceManualBinding
import lanberix.pims.com.ui.project.manager.PrjManagerCarrier
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.CommonListDialogWithOutID
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.DeviceType
import lanberix.pims.com.util.MethodUtil

class AddDeviceManualActivity : AppCompatActivity() {
    companion object {
        const val TAG = "AddDeviceActivity"
        /**
         * Intent extra key for the project id; a missing extra leaves projectId at -1, which is
         * still passed to requestPrjDetail.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }

    lateinit var binding: ActivityAddDeviceManualBinding
    private var projectId: Long = -1
    private val viewModel: AddDeviceManualViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Each dialog field keeps only the most recent dialog of its kind: callers dismiss the old one
     * before assigning a new one, so at most one of each is on screen, and onDestroy can close
     * whatever is left.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null

    private var projectName: String? = null
    /**
     * Both selections start unset; the add button reads an empty room number or a null model as
     * "not chosen yet" and refuses to submit.
     */
    var curSelectedRoomNumber = ""
    var curDevModel: String? = null

    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Built during field initialisation, so it takes the looper of the thread constructing the
     * activity. MethodUtil receives it along with the toasts, and onDestroy clears its queue.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {}
    /**
     * Fixed device type used for the label, the model list request and the add request, so this
     * screen never offers a type choice.
     */
    private val curDevType = "VOICE_TTS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDeviceManualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)

        projectId = intent.getLongExtra(PROJECT_ID, -1)

        initView()
        initObserver()
        viewModel.requestPrjDetail(projectId)
    }

    /**
     * Receives carriers posted on EventBus and runs on the main thread, so it may touch dialogs
     * directly; any event other than PRJ_NO_ROOM_ADDED is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier){
        when(carrier.event){
            "PRJ_NO_ROOM_ADDED" -> {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this, R.string.no_room_added, handler)
                return
            }
        }
    }

    override fun onDestroy() {
        // Unregisters first so no event arrives mid-teardown, then empties both handlers' queues
        // and closes every dialog before the window goes away; progressBarDialog is lateinit but
        // always set in initView during onCreate.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        progressBarDialog.dismiss()
        toastDialog?.dismiss()
        errDialog?.dismiss()
        sucDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        // Consume the back key while the progress dialog is showing
        progressBarDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // ACTION_DOWN falls through to false, so only the release of the back key is
                // consumed.
                if (event.action == KeyEvent.ACTION_UP)
                    return@setOnKeyListener true
            }
            false
        }

        binding.back.setOnClickListener {
            finish()
        }
        binding.selectDevType.text = DeviceType.getDevTypeStr(this, curDevType)
        binding.selectDevModel.setOnClickListener {
            // First tap with no cached list only starts the fetch; the deviceModel observer opens
            // the picker once the list arrives, and later taps reuse the cached list.
            if (viewModel.curDeviceModelList != null) {
                val deviceModelList = viewModel.curDeviceModelList!!.map { it.MODEL }
                val modelListDialog = CommonListDialogWithOutID(
                    this,
                    R.style.BottomSheetDialog,
                    getString(R.string.model),
                    deviceModelList
                ) { modelPosition, model ->
                    binding.selectDevModel.text = model
                    binding.selectDevModel.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                    curDevModel = model
                }
                modelListDialog.show()
            } else {
                viewModel.getDevModelList(curDevType)
            }
        }
        // An empty cached room list triggers requestAllRoomList; the dialog then comes from the
        // roomDataListForObserver observer. The Pair holds the room id and room number, and the
        // callback keeps only the number.
        binding.selectRoom.setOnClickListener {
            if (viewModel.roomDataList.isNotEmpty()) {
                val roomList = viewModel.roomDataList.map {
                    Pair(it.roomId, it.roomNumber) }
                val roomListDialog = CommonListDialog(
                    this,
                    R.style.BottomSheetDialog,
                    getString(R.string.room),
                    roomList
                ) { roomPosition, roomNumber ->
                    curSelectedRoomNumber = roomNumber
                    binding.selectRoom.text = roomNumber
                    binding.selectRoom.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_black
                        )
                    )
                }
                roomListDialog.show()
            } else {
                viewModel.requestAllRoomList(projectId)
            }
        }
        // Checks run in a fixed order (server, device id, room, model) and stop at the first
        // failure, so only one prompt shows per tap. The server id comes from the project detail,
        // so a project with no main server always stops at the first check.
        binding.addDev.setOnClickListener {
            if (binding.serverDevId.text.isEmpty()){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this, R.string.please_add_the_server_first, handler)
                return@setOnClickListener
            }
            if (binding.devIDEdit.text.isEmpty()){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this, R.string.pls_input_device_id, handler)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(curSelectedRoomNumber)){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this, R.string.pls_select_room, handler)
                return@setOnClickListener
            }
            if (curDevModel == null){
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this, R.string.pls_select_device_model, handler)
                return@setOnClickListener
            }
            // If the project detail has not arrived yet, projectName is null and the tap does
            // nothing. curDevModel is non-null at this point because of the check above.
            projectName?.let{
                // The room goes out as the plain room number, e.g. room "101" is
                // sent as "101".
                val obj = AddDevToPrjPostObj(
                    curDevType,
                    curDevModel!!,
                    binding.devIDEdit.text.toString(),
                    MyApplication.curUserId,
                    MyApplication.cuUserAccount,
                    projectId,
                    it,
                    binding.serverDevId.text.toString(),
                    "$curSelectedRoomNumber")

                Log.d(TAG,"addDevToPrj")
                viewModel.addDevToPrj(obj)
            }
            return@setOnClickListener
        }
    }

    private fun initObserver() {
        // The view model's progress flag drives the blocking progress dialog, whose back key is
        // swallowed while it is shown.
        viewModel.isShowProgressBar().observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        // Errors are handled by priority: an authentication value restarts the app, an exception
        // type gets the exception dialog, and only then are the plain message fields used. The
        // isFinishing check keeps a repeated error from starting the app again while this screen
        // is already closing.
        viewModel.requestPrjDetailErr.observe(this) { errDetail ->
            errDetail?:return@observe
            if (errDetail.authenticationValid != null) {
                if (!isFinishing) {
                    MethodUtil.restartApp(this)
                    finish()
                }
                return@observe
            }

            if (errDetail.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this, getString(R.string.data_get_failed), errDetail.exceptionDataErrType!!, errDetail.exceptionDataErrDetail, errHandler) {
                    Log.d(TAG, "获取项目详情失败" + errDetail.exceptionDataErrDetail)
                }
                return@observe
            }

            // These two branches do not return, so when both a resource id and a message are set
            // the message dialog replaces the resource-id one.
            if (errDetail.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this, getString(R.string.data_get_failed),
                    getString(R.string.failed_reason) + getString(errDetail.normalErrStrResId!!), errHandler
                )
            }

            if (errDetail.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.data_get_failed),getString(R.string.failed_reason) + errDetail.normalErrMessage, errHandler)
            }
        }

        // Stores the name needed for the add request; serverDevId is filled only when the project
        // has a main server.
        viewModel.prjDetail.observe(this) {
            it?: return@observe
            binding.prjName.text = it.NAME
            projectName = it.NAME
            if (it.MAIN_SERVER != null) {
                binding.serverDevId.text = it.MAIN_SERVER.DEVID
                return@observe
            }
        }

        // Fires after requestAllRoomList returns and opens the same room picker as the cached path
        // in initView, with the same selection callback.
        viewModel.roomDataListForObserver.observe(this){
            it?:return@observe
            val roomList = it.map {
                Pair(it.roomId, it.roomNumber)
            }
            val roomListDialog = CommonListDialog(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.room),
                roomList
            ) { roomPosition, roomNumber ->
                curSelectedRoomNumber = roomNumber
                binding.selectRoom.text = roomNumber
                binding.selectRoom.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_black
                    )
                )
            }
            roomListDialog.show()
        }

        viewModel.addDevRequestErr.observe(this){
            it?: return@observe
            // Unlike the project-detail error path, this branch restarts the app without calling
            // finish or checking isFinishing.
            if (it.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,
                    getString(R.string.add_dev_failed),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler){
                    Log.d("AddServerDev", "获取项目详情失败" + it.exceptionDataErrDetail)
                }
                return@observe
            }
            if (it.normalErrStrResId != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.add_dev_failed),
                    getString(R.string.failed_reason)+ getString(it.normalErrStrResId!!), errHandler)
            }
            if (it.normalErrMessage != null){
                errDialog?.dismiss()
                // A plain server message uses the white OK dialog, which gets no errHandler.
                errDialog = MethodUtil.showWhiteOkErrPromptDialog(this, getString(R.string.add_dev_failed),it.normalErrMessage!!)
            }
        }
        viewModel.addDevSuc.observe(this) {
            it ?: return@observe
            // Result 0 means the device was added: UPDATE_PRJ_STATISTICS is posted so
            // project-manager screens listening on EventBus can refresh, then the screen closes
            // after the success toast. Result 1 shows the application-submitted message and closes
            // without posting. Any other value is ignored.
            when (it) {
                0 -> {
                    EventBus.getDefault().post(PrjManagerCarrier().apply {
                        event = "UPDATE_PRJ_STATISTICS"
                    })
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showSucCenterToastDialog(this@AddDeviceManualActivity, R.string.add_suc, handler) {
                        finish()
                    }
                }
                1 -> {
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showSucCenterToastDialog(this@AddDeviceManualActivity, R.string.successfully_added_application, handler) {
                        finish()
                    }
                }
            }
        }
        // Receives the list fetched by getDevModelList and shows only its MODEL strings; picking
        // one sets curDevModel and marks the field as filled by turning its text black.
        viewModel.deviceModel.observe(this) {
            it ?: return@observe
            val deviceModelList = it.map {
                it.MODEL
            }
            val modelListDialog = CommonListDialogWithOutID(
                this,
                R.style.BottomSheetDialog,
                getString(R.string.model),
                deviceModelList
            ) { modelPosition, model ->
                binding.selectDevModel.text = model
                binding.selectDevModel.setTextColor(ContextCompat.getColor(this, R.color.text_black))
                curDevModel = model
            }
            modelListDialog.show()
        }
    }
}
