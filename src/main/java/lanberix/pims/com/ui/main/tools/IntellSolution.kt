/*
 * Collects a smart-room solution form, checks it and hands it to IntellSolutionViewModel to be
 * created. Taps wired in select_btn flip the Boolean section flags and show or hide the matching
 * count rows. The model pickers in initView either open a selector with a list the view model
 * already holds or ask the view model to load one. handleMessage reacts to SolutionEventBusCarrier
 * events by opening a selector (SHOW_*) or storing the picked value (SET_*). On the create button,
 * Create reads the flags, picks and text fields, stops at the first missing entry with a toast,
 * and builds a SchemeUpdateData. initObserver turns the view model's progress, success and error
 * LiveData into UI changes.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.GetPtzListPostObj
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.data.bean.RCUBOARDInfo
import lanberix.pims.com.data.bean.STBInfo
import lanberix.pims.com.data.bean.TVENGInfo
import lanberix.pims.com.databinding.IntellSolutionBinding
import lanberix.pims.com.ui.solution.DialogRCUBOARDSelector
import lanberix.pims.com.ui.solution.DialogStbSelector
import lanberix.pims.com.ui.solution.DialogTvEngSelector
import lanberix.pims.com.ui.solution.DialogWhetherSelector
import lanberix.pims.com.ui.solution.IntellSolutionViewModel
import lanberix.pims.com.ui.solution.SchemeUpdateData
import lanberix.pims.com.ui.solution.SolutionEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil.handleExceptionError
import lanberix.pims.com.util.MethodUtil.restartApp
import lanberix.pims.com.util.MethodUtil.showCenterToastDialogShort
import lanberix.pims.com.util.MethodUtil.showErrPromptDialog
import lanberix.pims.com.util.MethodUtil.showSucCenterToastDialogShort

//智能方案
class IntellSolution :AppCompatActivity() {
    //行业类型定义为int
    private var INDUSTRY:Int=0   //1 酒店 2 教育 3 医疗 4 司法 5 养老院 99 其他

    /**
     * Each Boolean section flag starts false and mirrors the highlighted state of one toggle chip
     * in select_btn. Create reads these flags to decide which count fields are required and which
     * 0/1 values it sends.
     */
    private var smart_tv:Boolean=false //智能电视
    /**
     * Holds "STB" or "TV_ENG" after one of the two type chips is tapped, and null before that.
     * Create requires it while smart_tv is on. The smart TV toggle also reads it to decide which
     * model row to show again.
     */
    private var TV_TYPE:String?=null
    /**
     * The model name from the latest SET_STB or SET_TVENG event. It is null until a pick is made,
     * and a type chip resets it when the type actually changes.
     */
    private var TV_MODEL:String?=null


    /**
     * The ID carried by the last SET_WHE event. While it is null, Create stops with the
     * pls_select_need_machine toast.
     */
    private var IfNeedMachine:Int?=null

    /**
     * Like the other section flags, this is toggled only by its chip and is never reset by another
     * control.
     */
    private var tel_sys:Boolean=false //电话系统
    private var net_system:Boolean=false //网络系统
    /**
     * olt, onu, onu_screen and route are sub-choices under net_system. They keep their values when
     * the network section is turned off, so turning it back on shows their count rows again.
     * Create reads them only while net_system is true.
     */
    private var olt:Boolean=false
    private var onu:Boolean=false
    private var onu_screen:Boolean=false
    private var route:Boolean=false
    /**
     * control_motherboard and intelligent_doorplate are sub-choices under control_system and
     * follow the same rule. They survive the parent being switched off and are read only while the
     * parent is on.
     */
    private var control_system:Boolean=false //控制系统
    private var control_motherboard:Boolean=false //房间控制主板
    /**
     * The motherboard model from the last SET_RCU_BOARD event. Create requires it only when both
     * control_system and control_motherboard are on.
     */
    private var RCU_MODEL:String?=null
    private var intelligent_doorplate:Boolean=false //智能门牌机
    /**
     * sound, sub and alarm are sub-choices under broadcasting_system. Each one needs its own count
     * at submit time when the parent is on.
     */
    private var broadcasting_system:Boolean=false //播放系统
    private var sound:Boolean=false
    private var sub:Boolean=false
    private var alarm:Boolean=false
    /**
     * Obtained with viewModels(), so it is scoped to this activity and survives configuration
     * changes. Because of that, the cached whetherlist, stblist, tvenglist and rcuBoardlist are
     * reused across rotations instead of being requested again.
     */
    private val viewModel: IntellSolutionViewModel by viewModels()

    lateinit var binding: IntellSolutionBinding //IntellSolutionBinding是根据布局文件intell_solution.xml自动生成的
    private var progressBarDialog: ProgressBarDialog? = null
    /**
     * The binding is inflated before registering with EventBus because every SET_* branch of
     * handleMessage writes into binding views. After the layout is set, initView wires the pickers
     * and the create button, select_btn wires the toggle chips, and initObserver subscribes to the
     * view model's LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) { //页面入口，在这里加载布局
        super.onCreate(savedInstanceState)
        binding = IntellSolutionBinding.inflate(layoutInflater) //这里用的是intell_solution这个布局
        EventBus.getDefault().register(this) //注册EventBus
        setContentView(binding.root) //加载根布局
        initView()
        select_btn()
        initObserver()
    }

    /**
     * Unregistering here pairs with the register call in onCreate. Without it, EventBus would keep
     * a reference to the destroyed activity and keep delivering events to it.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the UI thread, which is required because every
     * branch touches views. The carrier's event string picks the branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: SolutionEventBusCarrier) {
        // A string that matches no branch is ignored. For example, the UPDATE_LIST event this
        // screen posts after a successful create also reaches this subscriber and falls through
        // without any effect.
        when (carrier.event) {
            "SHOW_WHE"->{ //展示的时候传过来的Event类的值
                // A SHOW_* carrier whose list is null opens nothing.
                carrier.whetherlist?.let {
                    showWhetherList(it)//打开弹窗
                }
            }
            "SET_WHE"->{
                // If whether is null, the text becomes empty and IfNeedMachine becomes null, so
                // Create asks for a choice again.
                binding.IfNeedMachine.text=carrier.whether?.WHETHER //显示到上面界面
                Log.d("carrier",carrier.toString())
                binding.IfNeedMachine.setTextColor(resources.getColor(R.color.text_black)) //弹窗一打开选好数据字体就自动变成黑色了
                IfNeedMachine=carrier.whether?.ID
            }

            "SHOW_STB_LIST"->{
                carrier.stbList?.let {
                    showSTBInfoList(it)//打开弹窗
                }
            }
            "SET_STB"->{
                // The STB model goes into the STB row only. The TV_ENG row keeps whatever text it
                // had before.
                binding.STBTvDevice.text=carrier.stbInfo?.MODEL //显示到上面界面
                Log.d("carrier",carrier.toString())
                binding.STBTvDevice.setTextColor(resources.getColor(R.color.text_black)) //弹窗一打开选好数据字体就自动变成黑色了
                // Both the STB and TV_ENG selections write the same TV_MODEL field, so whichever
                // list was picked from last supplies the model. Switching TV_TYPE clears it.
                TV_MODEL=carrier.stbInfo?.MODEL
            }
            "SHOW_TVENG_LIST"->{
                carrier.tvEngList?.let {
                    showTvEngInfoList(it)//打开弹窗
                }
            }
            "SET_TVENG"->{
                // The TV_ENG model goes into its own row, while the STB row's text stays as it
                // was.
                binding.TVENGTvDevice.text=carrier.tvEngInfo?.MODEL //显示到上面界面
                Log.d("carrier",carrier.toString())
                binding.TVENGTvDevice.setTextColor(resources.getColor(R.color.text_black)) //弹窗一打开选好数据字体就自动变成黑色了
                TV_MODEL=carrier.tvEngInfo?.MODEL
            }

            //房间控制主板
            "SHOW_RCU_BOARD_LIST"->{
                // Same pattern as the other pickers: a null list is ignored, otherwise the
                // motherboard selector opens.
                carrier.rcuBoardList?.let {
                    showrcuBoardInfoList(it)//打开弹窗
                }
            }
            "SET_RCU_BOARD"->{
                binding.seleteMotherboardModel.text=carrier.rcuboardInfo?.MODEL //显示到上面界面
                Log.d("carrier",carrier.toString())
                binding.seleteMotherboardModel.setTextColor(resources.getColor(R.color.text_black)) //弹窗一打开选好数据字体就自动变成黑色了
                // A null rcuboardInfo clears both the shown text and RCU_MODEL, which brings back
                // the model prompt in Create.
                RCU_MODEL=carrier.rcuboardInfo?.MODEL
            }
        }
    }

    /**
     * The four picker rows share one pattern. If the view model already holds the list, the
     * selector opens right away. Otherwise only a load request is made, and no dialog opens from
     * that tap; it opens when a SHOW_* event arrives or on a later tap once the list is cached.
     */
    private fun initView() {
        binding.back.setOnClickListener{
            finish()
        }
        binding.historySolution.setOnClickListener{
            startActivity(Intent(this,HistorySolutionActivity::class.java))
        }

        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.IfNeedMachine.setOnClickListener {
            Log.d("111","222")
            // The null check and the !! read the same view model property, so the list passed on
            // is the one just checked on this UI thread.
            if (viewModel.whetherlist != null) { //判断下有没有（不为空）
                showWhetherList(viewModel.whetherlist!!) //已有数据直接展示
            } else {
                viewModel.WhetherList() //请求
            }
        }

        binding.STBTvDevice.setOnClickListener {
            if(viewModel.stblist!=null){
                showSTBInfoList(viewModel.stblist!!)
            }else{
                // The first argument names the device category to list; the STB, TV_ENG and
                // RCU_BOARD requests differ only in that string.
                var postObj = GetPtzListPostObj( //请求参数对象
                    "STB",
                    1,
                    ""
                )
                // The outcome is not used here. A delivered list can open the selector through the
                // SHOW_STB_LIST branch or be used from the cache on the next tap.
                viewModel.requestStbList(postObj)//进行请求
            }
        }

        binding.TVENGTvDevice.setOnClickListener {
            if(viewModel.tvenglist!=null){
                showTvEngInfoList(viewModel.tvenglist!!)
            }else{
                var postObj = GetPtzListPostObj( //请求参数对象
                    "TV_ENG",
                    1,
                    ""
                )
                viewModel.requestTvEngList(postObj)//进行请求
            }
        }

        binding.seleteMotherboardModel.setOnClickListener {
            if(viewModel.rcuBoardlist!=null){
                showrcuBoardInfoList(viewModel.rcuBoardlist!!)
            }else{
                var postObj = GetPtzListPostObj( //请求参数对象
                    "RCU_BOARD",
                    1,
                    ""
                )
                viewModel.requestrcuBoardList(postObj)//进行请求
            }
        }
        // The create button's listener is attached last, after all picker listeners.
        Create()
    }

    /**
     * These observers are bound to this activity's lifecycle, so they stop with it and never fire
     * on a destroyed screen.
     */
    private fun initObserver() {
        // Any value other than true, including null, hides the loading view. INVISIBLE keeps the
        // space it takes in the layout.
        viewModel.isShowProgressBar.observe(this) { showProgress ->
            if (showProgress == true ) {
                binding.loading.visibility= View.VISIBLE
            } else {
                binding.loading.visibility= View.INVISIBLE
            }
        }

        // Any value of 0 or more counts as success; for example, both 0 and 5 trigger the toast,
        // while -1 does nothing.
        viewModel.success.observe(this){
            if(it>=0){
                // The close happens inside the toast callback, so the UPDATE_LIST event is posted
                // first, letting other registered screens refresh, and only then does the screen
                // finish.
                showSucCenterToastDialogShort(this, R.string.create_suc){
                    val carrier = SolutionEventBusCarrier() //通知列表刷新
                    carrier.event = "UPDATE_LIST"
                    EventBus.getDefault().post(carrier)
                    finish()
                }
            }
        }

        // Errors are handled in priority order. An authentication problem restarts the app and
        // stops. An exception type shows the detailed error and stops. A string resource error
        // shows a prompt but does not return, so when normalErrMessage is also set, both prompts
        // are shown.
        viewModel.requestErr.observe(this) {
            // A null error value, such as one that has been reset, is skipped.
            if (it == null) return@observe

            Log.d("CreateGroupActivity", "1")
            if (it.authenticationValid != null) {
                Log.d("CreateGroupActivity", "2")
                restartApp(this)
                return@observe
            } else if (it.exceptionDataErrType != null) {
                Log.d("CreateGroupActivity", "3")
                handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    it.exceptionDataErrType,
                    it.exceptionDataErrDetail
                ) {
                    // This callback only logs; the screen stays open so the user can submit again.
                    Log.d("CreateGroupActivity", "数据获取失败")
                }
                return@observe
            } else if (it.normalErrStrResId != null) {
                Log.d("CreateGroupActivity", "4")
                showErrPromptDialog(
                    this, getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId)
                )
            }
            if (it.normalErrMessage != null) {
                Log.d("CreateGroupActivity", "5")
                showErrPromptDialog(
                    this, getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + it.normalErrMessage
                )
            }
        }
    }

    /**
     * Checks run top to bottom and the first failure shows a toast and returns, so nothing is sent
     * until every required field passes. The order is: name, room count, the need-machine choice,
     * industry, then each chosen section. For example, with smart TV on, type STB and no model
     * picked, the user sees pls_select_tv_equipment_model even if the TV count is also empty.
     */
    private fun Create(){
        binding.create.setOnClickListener{
            //判断前几个值是否为空
            if(TextUtils.isEmpty(binding.SoluionName.text.toString())){
                showCenterToastDialogShort(this, R.string.pls_input_prj_name)
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(binding.RoomNum.text.toString())){
                showCenterToastDialogShort(this, R.string.pls_enter_room_num)
                return@setOnClickListener
            }

            if(IfNeedMachine==null){
                showCenterToastDialogShort(this, R.string.pls_select_need_machine)
                return@setOnClickListener
            }

            // INDUSTRY stays 0 until one of the industry chips is tapped, so 0 means no industry
            // was chosen.
            if(INDUSTRY==0){
                showCenterToastDialogShort(this, R.string.pls_select_industry)
                return@setOnClickListener
            }

            // Each section sends a 0/1 flag plus nullable details. A flag becomes 1 only after all
            // of its checks pass, and the details of a section that was not chosen stay null.
            var smart_tv_sup=0

            var TV_TYPE_1:String?=null
            var TV_MODEL_1:String?=null
            var TVDevnum:Int?=null

            // Only while smart TV is on are the type, model and TV count required. Otherwise all
            // three are sent as null with smart_tv_sup 0.
            if(smart_tv==true){
                //获取到是啥电视，电视型号
                if(TV_TYPE==null){
                    showCenterToastDialogShort(this, R.string.pls_select_tv_device_type)
                    return@setOnClickListener
                }else{
                    TV_TYPE_1=TV_TYPE.toString()
                }

                if(TV_MODEL==null){
                    showCenterToastDialogShort(this, R.string.pls_select_tv_equipment_model)
                    return@setOnClickListener
                }else{
                    TV_MODEL_1=TV_MODEL.toString()
                }

                //获取电视数量
                if(TextUtils.isEmpty(binding.TvNum.text.toString())){
                    showCenterToastDialogShort(this, R.string.pls_enter_tv_num)
                    return@setOnClickListener
                }else{
                    // A blank field was rejected just above, so only non-empty text reaches toInt.
                    TVDevnum=binding.TvNum.text.toString().toInt()
                }

                // This point is reached only after type, model and count have all passed their
                // checks.
                smart_tv_sup=1
            }

            var tel_sys_sup=0
            var TelDevnum:Int?=null
            // With the phone system on, a phone count is required. With it off, tel_sys_sup stays
            // 0 and TelDevnum stays null.
            if(tel_sys==true){
                //不能为空
                if(TextUtils.isEmpty(binding.TelDevNum.text.toString())){
                    showCenterToastDialogShort(this, R.string.pls_enter_tel_num)
                    return@setOnClickListener
                }else{
                    TelDevnum=binding.TelDevNum.text.toString().toInt()
                }
                tel_sys_sup=1
            }

            var net_system_sup:Int=0
            var OltDevnum:Int?=null
            var olt_sup:Int=0
            var OnuDevnum:Int?=null
            var onu_sup=0
            var OnuScreenDevnum:Int?=null
            var onu_screen_sup=0
            var RouteACDevnum:Int?=null
            var RouteAPDevnum:Int?=null
            var route_sup=0
            // The network flag is set to 1 as soon as the section is on, even when no sub-choice
            // is picked. In that case net_system_sup is 1, every sub flag is 0 and every sub count
            // is null.
            if(net_system==true){ //开启了网络系统，其中olt这些是有几个就必须填写几个的
                net_system_sup=1
                // OLT, ONU and ONU screen each need a count only when their own chip is on.
                if(olt==true){
                    if(TextUtils.isEmpty(binding.OltDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_olt_num)
                        return@setOnClickListener
                    }else{
                        OltDevnum=binding.OltDevNum.text.toString().toInt()
                    }
                    olt_sup=1
                }

                if(onu==true){
                    if(TextUtils.isEmpty(binding.OnuDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_onu_num)
                        return@setOnClickListener
                    }else{
                        OnuDevnum=binding.OnuDevNum.text.toString().toInt()
                    }
                    onu_sup=1
                }

                if(onu_screen==true){
                    if(TextUtils.isEmpty(binding.OnuScreenDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_onu_screen_num)
                        return@setOnClickListener
                    }else{
                        OnuScreenDevnum=binding.OnuScreenDevNum.text.toString().toInt()
                    }
                    onu_screen_sup=1
                }

                // Route is the one network sub-choice with two counts, AC and AP, and both must be
                // filled before route_sup becomes 1.
                if(route==true){
                    if(TextUtils.isEmpty(binding.RouteACDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_ac)
                        return@setOnClickListener
                    }else{
                        RouteACDevnum=binding.RouteACDevNum.text.toString().toInt()
                    }

                    if(TextUtils.isEmpty(binding.RouteAPDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_ap)
                        return@setOnClickListener
                    }else{
                        RouteAPDevnum=binding.RouteAPDevNum.text.toString().toInt()
                    }

                    route_sup=1

                }

            }

            var control_sys_sup=0
            var Rcu_Borde:String?=null
            // Rcu_Borde_model becomes 1 only after both the model and the motherboard count are
            // present. Rcu_Ged_num_1 plays the same role for the doorplate count.
            var Rcu_Borde_model=0
            var Rcu_Borde_num:Int?=null
            var Rcu_Ged:Int?=null
            var Rcu_Ged_num_1:Int=0
            //控制系统：房间控制主板需选型号并填数量，智能门牌机需填数量
            if(control_system==true){
                // As with the network section, control_sys_sup is 1 whenever the section is on,
                // even if neither the motherboard nor the doorplate is chosen.
                control_sys_sup=1
                // The model comes from RCU_MODEL, which is set by the selector dialog. The count
                // comes from the text field.
                if(control_motherboard==true){
                    if(RCU_MODEL==null){
                        showCenterToastDialogShort(this, R.string.pls_select_room_control_motherboard)
                        return@setOnClickListener
                    }else{
                        Rcu_Borde=RCU_MODEL.toString()
                    }
                    if(TextUtils.isEmpty(binding.MotherboardDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_room_control_motherboard_num)
                        return@setOnClickListener
                    }else{
                        Rcu_Borde_num=binding.MotherboardDevNum.text.toString().toInt()
                        Rcu_Borde_model=1
                    }
                }
                // The intelligent doorplate needs only a count; it has no model picker.
                if(intelligent_doorplate==true){
                    if(TextUtils.isEmpty(binding.IntellIgentdoorplatenumDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_intelligent_doorplate_num)
                        return@setOnClickListener
                    }else{
                        Rcu_Ged=binding.IntellIgentdoorplatenumDevNum.text.toString().toInt()
                        Rcu_Ged_num_1=1
                    }
                }
            }

            //这里是判断播放系统的逻辑,sup控制是否传这个值
            var sound_devnum:Int?=null
            // Here, unlike the other sections, each sub flag is set to 1 before its count is
            // checked. A missing count still returns before anything is sent, so an unchecked flag
            // never leaves this method.
            var broad_1_1=0
            var sub_devnum:Int?=null
            var broad_1_2=0
            var alarm_sup=0
            var alarm_devnum:Int?=null
            var broad_sup=0
            // Broadcasting follows the same shape as the other sections: a parent flag plus
            // independent sound, sub and alarm choices, each with its own required count.
            if(broadcasting_system==true){
                broad_sup=1
                if(sound==true){
                    broad_1_1=1
                    if(TextUtils.isEmpty(binding.soundDevnum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_sound)
                        return@setOnClickListener
                    }else{
                        sound_devnum=binding.soundDevnum.text.toString().toInt()
                    }
                }
                if(sub==true){
                    broad_1_2=1
                    if(TextUtils.isEmpty(binding.subDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_sub)
                        return@setOnClickListener
                    }else{
                        sub_devnum=binding.subDevNum.text.toString().toInt()
                    }
                }
                if(alarm==true){
                    alarm_sup=1
                    if(TextUtils.isEmpty(binding.alarmDevNum.text.toString())){
                        showCenterToastDialogShort(this, R.string.pls_enter_alarm)
                        return@setOnClickListener
                    }else{
                        alarm_devnum=binding.alarmDevNum.text.toString().toInt()
                    }
                }
            }

            // The arguments are positional, so their order must match SchemeUpdateData's
            // constructor. Many neighbouring arguments are Int or Int?, so swapping two of them
            // would still compile. The room count is parsed here because it was only checked for
            // emptiness above. The last three values are the current user's ID and account from
            // MyApplication and a local timestamp.
            var postObj = SchemeUpdateData(
                binding.SoluionName.text.toString(),
                INDUSTRY,
                binding.RoomNum.text.toString().toInt(),
                IfNeedMachine.toString().toInt(),
                smart_tv_sup, //是否采购了智能电视
                TV_TYPE_1, //STB或者TV_ENG
                TV_MODEL_1,
                TVDevnum, //采购电视数量
                tel_sys_sup,//是否采购了电话系统
                TelDevnum,
                net_system_sup,//是否采购了网络系统
                olt_sup,
                OltDevnum,
                onu_sup,
                OnuDevnum,
                onu_screen_sup,
                OnuScreenDevnum,
                route_sup,
                RouteACDevnum,
                RouteAPDevnum,
                control_sys_sup,
                Rcu_Borde_model,
                Rcu_Borde, //房间控制主板型号
                Rcu_Borde_num, //房间控制主板数量
                Rcu_Ged_num_1, //是否采购智能门牌机
                Rcu_Ged, //智能门牌机数量
                broad_sup, //是否采购播放系统
                broad_1_1, //是否采购音响
                sound_devnum,
                broad_1_2,
                sub_devnum,
                alarm_sup, //是否采购广播系统的报警
                alarm_devnum,
                MyApplication.curUserId,
                MyApplication.cuUserAccount,
                transToString(System.currentTimeMillis())
            )
            Log.d("postObj",postObj.toString())
            // The call returns nothing used here. The screen reacts to the outcome through the
            // success and requestErr observers set up in initObserver.
            viewModel.CreatIntellSolution(postObj)//请求接口并传值
        }
    }

    /**
     * Each of the four show* methods builds a new bottom-sheet selector from the given list every
     * time it is called. The matching SET_* event in handleMessage is where a pick made in the
     * dialog is stored.
     */
    private fun showWhetherList(data: List<NeedMache>) {
        val selectDialog= DialogWhetherSelector(
            this,
            data,
            R.style.BottomSheetDialog
        )
        selectDialog.show()
    }

    private fun showSTBInfoList(data: List<STBInfo>) {
        val selectDialog= DialogStbSelector(
            this,
            data,
            R.style.BottomSheetDialog
        )
        selectDialog.show()
    }

    private fun showTvEngInfoList(data: List<TVENGInfo>) {
        val selectDialog= DialogTvEngSelector(
            this,
            data,
            R.style.BottomSheetDialog
        )
        selectDialog.show()
    }

    private fun showrcuBoardInfoList(data: List<RCUBOARDInfo>) {
        val selectDialog= DialogRCUBOARDSelector(
            this,
            data,
            R.style.BottomSheetDialog
        )
        selectDialog.show()
    }

    /**
     * SimpleDateFormat.format accepts the Long as epoch milliseconds. It formats in the device's
     * default time zone with a four-digit year and a 24-hour clock, so the result is local time
     * rather than UTC.
     */
    fun transToString(time: Long) :String{ //时间戳转字符串
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
    }

    /**
     * The six industry chips act as a single choice. Each tap highlights the tapped chip, resets
     * the other five to the unselected look and sets INDUSTRY. Tapping the highlighted chip again
     * changes nothing, so an industry cannot be unselected. Every other chip in this method is an
     * independent on/off toggle that shows or hides its detail rows.
     */
    private fun select_btn(){
        //行业选择
        binding.hotel.setOnClickListener{
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.hotel.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.education.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.judicial.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.massage.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.other.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=1
        }
        // Same as the hotel handler, except that education is highlighted and INDUSTRY becomes 2.
        binding.education.setOnClickListener{
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.education.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.hotel.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.judicial.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.massage.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.other.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=2
        }
        binding.medicaltreatment.setOnClickListener{
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.hotel.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.education.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.judicial.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.massage.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.other.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=3
        }
        binding.judicial.setOnClickListener{
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.judicial.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.hotel.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.education.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.massage.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.other.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=4
        }
        binding.massage.setOnClickListener{
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.massage.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.hotel.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.education.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.judicial.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.other.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=5
        }
        // The last industry chip stores 99 rather than 6, so INDUSTRY values are not consecutive.
        binding.other.setOnClickListener{
            binding.other.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.other.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.hotel.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.hotel.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.education.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.education.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.medicaltreatment.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.medicaltreatment.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.judicial.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.judicial.setBackgroundResource(R.drawable.industry_unselected_bg)
            binding.massage.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.massage.setBackgroundResource(R.drawable.industry_unselected_bg)
            INDUSTRY=99
        }

        //智能电视选择
        binding.smarttv.setOnClickListener{
           // Turning smart TV off hides its rows but keeps TV_TYPE and TV_MODEL. When it is turned
           // back on, the model and count rows reappear only if a type was already chosen. For
           // example, with TV_TYPE "STB", turning it on shows the STB row and the count again;
           // with TV_TYPE null, only the type row is shown.
           if(smart_tv==true){
               binding.smarttv.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
               binding.smarttv.setBackgroundResource(R.drawable.industry_unselected_bg)
               smart_tv=false
               binding.stvtext.visibility=View.GONE
               binding.tvType.visibility=View.GONE
               binding.STBDevice.visibility=View.GONE
               binding.TVENGDevice.visibility=View.GONE
               binding.DeviceNum.visibility=View.GONE
           }else{
               binding.smarttv.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
               binding.smarttv.setBackgroundResource(R.drawable.industry_selected_bg)
               smart_tv=true
               binding.stvtext.visibility=View.VISIBLE
               binding.tvType.visibility=View.VISIBLE
               if(TV_TYPE=="STB"){
                   binding.STBDevice.visibility=View.VISIBLE
                   binding.DeviceNum.visibility=View.VISIBLE
               }
               if(TV_TYPE=="TV_ENG"){
                   binding.TVENGDevice.visibility=View.VISIBLE
                   binding.DeviceNum.visibility=View.VISIBLE
               }
           }
        }
        // TV_MODEL is cleared only when the type actually changes. For example: pick an STB model,
        // tap engineering machines, then tap set-top box again, and TV_MODEL is null, so Create
        // asks for a model again. Tapping the already selected type keeps the pick.
        binding.setTopBox.setOnClickListener{
            binding.setTopBox.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.setTopBox.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.engineeringMachines.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.engineeringMachines.setBackgroundResource(R.drawable.industry_unselected_bg)
            if(TV_TYPE!="STB") TV_MODEL=null
            TV_TYPE="STB"
            binding.TVENGDevice.visibility=View.GONE
            binding.STBDevice.visibility=View.VISIBLE
            binding.DeviceNum.visibility=View.VISIBLE
        }
        // This is the mirror of the set-top box handler. It swaps which model row is visible and
        // keeps the shared count row shown.
        binding.engineeringMachines.setOnClickListener{
            binding.engineeringMachines.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
            binding.engineeringMachines.setBackgroundResource(R.drawable.industry_selected_bg)
            binding.setTopBox.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
            binding.setTopBox.setBackgroundResource(R.drawable.industry_unselected_bg)
            if(TV_TYPE!="TV_ENG") TV_MODEL=null
            TV_TYPE="TV_ENG"
            binding.STBDevice.visibility=View.GONE
            binding.TVENGDevice.visibility=View.VISIBLE
            binding.DeviceNum.visibility=View.VISIBLE
        }

        //电话系统选择
        binding.telsys.setOnClickListener{
            // Turning the phone system off only hides its row. The text typed into TelDevNum is
            // kept and will be read again if the section is turned back on.
            if(tel_sys==true){
                binding.telsys.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.telsys.setBackgroundResource(R.drawable.industry_unselected_bg)
                tel_sys=false
                binding.teltext.visibility=View.GONE
                binding.TelNum.visibility=View.GONE
            }else{
                binding.telsys.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.telsys.setBackgroundResource(R.drawable.industry_selected_bg)
                tel_sys=true
                binding.teltext.visibility=View.VISIBLE
                binding.TelNum.visibility=View.VISIBLE
            }
        }

        //网络系统选择
        binding.netsystem.setOnClickListener{
            // When the network section is turned back on, only the count rows of sub-choices that
            // are still on are shown again, because olt, onu, onu_screen and route keep their
            // values while the section is off.
            if(net_system==true){
                binding.netsystem.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.netsystem.setBackgroundResource(R.drawable.industry_unselected_bg)
                net_system=false
                binding.nettext.visibility=View.GONE
                binding.NetType.visibility=View.GONE
                binding.OltNum.visibility=View.GONE
                binding.OnuNum.visibility=View.GONE
                binding.OnuScreenNum.visibility=View.GONE
                binding.RouteNum.visibility=View.GONE
            }else{
                binding.netsystem.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.netsystem.setBackgroundResource(R.drawable.industry_selected_bg)
                net_system=true
                binding.nettext.visibility=View.VISIBLE
                binding.NetType.visibility=View.VISIBLE
                if(olt==true){
                    binding.OltNum.visibility=View.VISIBLE
                }
                if(onu==true){
                    binding.OnuNum.visibility=View.VISIBLE
                }
                if(onu_screen==true){
                    binding.OnuScreenNum.visibility=View.VISIBLE
                }
                if(route==true){
                    binding.RouteNum.visibility=View.VISIBLE
                }
            }
        }
        // The OLT, ONU, ONU screen and route chips each flip their own flag and show or hide only
        // their own count row. Create reads these flags only while net_system is on.
        binding.OLT.setOnClickListener{
            if(olt==true){
                binding.OLT.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.OLT.setBackgroundResource(R.drawable.industry_unselected_bg)
                olt=false
                binding.OltNum.visibility=View.GONE
            }else{
                binding.OLT.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.OLT.setBackgroundResource(R.drawable.industry_selected_bg)
                olt=true
                binding.OltNum.visibility=View.VISIBLE
            }
        }
        binding.ONU.setOnClickListener{
            if(onu==true){
                binding.ONU.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.ONU.setBackgroundResource(R.drawable.industry_unselected_bg)
                onu=false
                binding.OnuNum.visibility=View.GONE
            }else{
                binding.ONU.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.ONU.setBackgroundResource(R.drawable.industry_selected_bg)
                onu=true
                binding.OnuNum.visibility=View.VISIBLE
            }
        }
        binding.OnuScreen.setOnClickListener{
            if(onu_screen==true){
                binding.OnuScreen.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.OnuScreen.setBackgroundResource(R.drawable.industry_unselected_bg)
                onu_screen=false
                binding.OnuScreenNum.visibility=View.GONE
            }else{
                binding.OnuScreen.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.OnuScreen.setBackgroundResource(R.drawable.industry_selected_bg)
                onu_screen=true
                binding.OnuScreenNum.visibility=View.VISIBLE
            }
        }
        binding.route.setOnClickListener{
            if(route==true){
                binding.route.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.route.setBackgroundResource(R.drawable.industry_unselected_bg)
                route=false
                binding.RouteNum.visibility=View.GONE
            }else{
                binding.route.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.route.setBackgroundResource(R.drawable.industry_selected_bg)
                route=true
                binding.RouteNum.visibility=View.VISIBLE
            }
        }

        //控制系统选择
        binding.controlsystem.setOnClickListener{
            // This works like the network toggle: turning the section off hides every control row,
            // and turning it on again shows only the rows for the motherboard and doorplate
            // choices that are still on.
            if(control_system==true){
                binding.controlsystem.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.controlsystem.setBackgroundResource(R.drawable.industry_unselected_bg)
                control_system=false
                binding.controltext.visibility=View.GONE
                binding.ControlType.visibility=View.GONE
                binding.motherboardmodel.visibility=View.GONE
                binding.motherboardnum.visibility=View.GONE
                binding.intelligentdoorplatenum.visibility=View.GONE
            }else{
                binding.controlsystem.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.controlsystem.setBackgroundResource(R.drawable.industry_selected_bg)
                control_system=true
                binding.controltext.visibility=View.VISIBLE
                binding.ControlType.visibility=View.VISIBLE
                if(control_motherboard){
                    binding.motherboardmodel.visibility=View.VISIBLE
                    binding.motherboardnum.visibility=View.VISIBLE
                }
                if(intelligent_doorplate){
                    binding.intelligentdoorplatenum.visibility=View.VISIBLE
                }
            }
        }
        // The motherboard has two rows, model and count, and they are shown and hidden together
        // because Create requires both.
        binding.ControlMotherboard.setOnClickListener {
            if(control_motherboard==true){
                binding.ControlMotherboard.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.ControlMotherboard.setBackgroundResource(R.drawable.industry_unselected_bg)
                control_motherboard=false
                binding.motherboardmodel.visibility=View.GONE
                binding.motherboardnum.visibility=View.GONE
            }else{
                binding.ControlMotherboard.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.ControlMotherboard.setBackgroundResource(R.drawable.industry_selected_bg)
                control_motherboard=true
                binding.motherboardmodel.visibility=View.VISIBLE
                binding.motherboardnum.visibility=View.VISIBLE
            }
        }
        // Only the doorplate count row depends on this flag.
        binding.IntelligentDoorplate.setOnClickListener{
            if(intelligent_doorplate==true){
                binding.IntelligentDoorplate.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.IntelligentDoorplate.setBackgroundResource(R.drawable.industry_unselected_bg)
                intelligent_doorplate=false
                binding.intelligentdoorplatenum.visibility=View.GONE
            }else{
                binding.IntelligentDoorplate.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.IntelligentDoorplate.setBackgroundResource(R.drawable.industry_selected_bg)
                intelligent_doorplate=true
                binding.intelligentdoorplatenum.visibility=View.VISIBLE
            }
        }

        //广播系统选择
        binding.broadcastingsystem.setOnClickListener{
            // The sound, sub and alarm flags survive the broadcasting section being switched off.
            // This handler re-shows only the count rows of the ones that are still on.
            if(broadcasting_system==true){
                binding.broadcastingsystem.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.broadcastingsystem.setBackgroundResource(R.drawable.industry_unselected_bg)
                broadcasting_system=false
                binding.broadcasttext.visibility=View.GONE
                binding.broadcastType.visibility=View.GONE
                binding.soundnum.visibility=View.GONE
                binding.subnum.visibility=View.GONE
                binding.alarmnum.visibility=View.GONE
            }else{
                binding.broadcastingsystem.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.broadcastingsystem.setBackgroundResource(R.drawable.industry_selected_bg)
                broadcasting_system=true
                binding.broadcasttext.visibility=View.VISIBLE
                binding.broadcastType.visibility=View.VISIBLE
                if(sound){
                    binding.soundnum.visibility=View.VISIBLE
                }
                if(sub){
                    binding.subnum.visibility=View.VISIBLE
                }
                if(alarm){
                    binding.alarmnum.visibility=View.VISIBLE
                }
            }
        }
        // Sound, sub and alarm each toggle their own count row independently. Create reads them
        // only while broadcasting_system is on.
        binding.sound.setOnClickListener {
            if(sound==true){
                binding.sound.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.sound.setBackgroundResource(R.drawable.industry_unselected_bg)
                sound=false
                binding.soundnum.visibility=View.GONE
            }else{
                binding.sound.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.sound.setBackgroundResource(R.drawable.industry_selected_bg)
                sound=true
                binding.soundnum.visibility=View.VISIBLE
            }
        }
        binding.sub.setOnClickListener {
            if(sub==true){
                binding.sub.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.sub.setBackgroundResource(R.drawable.industry_unselected_bg)
                sub=false
                binding.subnum.visibility=View.GONE
            }else{
                binding.sub.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.sub.setBackgroundResource(R.drawable.industry_selected_bg)
                sub=true
                binding.subnum.visibility=View.VISIBLE
            }
        }
        // Alarm follows the same pattern as sound and sub, and its count is sent as alarm_devnum
        // together with alarm_sup.
        binding.alarm.setOnClickListener {
            if(alarm==true){
                binding.alarm.setTextColor(ContextCompat.getColor(this, R.color.gray_text_777777))
                binding.alarm.setBackgroundResource(R.drawable.industry_unselected_bg)
                alarm=false
                binding.alarmnum.visibility=View.GONE
            }else{
                binding.alarm.setTextColor(ContextCompat.getColor(this, R.color.color419CF8))
                binding.alarm.setBackgroundResource(R.drawable.industry_selected_bg)
                alarm=true
                binding.alarmnum.visibility=View.VISIBLE
            }
        }
    }

}
