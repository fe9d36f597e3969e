/*
 * Shows one project's overview and control panel: a header, online and offline device counts per
 * subsystem, and buttons that open the project's sub-screens, each passed the project id. onCreate
 * inflates the layout, registers with EventBus, wires the views in initView and attaches LiveData
 * observers in initObserver. It then asks PrjManagerViewModel for all project data when a
 * non-negative id was passed. Results come back only through those observers, which fill the
 * counters, refresh the header, remember the main server in prjMainServer and show error, success
 * or toast dialogs. Two tab rows switch container visibility by mapping each tab id to an enum
 * ordinal, and a barcode scanner launcher hands scanned text to the view model.
 */
package lanberix.pims.com.ui.project.manager

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.PrjDetailResultMainServer
import lanberix.pims.com.databinding.ActivityProjectManagerBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.project.manager.PrjManagerViewModel.PrjControlPanelTabType
import lanberix.pims.com.ui.project.manager.PrjManagerViewModel.PrjOverViewTabType
import lanberix.pims.com.ui.project.manager.add.device.AddDevByScanActivity
import lanberix.pims.com.ui.project.manager.alarm.log.AlarmLogActivity
import lanberix.pims.com.ui.project.manager.device.manage.DeviceListActivity
import lanberix.pims.com.ui.project.manager.distributeconfig.Records.DistributeRecordsActivity
import lanberix.pims.com.ui.project.manager.edit.project.EditProjectActivity
import lanberix.pims.com.ui.project.manager.netsys.config.NetSysConfigActivity
import lanberix.pims.com.ui.project.manager.replace.device.ReplaceDeviceActivity
import lanberix.pims.com.ui.project.manager.room.control.RoomControlActivity
import lanberix.pims.com.ui.project.manager.room.manager.RoomManagerActivity
import lanberix.pims.com.ui.project.manager.roomctrl.config.RoomCtrlConfigActivity
import lanberix.pims.com.ui.project.manager.smarttv.config.SmartTvConfigActivity
import lanberix.pims.com.ui.project.manager.tel.sys.config.TelSysConfigActivity
import lanberix.pims.com.ui.project.manager.work.order.WorkOrderListActivity
import lanberix.pims.com.ui.view.CheckBoxListDialog
import lanberix.pims.com.ui.view.CheckBoxListItemData
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.IndustryUtil
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.UserTypeUtil

/**
 * The header first shows values from the launching intent under the companion keys; once the
 * prjDetail observer fires, server data replaces them.
 */
class ProjectManagerActivity : AppCompatActivity() {
    /**
     * Set in onCreate before initView and initObserver run, so every later access finds it
     * initialized.
     */
    private lateinit var binding : ActivityProjectManagerBinding
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while the
     * views and observers are rebuilt around it.
     */
    val viewModel : PrjManagerViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Stays -1 when the PROJECT_ID extra is missing, and then no data is requested. Click
     * listeners read it when clicked rather than when registered, so they see the value set in
     * onCreate even though initView runs first.
     */
    internal var prjId : Long = -1
    private var prjName : String = ""
    /**
     * Null until a prjDetail result carries a MAIN_SERVER. Room control refuses to open while it
     * is null, and the device list receives its DEVID, or null, as SERVER_SN.
     */
    private var prjMainServer : PrjDetailResultMainServer? = null
    /**
     * Each of these three fields holds the dialog of its kind currently shown. Most paths dismiss
     * the old dialog before storing a new one, and onDestroy dismisses all three.
     */
    private var errDialog : Dialog? = null
    private var sucDialog : Dialog? = null
    private var toastDialog : Dialog? = null
    /**
     * Any message delivered here, whatever its content, dismisses the current errDialog. It runs
     * on the main looper and is passed to every error-dialog helper call below.
     */
    private val errHandler : Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            errDialog?.dismiss()
        }
    }
    /**
     * Has no handleMessage override; it is only passed to the toast and success dialog helpers. It
     * binds to the looper of the thread that constructs the activity, and the !! throws if that
     * thread has none.
     */
    private val handler : Handler = object : Handler(Looper.myLooper()!!) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProjectManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is needed for handleEvent to receive anything, and it pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        Log.d(TAG,"onCreate")
        // initView must run before initObserver, because the progress observer uses
        // progressBarDialog, which is created in initView.
        initView()
        initObserver()
        prjId = intent.getLongExtra(PROJECT_ID,-1)
        // A negative id, including the -1 default, skips the request, so the screen keeps only the
        // intent values and the counters stay unfilled.
        if(prjId >= 0){
            viewModel.requestAllInfo(prjId)
        }
    }
    @Subscribe (threadMode = ThreadMode.MAIN)
    /**
     * Other screens post PrjManagerCarrier events to make this screen reload. Delivery happens on
     * the main thread because of ThreadMode.MAIN.
     */
    fun handleEvent( carrier : PrjManagerCarrier )
    {
        val event = carrier.event
        // Events are matched by exact string, and any other event value is ignored.
        if(event == "UPDATE_PRJ_INFO")
        {
            // Only the detail is reloaded, and its observer refreshes the header and
            // prjMainServer.
            viewModel.requestPrjDetail(prjId)
        }
        else if(event == "UPDATE_PRJ_STATISTICS")
        {
            viewModel.requestPrjStatistics(prjId)
        }

    }


    override fun onDestroy() {
        Log.d(TAG,"onDestroy")
        // progressBarDialog is always initialized here, because initView creates it during
        // onCreate.
        progressBarDialog.dismiss()
        // Dropping queued messages on both handlers keeps delayed work from touching dialogs of a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView()
    {
        prjName = intent.getStringExtra(PROJECT_NAME).toString()
        binding.projectTitle.text = prjName
        val startRunTime = intent.getLongExtra(START_RUN_TIME,0)
        // START_RUN_TIME defaults to 0 when absent. The current time and the start time both go to
        // MethodUtil.getRunningTime, which produces the displayed text.
        binding.runTime.text = MethodUtil.getRunningTime(this,System.currentTimeMillis(),startRunTime)
        val prjIndustry = intent.getStringExtra(PRJ_INDUSTRY)
        // A missing or unknown industry finds no icon in the map, so the layout's default image
        // stays.
        IndustryUtil.industryIconMap.get(prjIndustry)?.let {
            binding.projectIndustryTypeIcon.setImageResource(it)
        }
        val groupName = intent.getStringExtra(GROUP_NAME)
        binding.corporateGroupName.text = groupName
        // This dialog is shown and hidden only by the isShowProgressBar observer.
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        initProjectOverView()
        binding.back.setOnClickListener {
            finish()
        }
        initControlPanel()

    }
    private fun initProjectOverView()
    {
        // The listener is attached before any tab is added. TabLayout selects the first tab added
        // to an empty layout and fires onTabSelected, so the topology container gets its initial
        // visibility through this path.
        binding.prjViewTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The id is the PrjOverViewTabType ordinal assigned when the tab was created
                    // below.
                    onPrjViewTabClick(it.id)
                }

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

        })
        // 项目拓扑
        val prjTopology = binding.prjViewTab.newTab()
        // Tab ids must equal enum ordinals, because onPrjViewTabClick indexes
        // PrjOverViewTabType.entries with them.
        prjTopology.id = PrjOverViewTabType.projectTopology.ordinal
        prjTopology.setText(R.string.project_topology)
        binding.prjViewTab.addTab(prjTopology)
        // 设备信息
        val devInfo = binding.prjViewTab.newTab()
        devInfo.id = PrjOverViewTabType.devInfo.ordinal
        devInfo.setText(R.string.dev_info)
        binding.prjViewTab.addTab(devInfo)





    }
    private fun onPrjViewTabClick(id : Int)
    {
        // An id outside the enum range would throw IndexOutOfBoundsException, so every tab added
        // above carries a valid ordinal.
        val tab = PrjOverViewTabType.entries[id]
        when(tab)
        {
            PrjOverViewTabType.projectTopology -> {
                // INVISIBLE keeps each hidden container's layout space, so the two overview panels
                // swap in place.
                binding.projectTopologyContainer.visibility = View.VISIBLE
                binding.deviceInfoContainer.visibility = View.INVISIBLE
            }
            PrjOverViewTabType.devInfo ->{
                binding.projectTopologyContainer.visibility = View.INVISIBLE
                binding.deviceInfoContainer.visibility = View.VISIBLE
            }
            else -> {

            }
        }

    }
    private fun initControlPanel()
    {
        // As with the overview tabs, the listener comes first, so adding the first tab selects it
        // and fires onPrjControlPanelTabClick.
        binding.prjCtrlPanelTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    onPrjControlPanelTabClick(it.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // 基础
        val basic = binding.prjCtrlPanelTab.newTab()
        basic.id = PrjControlPanelTabType.basic.ordinal
        basic.setText(R.string.basic)
        // 配置
        val config = binding.prjCtrlPanelTab.newTab()
        config.id = PrjControlPanelTabType.config.ordinal
        config.setText(R.string.configuration)
        // 设备
        val device = binding.prjCtrlPanelTab.newTab()
        device.id = PrjControlPanelTabType.device.ordinal
        device.setText(R.string.device)
        // 运维
        val maintenance = binding.prjCtrlPanelTab.newTab()
        maintenance.id = PrjControlPanelTabType.maintenance.ordinal
        maintenance.setText(R.string.operation_and_maintenance)

        // basic is added first and is therefore auto-selected. That runs the basic branch, which
        // picks the normal or sub-account layout for the current user type.
        binding.prjCtrlPanelTab.addTab(basic)
        binding.prjCtrlPanelTab.addTab(config)
        binding.prjCtrlPanelTab.addTab(device)
        binding.prjCtrlPanelTab.addTab(maintenance)
        // 基础
        binding.editPrj.setOnClickListener {
            // editPrj and editPrjSubAccount open the same editor with the same id; they sit in the
            // normal and the sub-account basic layouts.
            val intent = Intent(this, EditProjectActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.editPrjSubAccount.setOnClickListener {
            val intent = Intent(this, EditProjectActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.prjAlarmLog.setOnClickListener {
            startAlarmLog()
        }
        binding.prjRoomManager.setOnClickListener {
            startRoomManager()
        }
        binding.prjRoomManagerSubAccount.setOnClickListener {
            startRoomManager()
        }
        binding.prjHosting.setOnClickListener {
            // Only starts the request. The selection dialog opens later, when the
            // prjSubAccountList observer receives the list.
            viewModel.requestPrjSubAccountList(prjId)
        }
        // 配置
        binding.roomControlSystemConfiguration.setOnClickListener {
            val intent = Intent(this,RoomCtrlConfigActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.networkSystemConfiguration.setOnClickListener {
            val intent = Intent(this,NetSysConfigActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.distributeConfigRecords.setOnClickListener {
           val intent = Intent(this,DistributeRecordsActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        // 设备
        binding.addDevice.setOnClickListener {
            // The first callback opens manual entry; the second opens the barcode scanner.
            val dialog = DialogAddDevice(this,R.style.normalDialog,ManualAddDeviceAction(this),ScanDeviceAction(this))
            dialog.show()
        }
        binding.deviceManager.setOnClickListener {
            val intent = Intent(this,DeviceListActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            // This is null when no detail has arrived yet or the detail had no main server.
            intent.putExtra("SERVER_SN",prjMainServer?.DEVID)
            startActivity(intent)
        }
        binding.replaceDevice.setOnClickListener {
            val intent = Intent(this,ReplaceDeviceActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        // 运维
        binding.roomContorl.setOnClickListener {
            // Room control needs the main server's DEVID. Otherwise a toast asks the user to add a
            // server first.
            prjMainServer?.let {
                val intent = Intent(this, RoomControlActivity::class.java)
                intent.putExtra("SERVER_DEV_ID",it.DEVID)
                intent.putExtra(PROJECT_ID,prjId)
                startActivity(intent)
            }?: kotlin.run {
                // The previous toast is dismissed first, so toastDialog always refers to the one
                // on screen.
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,R.string.please_add_the_server_first ,handler)
            }

        }
        binding.prjWorkOrder.setOnClickListener {
            val workOrderListIntent = Intent(this, WorkOrderListActivity::class.java)
            workOrderListIntent.putExtra(PROJECT_ID,prjId)
            startActivity(workOrderListIntent)
        }
        binding.prjMiniProgramHosting.setOnClickListener {
            // The normal-account button passes SmallAppHostFirstDialog, while the sub-account
            // button below passes SmallAppHostSecondDialog with otherwise identical arguments.
            val dialog = DialogSmallAppHosting(this,R.style.normalDialog,prjId,prjName,SmallAppHostFirstDialog(this))
            dialog.show()
        }
        binding.prjMiniProgramHostingSubAccount.setOnClickListener {

            val dialog = DialogSmallAppHosting(this,R.style.normalDialog,prjId,prjName,SmallAppHostSecondDialog(this))
            dialog.show()
        }
        binding.telephoneSystemConfiguration.setOnClickListener {
            val intent = Intent(this,TelSysConfigActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.smartTvConfiguration.setOnClickListener {
            val intent = Intent(this,SmartTvConfigActivity::class.java)
            intent.putExtra(PROJECT_ID,prjId)
            startActivity(intent)
        }
        binding.iconSmartTv.setOnClickListener {
            // The five subsystem data containers act as a single-choice group. Tapping an icon
            // whose container is INVISIBLE shows it and hides the other four, and tapping it again
            // hides it and leaves none shown. A container counts as hidden only when its
            // visibility is exactly INVISIBLE.
            if(binding.TvTerminalDataContainer.visibility == View.INVISIBLE) {
                binding.TvTerminalDataContainer.visibility = View.VISIBLE
                binding.telTerminalDataContainer.visibility = View.INVISIBLE
                binding.netSysDataContainer.visibility = View.INVISIBLE
                binding.roomCtrlSysDataContainer.visibility = View.INVISIBLE
                binding.broadCastDataContainer.visibility = View.INVISIBLE
            }else{
                binding.TvTerminalDataContainer.visibility = View.INVISIBLE
            }
        }
        binding.iconTelSys.setOnClickListener {
            if(binding.telTerminalDataContainer.visibility == View.INVISIBLE) {
                binding.telTerminalDataContainer.visibility = View.VISIBLE
                binding.TvTerminalDataContainer.visibility = View.INVISIBLE
                binding.netSysDataContainer.visibility = View.INVISIBLE
                binding.roomCtrlSysDataContainer.visibility = View.INVISIBLE
                binding.broadCastDataContainer.visibility = View.INVISIBLE
            }else{
                binding.telTerminalDataContainer.visibility = View.INVISIBLE
            }
        }
        binding.iconNetSys.setOnClickListener {
            if(binding.netSysDataContainer.visibility == View.INVISIBLE) {
                binding.telTerminalDataContainer.visibility = View.INVISIBLE
                binding.TvTerminalDataContainer.visibility = View.INVISIBLE
                binding.netSysDataContainer.visibility = View.VISIBLE
                binding.roomCtrlSysDataContainer.visibility = View.INVISIBLE
                binding.broadCastDataContainer.visibility = View.INVISIBLE
            }else{
                binding.netSysDataContainer.visibility = View.INVISIBLE
            }
        }
        binding.iconRoomCtrlSys.setOnClickListener {
            if(binding.roomCtrlSysDataContainer.visibility == View.INVISIBLE) {
                binding.telTerminalDataContainer.visibility = View.INVISIBLE
                binding.TvTerminalDataContainer.visibility = View.INVISIBLE
                binding.netSysDataContainer.visibility = View.INVISIBLE
                binding.roomCtrlSysDataContainer.visibility = View.VISIBLE
                binding.broadCastDataContainer.visibility = View.INVISIBLE
            }else{
                binding.roomCtrlSysDataContainer.visibility = View.INVISIBLE
            }
        }
        binding.iconBroadcastSys.setOnClickListener {
            if(binding.broadCastDataContainer.visibility == View.INVISIBLE) {
                binding.telTerminalDataContainer.visibility = View.INVISIBLE
                binding.TvTerminalDataContainer.visibility = View.INVISIBLE
                binding.netSysDataContainer.visibility = View.INVISIBLE
                binding.roomCtrlSysDataContainer.visibility = View.INVISIBLE
                binding.broadCastDataContainer.visibility = View.VISIBLE
            }else{
                binding.broadCastDataContainer.visibility = View.INVISIBLE
            }
        }

    }

    private fun startAlarmLog()
    {
        val alarmLogIntent = Intent(this,AlarmLogActivity::class.java)
        alarmLogIntent.putExtra(PROJECT_ID,prjId)
        startActivity(alarmLogIntent)
    }
    private fun startRoomManager()
    {
        val roomManagerIntent = Intent(this, RoomManagerActivity::class.java)
        roomManagerIntent.putExtra(PROJECT_ID,prjId)
        startActivity(roomManagerIntent)
    }

    private fun onPrjControlPanelTabClick(id : Int)
    {
        // Same ordinal lookup as the overview tabs, so every control panel tab id must be a
        // PrjControlPanelTabType ordinal.
        when(PrjControlPanelTabType.entries[id])
        {
            PrjControlPanelTabType.basic -> {
                binding.ctrlPanelBasic.visibility = View.VISIBLE
                binding.ctrlPanelConfig.visibility = View.INVISIBLE
                binding.ctrlPanelDevice.visibility = View.INVISIBLE
                binding.ctrlPanelMaintenance.visibility = View.INVISIBLE
                // 普通账户和子账户看到是不同的界面
                if(MyApplication.curUerType == UserTypeUtil.SUB_CONTRACTOR)
                {
                    // MyApplication.curUerType is read again each time the basic tab is selected,
                    // so the layout follows the user type at that moment.
                    binding.ctrlPanelBasicSubAccount.visibility = View.VISIBLE
                    binding.ctrlPanelBasicNormalAccount.visibility = View.INVISIBLE
                }else{
                    binding.ctrlPanelBasicSubAccount.visibility = View.INVISIBLE
                    binding.ctrlPanelBasicNormalAccount.visibility = View.VISIBLE
                }

            }
            PrjControlPanelTabType.config ->{
                binding.ctrlPanelBasic.visibility = View.INVISIBLE
                binding.ctrlPanelConfig.visibility = View.VISIBLE
                binding.ctrlPanelDevice.visibility = View.INVISIBLE
                binding.ctrlPanelMaintenance.visibility = View.INVISIBLE
            }
            PrjControlPanelTabType.device -> {
                binding.ctrlPanelBasic.visibility = View.INVISIBLE
                binding.ctrlPanelConfig.visibility = View.INVISIBLE
                binding.ctrlPanelDevice.visibility = View.VISIBLE
                binding.ctrlPanelMaintenance.visibility = View.INVISIBLE
            }
            PrjControlPanelTabType.maintenance -> {
                binding.ctrlPanelMaintenance.visibility = View.VISIBLE
                binding.ctrlPanelBasic.visibility = View.INVISIBLE
                binding.ctrlPanelConfig.visibility = View.INVISIBLE
                binding.ctrlPanelDevice.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
    }

    private fun initObserver()
    {
        // The view model drives the shared progress dialog: true shows it and false dismisses it.
        viewModel.isShowProgressBar.observe(this)
        {
            if(it)
            {
                progressBarDialog.show()
            }else{
                progressBarDialog.dismiss()
            }
        }
        viewModel.requestStatisticsErr.observe(this)
        {
            // A null error is ignored, and the remaining checks run in priority order:
            // authentication, then exception data, then normal message.
            it?: return@observe
            if(it.authenticationValid != null)
            {
                // The isFinishing check keeps a second authentication error from restarting the
                // app again while this activity is already closing.
                if(!isFinishing)
                {
                    MethodUtil.restartApp(this)
                    finish()
                }
                return@observe
            }
            // Statistics errors go inline into errTipInProjectTopology rather than into a dialog.
            // After an exception, the normal message branch is skipped.
            it.exceptionDataErrType?.let { errType ->

                MethodUtil.handleExceptionError(this, binding.errTipInProjectTopology,getString(R.string.data_get_failed_pls_exit),errType,it.exceptionDataErrDetail )
                return@observe
            }
            it.normalErrMessage?.let {
                binding.errTipInProjectTopology.visibility = View.VISIBLE
                // Joins the failure title, a line break, the failure-reason label and the server
                // message into a single text.
                binding.errTipInProjectTopology.text = getString(R.string.data_get_failed_pls_exit) +"\n"+ getString(R.string.failed_reason)+it
            }

        }
        viewModel.projectTopology.observe(this)
        {
            it?: return@observe
            // A successful result clears any earlier inline statistics error.
            binding.errTipInProjectTopology.visibility = View.INVISIBLE
            Log.d(TAG,"result.MAIN_SERVER = ${it.MAIN_SERVER}")
            // Offline means TOTAL minus ONLINE and is null if either is missing. For example,
            // TOTAL 5 and ONLINE 3 give 2 offline servers.
            val serverOffLine = it.MAIN_SERVER?.let { summary ->
                summary.ONLINE?.let { online ->
                    summary.TOTAL?.minus(online)
                }
            }
            binding.serverOnLineNumber.text = (it.MAIN_SERVER?.ONLINE ?: 0).toString()
            binding.serverOffLineNumber.text = serverOffLine.toString()
            // The running totals start from the server counts, with missing values counted as 0,
            // and each subsystem below adds its own pair.
            var totalOnLineDevNumber =  it.MAIN_SERVER?.ONLINE ?: 0
            var totalOffLineDevNUmber = serverOffLine ?: 0
            it.MAIN_SERVER_STATS?.let { mainServerStatistics ->
                // 电视
                val tvOnLineNumber = mainServerStatistics.TERMINAL_ONLINE
                // A missing TV online count is treated as 0 in the subtraction; a missing total
                // makes the offline value null, which then adds 0. For example, TERMINAL_TOTAL 12
                // and TERMINAL_ONLINE 10 give 2 offline.
                val tvOffLineNumber = mainServerStatistics.TERMINAL_TOTAL?.minus(mainServerStatistics.TERMINAL_ONLINE ?: 0)
                binding.TVTerminalOnLineNumber.text = mainServerStatistics.TERMINAL_ONLINE.toString()
                binding.TVTerminalOffLineNumber.text = tvOffLineNumber.toString()
                totalOnLineDevNumber += tvOnLineNumber ?: 0
                totalOffLineDevNUmber += tvOffLineNumber ?: 0
                //  电话系统
                val telOnLineNumber = mainServerStatistics.EXTENSION_ONLINE
                // The telephone offline count needs both numbers. For example, a null
                // EXTENSION_ONLINE with EXTENSION_TOTAL 8 gives a null offline count, so nothing
                // is added to the offline total.
                val telOffLineNumber = mainServerStatistics.EXTENSION_ONLINE?.let { summary ->
                    mainServerStatistics.EXTENSION_TOTAL?.minus(summary)
                }
                binding.telTerminalOnLineNumber.text = telOnLineNumber?.toString()
                binding.telTerminalOffLineNumber.text = telOffLineNumber?.toString()
                totalOnLineDevNumber += telOnLineNumber ?:0
                totalOffLineDevNUmber += telOffLineNumber ?:0
                //  网络系统
                // 服务器 前面已经赋值 在这里不再赋值
                val oltOnLineNumber = mainServerStatistics.OLT_ONLINE ?: 0
                val oltOffLineNumber = mainServerStatistics.OLT_TOTAL?.minus(oltOnLineNumber)
                binding.oltOnLineNumber.text = oltOnLineNumber.toString()
                binding.oltOffLineNumber.text = oltOffLineNumber?.toString()
                totalOnLineDevNumber += oltOnLineNumber
                totalOffLineDevNUmber += oltOffLineNumber ?: 0

                val onuOnLineNumber = mainServerStatistics.ONU_ONLINE ?: 0
                // For example, ONU_TOTAL 40 and ONU_ONLINE 37 give 3 offline, while a missing
                // ONU_TOTAL gives 0. The subtraction is not clamped, so a total below its online
                // count yields a negative number.
                val onuOffLineNumber = mainServerStatistics.ONU_TOTAL?.minus(onuOnLineNumber) ?: 0
                binding.onuOnLineNumber.text = onuOnLineNumber.toString()
                binding.onuOffLineNumber.text = onuOffLineNumber.toString()
                totalOnLineDevNumber += onuOnLineNumber
                totalOffLineDevNUmber += onuOffLineNumber
                // 房间控制系统
                val ctrlMainBoardOnLineNumber = mainServerStatistics.RCU_ONLINE ?: 0
                val ctrlMainBoardOffLineNumber = mainServerStatistics.RCU_TOTAL?.minus(ctrlMainBoardOnLineNumber)?:0
                binding.ctrlMainBoardOnLineNumber.text = ctrlMainBoardOnLineNumber.toString()
                binding.ctrlMainBoardOffLineNumber.text = ctrlMainBoardOffLineNumber.toString()
                totalOnLineDevNumber += ctrlMainBoardOnLineNumber
                totalOffLineDevNUmber += ctrlMainBoardOffLineNumber

                val doorPlateOnLineNumber = mainServerStatistics.DOORPLATE_ONLINE ?: 0
                val doorPlateOffLineNumber = mainServerStatistics.DOORPLATE_TOTAL?.minus(doorPlateOnLineNumber)?:0
                binding.roomDoorCtrlOnLineNumber.text = doorPlateOnLineNumber.toString()
                binding.roomDoorCtrlOffLineNumber.text = doorPlateOffLineNumber.toString()
                totalOnLineDevNumber += doorPlateOnLineNumber
                totalOffLineDevNUmber += doorPlateOffLineNumber

                val ctrlScreenOnLineNumber = mainServerStatistics.ONU_SCREEN_ONLINE ?:0
                val ctrlScreenOffLineNumber = mainServerStatistics.ONU_SCREEN_TOTAL?.minus(ctrlScreenOnLineNumber) ?: 0
                binding.ctrlScreenOnLineNumber.text = ctrlScreenOnLineNumber.toString()
                binding.ctrlScreenOffLineNumber.text = ctrlScreenOffLineNumber.toString()
                totalOnLineDevNumber += ctrlScreenOnLineNumber
                totalOffLineDevNUmber += ctrlScreenOffLineNumber

                // 广播系统
                val speaker = mainServerStatistics.SOUND_ONLINE ?: 0
                val speakerOffLineNumber = mainServerStatistics.SOUND_TOTAL?.minus(speaker)?:0
                binding.speakerOnLineNumber.text = speaker.toString()
                binding.speakerOffLineNumber.text = speakerOffLineNumber.toString()
                totalOnLineDevNumber += speaker
                totalOffLineDevNUmber += speakerOffLineNumber

                val broadCastControlOnLineNumber = mainServerStatistics.SOUND_SUB_CONTROL_ONLINE ?: 0
                val broadCastControlOffLineNumber = mainServerStatistics.SOUND_SUB_CONTROL_TOTAL?.minus(broadCastControlOnLineNumber) ?:0
                binding.broadcastControlDevOnLineNumber.text = broadCastControlOnLineNumber.toString()
                binding.broadcastControlDevOffLineNumber.text = broadCastControlOffLineNumber.toString()
                totalOnLineDevNumber += broadCastControlOnLineNumber
                totalOffLineDevNUmber += broadCastControlOffLineNumber

                val alarmOnLineNumber = mainServerStatistics.SOUND_ALARM_ONLINE ?: 0
                val alarmOffLineNumber = mainServerStatistics.SOUND_ALARM_TOTAL?.minus(alarmOnLineNumber) ?:0
                binding.alarmDevOnLineNumber.text = alarmOnLineNumber.toString()
                binding.alarmDevOffLineNumber.text = alarmOffLineNumber.toString()
                totalOnLineDevNumber += alarmOnLineNumber
                totalOffLineDevNUmber += alarmOffLineNumber
            }
            // Worked total with servers 3 of 5, TV 10 of 12 and all other counts absent: the
            // online sum is 13 and the offline sum is 4. When MAIN_SERVER_STATS is null, only the
            // server counts appear here.
            binding.totalOnLineDevNumber.text = totalOnLineDevNumber.toString()
            binding.totalOffLineNumber.text =  totalOffLineDevNUmber.toString()
        }
        viewModel.deletePrjSuc.observe(this){
            // Only a non-negative value means the delete succeeded.
            if(it >= 0){
                // Tells the project list screen to reload and scroll to the top, because this
                // project no longer exists.
                val carrier = PrjListFragmentEventBusCarrier()
                carrier.event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                EventBus.getDefault().post(carrier)
                // The activity closes from the success dialog's callback rather than right away.
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.delete_suc,handler){
                    finish()
                }
            }
        }
        viewModel.deletePrjErr.observe(this)
        {
            it?: return@observe
            // An authentication failure restarts the app and stops all further error handling for
            // this result.
            if(it.authenticationValid != null)
            {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType != null)
            {
                errDialog?.dismiss()
                // The lambda receives a value that is only logged.
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.delete_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler){
                    Log.d(TAG, "$it")
                }
                return@observe
            }
            // The resource-id message and the text message are not exclusive. If both are set, the
            // second dialog dismisses and replaces the first.
            it.normalErrStrResId?.let {
                strRedId ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed) ,getString(R.string.failed_reason)+getString(strRedId),errHandler)
            }
            it.normalErrMessage?.let {
                errMsg ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.delete_failed) ,getString(R.string.failed_reason)+errMsg,errHandler)
            }

        }
        viewModel.prjDetail.observe(this)
        {
            it?: return@observe
            // Server data replaces the name, industry icon and group name taken from the intent in
            // initView.
            binding.projectTitle.text = it.NAME
            IndustryUtil.industryIconMap[it.INDUSTRY]?.let {
                binding.projectIndustryTypeIcon.setImageResource(it)
            }
            binding.corporateGroupName.text = it.GROUP_NAME
            // Only a non-null MAIN_SERVER is stored, so a later detail without one keeps the
            // previously known server.
            it.MAIN_SERVER?.let {
                mainServer ->
                prjMainServer = mainServer
            }
        }
        viewModel.prjSubAccountList.observe(this)
        {
            it?:return@observe
            // An account is checked only when CHECKED is exactly 1; any other value, including
            // null, leaves it unchecked.
            val dataList : List<CheckBoxListItemData> = it.map {elem->
                CheckBoxListItemData(elem.ID,elem.ACCOUNT,elem.CHECKED == 1)
            }
            // The dialog receives an UpdateSubAccountsAction built on this activity.
            val dialog = CheckBoxListDialog(this,R.style.BottomSheetDialog,getString(R.string.project_custody),dataList,UpdateSubAccountsAction(this))
            dialog.show()
        }
        viewModel.updatePrjSubAccountSuc.observe(this)
        {
            // Only a non-negative value shows the success toast. The value is reset through the
            // view model right after the toast.
            if(it >= 0)
            {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,R.string.submit_successfully,handler)
                viewModel.resetUpdatePrjSubAccountSucValue()
            }
        }
        viewModel.updatePrjSubAccountErr.observe(this)
        {
            // Same handling order as the delete errors, with the submit-failure title.
            it?:return@observe
            if(it.authenticationValid != null)
            {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType != null)
            {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.submit_fail),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler){ Log.d(TAG, "$it") }
                return@observe
            }
            it.normalErrStrResId?.let {
                strRedId ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.submit_fail) ,getString(R.string.failed_reason)+getString(strRedId),errHandler)
            }
            it.normalErrMessage?.let {
                errMsg ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.submit_fail) ,getString(R.string.failed_reason)+errMsg,errHandler)
            }
        }
        viewModel.modelRecognitionFailed.observe(this)
        {
            // Every emission shows the dialog; the emitted value is not inspected.
            errDialog?.dismiss()
            errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.recognition_failed) ,getString(R.string.failed_reason)+getString(R.string.model_recognition_failed),errHandler)
        }
        viewModel.devTypeGetByModelRequestErr.observe(this)
        {
            // Same handling order as the other request errors, with the device-type failure title.
            it?:return@observe
            if(it.authenticationValid != null)
            {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType != null)
            {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.get_dev_type_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler){ Log.d(TAG, "$it") }
                return@observe
            }
            it.normalErrStrResId?.let {
                strRedId ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.get_dev_type_failed) ,getString(R.string.failed_reason)+getString(strRedId),errHandler)
            }
            it.normalErrMessage?.let {
                errMsg ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.get_dev_type_failed) ,getString(R.string.failed_reason)+errMsg,errHandler)
            }
        }
        viewModel.theDevScanSucResult.observe(this)
        {
            it?:return@observe
            Log.d(TAG,"theDevScanSucResult = $it")
            // Without project detail data no device can be added, so a toast reports the failed
            // detail fetch and the scan result is dropped.
            viewModel.projectDetailData?:kotlin.run {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,R.string.get_prj_detail_failed,handler)
                return@observe
            }

            // A FUSION_SERVER may be added even when the project has no main server yet.
            if(it.devType == "FUSION_SERVER")
            {
                val intent = Intent(this,AddDevByScanActivity::class.java)
                intent.putExtra(PROJECT_ID,prjId)
                intent.putExtra("DEVICE_TYPE",it.devType)
                intent.putExtra("DEVICE_MODE",it.devModel)
                intent.putExtra("DEVICE_SN",it.sn)
                startActivity(intent)
                return@observe
            }
            // Any other device type needs the project to have a main server. For example, a
            // non-server device scanned into a project whose detail has no MAIN_SERVER gets the
            // add-server toast instead of the add screen.
            viewModel.projectDetailData?.MAIN_SERVER?.let{ _ ->
                val intent = Intent(this,AddDevByScanActivity::class.java)
                intent.putExtra(PROJECT_ID,prjId)
                intent.putExtra("DEVICE_TYPE",it.devType)
                intent.putExtra("DEVICE_MODE",it.devModel)
                intent.putExtra("DEVICE_SN",it.sn)
                startActivity(intent)
                return@observe
            }?: kotlin.run {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this,R.string.please_add_the_server_first,handler)
                return@observe
            }
        }
        viewModel.smallAppHostingErr.observe(this)
        {
            // Same handling order as the other request errors, with the mini-program hosting
            // failure title.
            it?: return@observe
            if(it.authenticationValid != null)
            {
                MethodUtil.restartApp(this)
                return@observe
            }
            if(it.exceptionDataErrType != null)
            {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,getString(R.string.small_app_hosting_failed),it.exceptionDataErrType,it.exceptionDataErrDetail,errHandler){ Log.d(TAG, "$it") }
                return@observe
            }
            it.normalErrStrResId?.let {
                    strRedId ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.small_app_hosting_failed) ,getString(R.string.failed_reason)+getString(strRedId),errHandler)
            }
            it.normalErrMessage?.let {
                    errMsg ->
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this,getString(R.string.small_app_hosting_failed) ,getString(R.string.failed_reason)+errMsg,errHandler)
            }
        }
        viewModel.smallAppHostingSuc.observe(this)
        {
            // A non-negative value shows a success dialog with an empty callback, then the value
            // is reset through the view model.
            if(it >= 0)
            {
                sucDialog = MethodUtil.showSucCenterToastDialog(this,R.string.submit_successfully,handler){

                }
                viewModel.resetAppHostSuc()
            }
        }



    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * activity result API requires to precede the STARTED state. It is internal, so code in the
     * same module can launch the scanner.
     */
    internal val barcodeLauncher : ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract()) { result ->
        if(result.contents == null) {
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                Log.d(TAG, "Cancelled scan")
            } else if(originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                Log.d(TAG, "Cancelled scan due to missing camera permission")
                Toast.makeText(this, "没有相机权限", Toast.LENGTH_LONG).show()
            }
        } else {
            Log.d(TAG, "扫码后的结果 ${result.contents}")
            // Non-null scanned text goes to the view model unchanged.
            viewModel.parseScanResult(result.contents)
        }
    }

    companion object
    {
        // These keys are the intent extras this screen reads, and PROJECT_ID is also the key used
        // to pass the id to every child screen started here.
        const val TAG = "ProjectManagerActivity"
        const val PROJECT_NAME = "PROJECT_NAME"
        const val START_RUN_TIME = "START_RUN_TIME"
        const val PRJ_INDUSTRY = "PRJ_INDUSTRY"
        const val GROUP_NAME = "GROUP_NAME"
        const val PROJECT_ID = "PROJECT_ID"

    }
}
