/*
 * Hosts the per-room device control screen. It reads the project id and room number from intent
 * extras and builds four fragments (light, air conditioning, curtain, profile) that each receive
 * both values. It binds them to a ViewPager through CollectionAdapter, and TabLayoutMediator
 * titles the tabs. Titles and fragments are matched by position, so both lists must keep the same
 * order and length.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityRoomDevCtrlBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class RoomDevCtrlActivity : AppCompatActivity() {


    companion object {
        const val TAG = "RoomDevCtrl"
        const val PROJECT_ID = "PROJECT_ID"
        const val ROOM_NUMBER = "ROOM_NUMBER"
    }

    private lateinit var binding: ActivityRoomDevCtrlBinding

    /**
     * Stays -1 if the caller sent no PROJECT_ID extra, and that value is passed on to every
     * fragment.
     */
    private var projectId : Long = -1

    private var roomNumber : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityRoomDevCtrlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID,-1)
        // A missing extra becomes an empty string, so the fragments never receive null.
        roomNumber = intent.getStringExtra(ROOM_NUMBER)?:""
        // Runs after both fields are read, because createFragments takes them as arguments.
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Index i titles the fragment at index i in createFragments. If this array were shorter,
        // onConfigureTab would throw IndexOutOfBoundsException.
        val tabTitleArray = arrayListOf(
            getString(R.string.light),
            getString(R.string.air_conditioning),
            getString(R.string.curtain),
            getString(R.string.profile))

        // Set up the ViewPager with the sections adapter.

        val adapter = CollectionAdapter(this,createFragments(projectId,roomNumber))
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabs, binding.viewPager, object :
            TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = tabTitleArray[position]
            }
        }).attach()
    }

    private fun createFragments(prjId : Long,roomNumber:String) :List<Fragment> {
        val fragmentList : MutableList<Fragment> = ArrayList()
        fragmentList.add(LightFragment(prjId,roomNumber))
        fragmentList.add(AirFragment(prjId,roomNumber))
        fragmentList.add(CurtainFragment(prjId,roomNumber))
        fragmentList.add(ModelFragment(prjId,roomNumber))
        return fragmentList
    }
}
