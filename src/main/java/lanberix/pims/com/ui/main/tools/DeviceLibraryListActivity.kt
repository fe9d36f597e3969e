/*
 * Shows five device-library categories as swipeable tabs. onCreate inflates the binding, then
 * initView creates a progress dialog, makes back close the activity, and gives a ViewPager five
 * fragments through a CollectionAdapter. TabLayoutMediator names each tab by its position, so the
 * title list and the fragment list must keep the same order.
 */
package lanberix.pims.com.ui.main.tools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityDeviceLibraryListBinding
import lanberix.pims.com.ui.devicelibrary.IntegratedBusinessServerFragment
import lanberix.pims.com.ui.devicelibrary.TvFrontEndEquipmentFragment
import lanberix.pims.com.ui.main.CollectionAdapter
import lanberix.pims.com.ui.project.manager.room.control.ModelFragment
import lanberix.pims.com.ui.view.ProgressBarDialog

class DeviceLibraryListActivity : AppCompatActivity() {
    lateinit var binding: ActivityDeviceLibraryListBinding
    /**
     * Created in initView, so it is null until onCreate has run.
     */
    private var progressBarDialog: ProgressBarDialog? = null


    companion object {
        const val TAG = "DeviceLibraryListActivity"
        const val PROJECT_ID = "PROJECT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceLibraryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
    }


    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener { finish() }
        // The mediator callback reads this list by tab index i, so there must be five titles in
        // the same order as the fragments from createFragments.
        val tabNames = arrayListOf(
            getString(R.string.integrated_business_server),
            getString(R.string.tv_front_end_equipment),
            getString(R.string.net_system),
            getString(R.string.room_ctrl_device),
            getString(R.string.voice_device),
        )
        //准备内容
        val mAdapter = CollectionAdapter(
            this,
            createFragments(122L, "不要找到我")
        )
        binding.viewPager.adapter = mAdapter
        // attach() has to come after the adapter is set, because the mediator builds its tabs from
        // the adapter's item count.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            tab.text = tabNames[i]
        }.attach()

    }

    /**
     * Tabs three to five each get their own ModelFragment, all built from the same project id and
     * room string, which initView passes as 122L and a fixed text.
     */
    private fun createFragments(prjId: Long, roomNumber: String): List<Fragment> {
        return arrayListOf(
            IntegratedBusinessServerFragment(),
            TvFrontEndEquipmentFragment(),
            ModelFragment(prjId, roomNumber),
            ModelFragment(prjId, roomNumber),
            ModelFragment(prjId, roomNumber),
        )
    }

    private fun initObserver() {
    }
}
