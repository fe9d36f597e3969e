/*
 * Shows a device whose type, serial and model come from a scanned code, and submits it to a
 * project. onCreate reads the intent extras, builds the views and observers, then requests the
 * project detail, which fills in the project name and the main server id. A FUSION_SERVER submits
 * at once; any other type needs a main server id and a room choice first. Every network result
 * comes back through view model LiveData, and a success shows a toast that closes the screen.
 * EventBus registration starts in onCreate and ends in onDestroy.
 */
package lanberix.pims.com.ui.project.manager.add.device

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.AddDevToPrjPostObj
import lanberix.pims.com.databinding.ActivityAddDevByScanBinding
import lanberix.pims.com.ui.project.manager.PrjManagerCarrier
import lanberix.pims.com.ui.view.CheckBoxListDialog
import lanberix.pims.com.ui.view.CheckBoxListItemData
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.DeviceType
import lanberix.pims.com.util.MethodUtil

//扫码添加服务器或单板
//添加单板时需先有主服务器，roomNumbers是单板的房间号，多个以逗号隔开
class AddDevByScanActivity :AppCompatActivity(){
    /**
     * Intent extra keys: PROJECT_ID is read as a Long, the other three as strings, and a missing
     * string becomes an empty string.
     */
    companion object{
        const val TAG = "AddServerDev"
        const val PROJECT_ID="PROJECT_ID"
        const val DEVICE_TYPE="DEVICE_TYPE"
        const val DEVICE_SN="DEVICE_SN"
        const val DEVICE_MODE="DEVICE_MODE"
    }

    lateinit var binding:ActivityAddDevByScanBinding

    //进度条对话框
    private lateinit var progressBarDialog: ProgressBarDialog
    //toast提示框
    private var toastDialog : Dialog? = null
    //错误对话框
    private var errDialog : Dialog? = null
    //添加成功的提示框对象
    private var sucDialog : Dialog? = null
//    获取ViewModel，只有在该界面有效，故和Activity生命周期绑定
    private val viewModel : AddDevByScanViewModel by viewModels()

    /**
     * Stays -1 when the extra is absent and is still passed as-is to every project and room
     * request.
     */
    private var prjId : Long = -1
    /**
     * Filled only by the prjDetail observer, so a submit made before the detail arrives sends an
     * empty project name.
     */
    private var prjName = ""
    private var devType = ""//二维码中的设备类型
    private var devSn = ""//二维码中的设备sn
    private var devMode = ""//二维码中得到的设备型号


    /**
     * Room numbers sent as room_no. Empty means no room picked, which blocks a board submit.
     */
    var curSelectedRoomNumbers = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDevByScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before any event can be delivered and unregistered in onDestroy, so
        // handleEvent only fires while this screen exists.
        EventBus.getDefault().register(this)
//        提取上个界面传来的数据
        prjId = intent.getLongExtra(PROJECT_ID,-1)
        devType = intent.getStringExtra(DEVICE_TYPE)?:""
        devSn = intent.getStringExtra(DEVICE_SN)?:""
        devMode = intent.getStringExtra(DEVICE_MODE)?:""

        initView()
        initObserver()
//        请求项目详情，获取服务器信息
        viewModel.requestPrjDetail(prjId)
    }

    //    订阅项目无房间事件，提示未添加房间
    @Subscribe(threadMode = ThreadMode.MAIN )
    fun handleEvent(carrier : EventBusCarrier){
        // Any other event string is ignored; the earlier toast is dismissed first so only one
        // toast is on screen.
        if(carrier.event == "PRJ_NO_ROOM_ADDED"){
            toastDialog?.dismiss()
            toastDialog= MethodUtil.showCenterToastDialogShort(this@AddDevByScanActivity,
                R.string.no_room_added,handler)
        }
    }
    /**
     * Passed to every error dialog, while handler is passed to toasts; onDestroy clears both so no
     * queued message outlives the activity.
     */
    private val errHandler: Handler = object: Handler(Looper.getMainLooper()){

    }

    /**
     * Bound to the looper of the thread that builds the activity, which for an Android activity is
     * the main thread.
     */
    private val handler:Handler = object :Handler(Looper.myLooper()!!){

    }
    override fun onDestroy() {
        // progressBarDialog is lateinit and set in initView, so this line relies on onCreate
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

    private fun initView(){
        progressBarDialog = ProgressBarDialog(this@AddDevByScanActivity,R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.selectDevType.setText(DeviceType.getDevTypeStr(this@AddDevByScanActivity,devType))
        // A server submit needs neither a main server nor a room, so those rows are hidden and the
        // labels switch to serial number and submit application.
        if(devType == "FUSION_SERVER"){
            binding.server.isVisible = false
            binding.room.isVisible = false
            binding.devIDText.setText(R.string.serial_number)
            binding.addDev.setText(R.string.add_and_submit_application)
            binding.scanToAddServerTip.isVisible = true
        }
        binding.devIDTextView.setText(devSn)
        binding.selectDevModel.setText(devMode)
        binding.selectRoom.setOnClickListener {
            // With a cached room list the picker opens at once; with an empty one only a request
            // is made, and the roomDataListForObserver observer opens the picker when the list
            // arrives.
            if(viewModel.roomDataList.isNotEmpty()) {
                Log.d(TAG, "")
                // RCU_BOARD allows several rooms, and every other type picks exactly one room
                // number.
                if (devType == "RCU_BOARD") {
                    val roomList = viewModel.roomDataList.map {
                        CheckBoxListItemData(it.roomId, it.roomNumber,false)
                    }
                    CheckBoxListDialog(this@AddDevByScanActivity, R.style.BottomSheetDialog,
                        getString(R.string.room), roomList) {
                        // Joins the second element of each picked pair with commas, for example
                        // 101 and 102 give "101,102". Picking nothing gives an empty string, which
                        // then blocks the submit.
                        val selectedRooms = it.joinToString(",") {room->
                            room.second
                        }
                        Log.d(TAG,"roomList = "+selectedRooms)
                        curSelectedRoomNumbers = selectedRooms
                        binding.selectRoom.setText(selectedRooms)
                    }.show()
                } else {
                    val visibleRooms = viewModel.roomDataList.map {
                        Pair(it.roomId,it.roomNumber)
                    }
                    CommonListDialog(this@AddDevByScanActivity, R.style.BottomSheetDialog,
                        getString(R.string.room), visibleRooms) { _, roomNumber ->
                        curSelectedRoomNumbers = roomNumber
                        binding.selectRoom.setText(roomNumber)
                    }.show()
                }
            }else{
                viewModel.requestAllRoomList(prjId)
            }
        }
        binding.addDev.setOnClickListener {
            // The type text comes from DeviceType.getDevTypeStr in initView, so an empty text
            // means the scanned type was not recognised.
            if(binding.selectDevType.text.isEmpty()){
                toastDialog?.dismiss()
                toastDialog= MethodUtil.showCenterToastDialogShort(this@AddDevByScanActivity,
                    getString(R.string.device_type) + getString(R.string.recognition_failed),handler)
                return@setOnClickListener
            }
            // A server is sent without server_sn and room_no.
            if(devType == "FUSION_SERVER"){
                val addDevObj = AddDevToPrjPostObj(type = devType, sn = devSn, model = devMode,
                    project_id = prjId, project_name = prjName, create_by_id = MyApplication.curUserId,
                    create_by_name = MyApplication.cuUserAccount
                )
                viewModel.addDevToPrj(addDevObj)
            }
//            添加单板，判断是否扫了主服务器
            else{
                // serverDevId is only set when the project detail has a MAIN_SERVER, so a board
                // cannot be submitted until such a detail has loaded.
                if(binding.serverDevId.text.isEmpty()){
                    toastDialog?.dismiss()
                    toastDialog= MethodUtil.showCenterToastDialogShort(this@AddDevByScanActivity,
                        R.string.please_add_the_server_first,handler)
                    return@setOnClickListener
                }
                // Covers both no selection yet and a multi-select dialog closed with nothing
                // ticked.
                if(TextUtils.isEmpty(curSelectedRoomNumbers)){
                    toastDialog?.dismiss()
                    toastDialog=
                        MethodUtil.showCenterToastDialogShort(this@AddDevByScanActivity,
                            R.string.pls_select_room,handler)
                    return@setOnClickListener
                }
                val addDevObj = AddDevToPrjPostObj(type = devType, sn = devSn, model = devMode,
                    server_sn = binding.serverDevId.text.toString(), room_no =curSelectedRoomNumbers,
                    project_id = prjId, project_name = prjName, create_by_id = MyApplication.curUserId,
                    create_by_name = MyApplication.cuUserAccount
                )
                viewModel.addDevToPrj(addDevObj)
            }
        }
    }

    /**
     * Wires the view model LiveData to the UI; callbacks run only while the activity is at least
     * started.
     */
    private fun initObserver(){
        viewModel.isShowProgressBar().observe(this@AddDevByScanActivity){
            if(it) progressBarDialog.show() else progressBarDialog.dismiss()
        }
        viewModel.requestPrjDetailErr.observe(this@AddDevByScanActivity){ errResult ->
                if(errResult == null)return@observe
                // Checks run in a fixed order: invalid authentication restarts the app, and an
                // exception type shows the exception dialog. Both return early. Otherwise the
                // resource-id message and the raw message are each checked, and when both are set
                // the second dialog replaces the first.
                if(errResult.authenticationValid != null){
                    MethodUtil.restartApp(this)
                    return@observe
                }
                if(errResult.exceptionDataErrType != null){
                    errDialog?.dismiss()
                    errDialog= MethodUtil.handleExceptionError(this@AddDevByScanActivity,
                        getString(R.string.get_prj_detail_failed),
                        errResult.exceptionDataErrType!!, errResult.exceptionDataErrDetail, errHandler){
                        Log.d(TAG,"获取项目详情失败" + errResult.exceptionDataErrDetail)
                    }
                    return@observe
                }
                // No return here, so a non-null normalErrMessage below still replaces this dialog.
                if(errResult.normalErrStrResId != null){
                    errDialog?.dismiss()
                    errDialog= MethodUtil.showErrPromptDialog(this@AddDevByScanActivity,
                        getString(R.string.get_prj_detail_failed),
                        getString(R.string.failed_reason) + getString(errResult.normalErrStrResId!!),
                        errHandler)
                }
                if(errResult.normalErrMessage != null){
                    errDialog?.dismiss()
                    errDialog= MethodUtil.showErrPromptDialog(this@AddDevByScanActivity,
                        getString(R.string.get_prj_detail_failed),
                        getString(R.string.failed_reason) + errResult.normalErrMessage,errHandler)
                }
        }
        viewModel.prjDetail.observe(this@AddDevByScanActivity){projectDetail ->
            if(projectDetail == null) return@observe
            binding.prjName.setText(projectDetail.NAME)
            prjName= projectDetail.NAME
            // Without a main server the field stays empty, and board submits stop at the "add the
            // server first" toast.
            if(projectDetail.MAIN_SERVER!= null){
                binding.serverDevId.setText(projectDetail.MAIN_SERVER?.DEVID)
            }
        }
        // Follows the same order as the detail error handler, but a raw server message is shown
        // alone in a white OK dialog with no failed-reason prefix and no errHandler.
        viewModel.addDevRequestErr.observe(this@AddDevByScanActivity){ errResult ->
            if(errResult == null)return@observe
            if(errResult.authenticationValid != null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if(errResult.exceptionDataErrType != null){
                errDialog?.dismiss()
                errDialog= MethodUtil.handleExceptionError(this@AddDevByScanActivity,
                    getString(R.string.add_dev_failed),
                    errResult.exceptionDataErrType!!, errResult.exceptionDataErrDetail, errHandler){
                    Log.d(TAG,"获取项目详情失败" + errResult.exceptionDataErrDetail)
                }
                return@observe
            }
            if(errResult.normalErrStrResId != null){
                errDialog?.dismiss()
                errDialog= MethodUtil.showErrPromptDialog(this@AddDevByScanActivity,
                    getString(R.string.add_dev_failed),
                    getString(R.string.failed_reason) + getString(errResult.normalErrStrResId!!),
                    errHandler)
            }
            if(errResult.normalErrMessage != null){
                errDialog?.dismiss()
                errDialog= MethodUtil.showWhiteOkErrPromptDialog(this@AddDevByScanActivity,
                    getString(R.string.add_dev_failed),
                    errResult.normalErrMessage!!)
            }
        }
        viewModel.addDevSuc.observe(this@AddDevByScanActivity){it ->
            if(it == null)return@observe
            // Code 0 shows add_suc and code 1 shows successfully_added_application; both finish
            // the screen when the toast callback runs, and any other value shows nothing.
            when(it){
                0 -> {
                    //                    通知分任务更新已完成单板、服务器数量
                    val updateEventBusCarrier = PrjManagerCarrier()
                    // The event is posted before the toast and before finish, so subscribers see
                    // it even though the screen then closes.
                    updateEventBusCarrier.event = "UPDATE_PRJ_STATISTICS"
                    EventBus.getDefault().post(updateEventBusCarrier)
                    toastDialog?.dismiss()
                    toastDialog= MethodUtil.showSucCenterToastDialog(this@AddDevByScanActivity,
                        R.string.add_suc,handler){
                        finish()
                    }
                }
                1 ->{
                    toastDialog?.dismiss()
                    toastDialog=MethodUtil.showSucCenterToastDialog(this@AddDevByScanActivity,
                        R.string.successfully_added_application,handler){
                        finish()
                    }
                }
            }
        }
//        获取房间列表
        viewModel.roomDataListForObserver.observe(this@AddDevByScanActivity){
            // Builds the same picker as the selectRoom click handler, but from the list just
            // delivered, so any change to one picker must be made in the other as well.
            if(it == null)return@observe
            if (devType == "RCU_BOARD") {
                val roomList = it.map {room ->
                    CheckBoxListItemData(room.roomId, room.roomNumber,false)
                }
                CheckBoxListDialog(this@AddDevByScanActivity, R.style.BottomSheetDialog,
                    getString(R.string.room), roomList) { selectedRooms ->
                    val str = selectedRooms.joinToString(",") {room->
                        room.second
                    }
                    curSelectedRoomNumbers = str
                    binding.selectRoom.setText(str)
                }.show()
            } else {
                // Each pair is room id and room number, and the callback keeps only the number as
                // the selection.
                val visibleRooms = it.map {room ->
                    Pair(room.roomId,room.roomNumber)
                }
                CommonListDialog(this@AddDevByScanActivity, R.style.BottomSheetDialog,
                    getString(R.string.room), visibleRooms) { _, roomNumber ->
                    curSelectedRoomNumbers = roomNumber
                    binding.selectRoom.setText(roomNumber)
                }.show()
            }
        }
    }

}
