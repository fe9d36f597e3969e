/*
 * Hosts a tab layout and view pager that split one project's alarm logs into nine categories. The
 * project id comes from the launching intent and is passed to every category fragment. Tab titles
 * and fragments are built as two parallel lists, and the tab at each position is labelled by the
 * string at the same index, so a new category must go into both lists in the same order.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityAlarmLogBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class AlarmLogActivity :AppCompatActivity(){
    private lateinit var binding: ActivityAlarmLogBinding
    /**
     * -1 stands for no id; onCreate overwrites it from the intent, which also yields -1 when the
     * extra is absent.
     */
    private var prjId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prjId = intent.getLongExtra(PROJECT_ID, -1)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Order must match createFragments, because the mediator labels tab N with tabList[N]; for
        // example index 4 is the OLT title and fragment 4 is AlamLogOltDevDisconnectFragment.
        val tabList = arrayListOf<String>(
            getString(R.string.all),
            getString(R.string.server_device_restart),
            getString(R.string.server_equipment_disconnected),
            getString(R.string.program_interruption),
            getString(R.string.olt_equipment_disconnected),
            getString(R.string.onu_device_disconnected),
            getString(R.string.xiaowei_smart_control_screen_equipment_disconnects),
            getString(R.string.smart_doorplate_device_disconnected),
            getString(R.string.customer_control_motherboard_equipment_disconnected)
        )
        val adapterFragments = createFragments()
        val adapter = CollectionAdapter(this, adapterFragments)
        binding.viewPager.adapter = adapter
        // attach links tab selection with page swipes; without it the tabs would have no titles.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabList[position]
        }.attach()

    }

    private fun createFragments(): List<Fragment> {
        return arrayListOf(
            AlarmLogAllFragment(prjId),
            AlarmLogServerDevRestartFragment(prjId),
            AlarmLogServerDevDisconnectFragment(prjId),
            AlarmLogProgramInterruptFragment(prjId),
            AlamLogOltDevDisconnectFragment(prjId),
            AlarmLogOunDevDisconnectFragment(prjId),
            AlarmLogXiaoWeiScreenDisconnectFragment(prjId),
            AlarmLogDoorplateDisconnectFragment(prjId),
            RoomCtrlMotherBoardFragment(prjId)
        )
    }

    companion object{
        /**
         * Intent extra key for the project id; the fragment arguments use the same string.
         */
        const val PROJECT_ID = "PROJECT_ID"
        const val TAG = "AlarmLogActivity"
    }
}
