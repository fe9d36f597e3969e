/*
 * Shows the details of one solution, picked by an Int id passed in the launching intent. onCreate
 * inflates the binding, wires the buttons and the LiveData observer, and only then reads the id
 * and asks SolutionInfoViewModel to load that solution. When a result arrives, the observer fills
 * the header fields. It then checks the enable flag of each subsystem group in a fixed order: TV,
 * phone, optical network, room control and broadcast. For each enabled group it shows the matching
 * device rows, adds a name to a comma-joined business label and adds up a total device count.
 */
package lanberix.pims.com.ui.main.tools

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.SolutionInfoBinding
import lanberix.pims.com.ui.solution.DialogQRCode
import lanberix.pims.com.ui.solution.SolutionInfoViewModel
import lanberix.pims.com.ui.view.ProgressBarDialog

/**
 * @Description:    방안 상세 정보를 나타낸 화면
 */
class SolutionInfo : AppCompatActivity() {
    lateinit var binding: SolutionInfoBinding



    private var progressBarDialog: ProgressBarDialog? = null             // 프로그레스바 다이얼로그


    /**
     * Stays -1 when the intent has no id; a negative value means nothing is requested.
     */
    private var solutionId:Int = -1


    companion object {
        /**
         * Intent extra key under which callers must put the solution id as an Int.
         */
        const val ID = "SOLUTIONID"
    }

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * such as rotation.
     */
    private val viewModel : SolutionInfoViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SolutionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initObserver()

        // getIntExtra returns the -1 default when the extra is missing.
        solutionId=this.intent.getIntExtra(ID,-1)

        // Only ids of zero or more trigger a request; otherwise the layout keeps its default
        // contents.
        if(solutionId>-1){
            viewModel.requestSchemeDetail(solutionId)
        }
    }

    /**
     * 라이브 데이타 감지하고 반영하는 함수
     */
    private fun initObserver() {

        // The observer is tied to this activity's lifecycle; a null result is ignored and the
        // views are left as they are.
        viewModel.schemeDetailData.observe(this, { result ->

            result ?: return@observe

            binding.title.text=result.NAME
            binding.projectName.text=result.NAME
            binding.roomNum.text=result.ROOM_NUM.toString()
            // Passes the activity as the context that intToIndustry uses to turn the industry code
            // into text.
            binding.industry.text=viewModel.intToIndustry(result.INDUSTRY,this)

            // business starts as the no-business text. flag stays true until the first enabled
            // group, so that group replaces the text and later groups append to it. Example: with
            // TV and phone enabled, the label becomes the smart TV string, a comma, then the
            // telephone system string.
            var business=getString(R.string.no_project_business)
            var deviceNum=0
            var flag=true


            /* 공간 구성 나열*/
            if(result.TV_EN==1){
                business=getString(R.string.smart_tv)
                binding.Tv.visibility=View.VISIBLE
                binding.devTvName.text=result.TV_MODEL
                binding.devTvnum.text= result.TV_NUM.toString()
                // A null TV_TYPE becomes the text "null", which toType maps to an empty label.
                var s =result.TV_TYPE.toString()
                var  ss=toType(s)
                println(ss)
                binding.tvtype.text= ss
                binding.tvptz.text= result.TV_PTZ?.FEATURE


                // Expects TV_NUM to be present whenever TV_EN is 1; a null count throws here.
                deviceNum+=result.TV_NUM!!
                flag=false
            }

            if(result.PHONE_EN==1){
                business=if(flag) getString(R.string.tel_sys) else "${business},${getString(R.string.tel_sys)}"
                binding.Phone.visibility=View.VISIBLE
                binding.phonetype.text=getString(R.string.tele_dev)
                binding.devPhoneName.text=result.PHONE_MODEL
                binding.devPhonenum.text=result.PHONE_NUM.toString();
                binding.phoneptz.text= result.PHONE_PTZ?.FEATURE


                deviceNum+=result.PHONE_NUM!!
                flag=false
            }

            // The four network device rows below can only appear when the optical group itself is
            // enabled.
            if(result.OPTICAL_EN==1){
                business=if(flag) getString(R.string.net_system) else "${business},${getString(R.string.net_system)}"



                if(result.OLT_EN==1){
                    binding.OLT.visibility=View.VISIBLE
                    binding.devOltName.text=result.OLT_MODEL
                    binding.olttype.text=getString(R.string.olt_dev)
                    binding.devOltnum.text=result.OLT_NUM.toString()
                    binding.oltptz.text= result.OLT_PTZ?.FEATURE


                    // The OLT count falls back to 0 when missing, while the other counts use !!.
                    deviceNum+=result.OLT_NUM ?: 0
                }

                if(result.ONU_EN==1){
                    binding.ONU.visibility=View.VISIBLE
                    binding.devOnuName.text=result.ONU_MODEL
                    binding.onutype.text=getString(R.string.onu_dev)
                    binding.devOnunum.text=result.ONU_NUM.toString()
                    binding.onuptz.text= result.ONU_PTZ?.FEATURE

                    deviceNum+=result.ONU_NUM!!
                }

                if(result.ONU_SCREEN_EN==1){
                    binding.ONUSCREEN.visibility=View.VISIBLE
                    binding.devOnuScreenName.text=result.ONU_SCREEN_MODEL
                    binding.onuScreentype.text=getString(R.string.onu_screen)
                    binding.devOnuScreennum.text=result.ONU_SCREEN_NUM.toString()
                    binding.onuScreenptz.text= result.ONU_SCREEN_PTZ?.FEATURE

                    deviceNum+=result.ONU_SCREEN_NUM!!
                }
                // One route flag reveals two rows, AC and AP, and both of their counts are added.
                if(result.ROUTE_EN==1){
                    binding.ROUTEAC.visibility=View.VISIBLE
                    binding.ROUTEAP.visibility=View.VISIBLE
                    binding.devRouteACName.text=result.AC_MODEL
                    binding.devRouteACnum.text=result.AC_NUM.toString()

                    binding.devRouteAPName.text=result.AP_MODEL
                    binding.devRouteAPnum.text=result.AP_NUM.toString()

                    binding.routeACtype.text=getString(R.string.ac_dev)
                    binding.routeAPtype.text=getString(R.string.ap_dev)
                    binding.routACptz.text= result.AC_PTZ?.FEATURE
                    binding.routAPptz.text= result.AP_PTZ?.FEATURE




                    deviceNum+=result.AC_NUM!!
                    deviceNum+=result.AP_NUM!!

                }



                // Marks the group as used even when none of its sub-devices were enabled, so later
                // group names are still appended after a comma.
                flag=false
            }
            // Room-control group with the mainboard and door-plate rows; it follows the same
            // replace-or-append rule for the label.
            if(result.RCU_EN==1){
                business=if(flag) getString(R.string.control_system) else "${business},${getString(R.string.control_system)}"

                if(result.RCU_BOARD_EN==1){
                    binding.RCUBOARD.visibility=View.VISIBLE
                    binding.RCUBOARDName.text=result.RCU_BOARD_MODEL
                    binding.RCUBOARDtype.text=getString(R.string.room_control_motherboard)
                    binding.RCUBOARDnum.text=result.RCU_BOARD_NUM.toString()
                    binding.RCUBOARDptz.text= result.RCU_BOARD_PTZ?.FEATURE

                    deviceNum+=result.RCU_BOARD_NUM!!
                }

                if(result.DOOR_EN==1){
                    binding.DOOR.visibility=View.VISIBLE
                    binding.DOORName.text=result.DOOR_MODEL
                    binding.DOORtype.text=getString(R.string.intelligent_doorplate)
                    binding.DOORnum.text=result.DOOR_NUM.toString()
                    binding.DOORptz.text= result.DOOR_PTZ?.FEATURE

                    deviceNum+=result.DOOR_NUM!!
                }
                flag=false
            }
            // Broadcast is the last group, so flag is never read after this check.
            if(result.BCAST_EN==1){
                business=if(flag) getString(R.string.broadcasting_system) else "${business},${getString(R.string.broadcasting_system)}"
                if(result.SOUND_EN==1){
                    binding.SOUND.visibility=View.VISIBLE
                    binding.devSoundName.text=result.SOUND_MODEL
                    binding.devSoundnum.text=result.SOUND_NUM.toString()

                    binding.soundtype.text=getString(R.string.sound)
                    binding.soundptz.text= result.SOUND_PTZ?.FEATURE

                    deviceNum+=result.SOUND_NUM!!
                }

                if(result.SUB_CONTROL_EN==1){
                    binding.SUB.visibility=View.VISIBLE
                    binding.devSUBName.text=result.SUB_CONTROL_MODEL
                    binding.devSUBnum.text=result.SUB_CONTROL_NUM.toString()
                    binding.subtype.text=getString(R.string.broadcast_control_equipment)
                    binding.subptz.text= result.SUB_CONTROL_PTZ?.FEATURE

                    deviceNum+=result.SUB_CONTROL_NUM!!
                }
                if(result.ALARM_EN==1){
                    binding.ALARM.visibility=View.VISIBLE
                    binding.devAlarmName.text=result.ALARM_MODEL
                    binding.devAlarmnum.text=result.ALARM_NUM.toString()
                    binding.alarmype.text=getString(R.string.alarm_equipment)
                    binding.alarmptz.text= result.ALARM_PTZ?.FEATURE

                    deviceNum+=result.ALARM_NUM!!
                }
            }

            // Written once, after every group has been checked. Example: 10 TVs plus 10 phones
            // gives a device count of 20.
            binding.business.text=business
            binding.devNum.text=deviceNum.toString()








        })
    }

    /**
     * 뷰 객체들을 초기화하는 함수
     */
    private fun initView() {
        // Builds the dialog with a translucent background style.
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)







        // Closes this activity and returns to the previous screen.
        binding.back.setOnClickListener { finish() }

        // Opens a QR code dialog with the normal dialog style.
        binding.qoute.setOnClickListener{
            DialogQRCode(this,R.style.normalDialog).show()
        }






    }


    /**
     * TV 타입 코드를 표시할 문자열로 변환하는 함수
     */
    fun toType(TvType:String):String{
        println(TvType)

        // Stays empty for any code other than the two handled below.
        var out=""

        // Exact, case-sensitive match; for example, "stb" would not match.
        if (TvType=="STB"){
            println("STB")
            out=getString(R.string.set_top_box)
        }

        // Each check assigns out on its own, so at most one of them can match a given code.
        if(TvType=="TV_ENG"){
            out=getString(R.string.engineering_machines)
        }

        return out





    }
}
