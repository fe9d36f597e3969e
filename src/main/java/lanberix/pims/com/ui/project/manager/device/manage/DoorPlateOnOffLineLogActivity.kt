/*
 * Reads a board number and server serial from the launching intent and builds three tabbed
 * door-plate online/offline log lists from them: an all, an online and an offline fragment. Each
 * fragment is paired with a tab title by page position.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityDoorPlateOnOffLineLogBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class DoorPlateOnOffLineLogActivity : AppCompatActivity() {
    private var mainBoardNumber = ""

    private var serverSn = ""
    private lateinit var binding: ActivityDoorPlateOnOffLineLogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoorPlateOnOffLineLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null", which is then passed on to every fragment.
        mainBoardNumber = intent.getStringExtra(RCU_NO).toString()

        serverSn = intent.getStringExtra(SERVER_SN).toString()
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }

        // Title order must match the fragment order from createFragments, because the mediator
        // looks titles up by page position; for example, position 1 gives go_online over the
        // online fragment.
        val tabsTitleArray = arrayListOf<String>(
            getString(R.string.all), //全部
            getString(R.string.go_online), //上线
            getString(R.string.offline), //离线
        )

        val fragmentArray = createFragments()

        val adapter = CollectionAdapter(this, fragmentArray)
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabsTitleArray[position]
        }.attach()
    }

    private fun createFragments(): MutableList<Fragment> {
        return arrayListOf(

            DoorPlateOnOffLineLogAllFragment(mainBoardNumber, serverSn),
            DoorPlateOnOffLineLogOnLineFragment(mainBoardNumber, serverSn),
            DoorPlateOnOffLineLogOffLineFragment(mainBoardNumber, serverSn)

        )
    }

    companion object {
        const val TAG = "DoorPlateOnOffLineLog"
        const val RCU_NO = "RCU_NO"
        const val SERVER_SN = "SERVER_SN"
    }
}
