/*
 * A screen that shows a board's online/offline log in three tabs. It reads the board number and
 * server serial from the launching intent, then hands them to one paging fragment per tab. The tab
 * strip and the pager are linked by a mediator.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityMotherBoardOnOffLineLogBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class MotherBoardOnOffLineLogActivity : AppCompatActivity() {

    lateinit var binding: ActivityMotherBoardOnOffLineLogBinding


    private var rcuNumber = ""
    private var serverSn = ""

    companion object{
        const val RCU_NO="RCU_NO"
        const val SERVER_SN="SERVER_SN"
        const val TAG="OnOffLineLog"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMotherBoardOnOffLineLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null for a missing extra, and toString then gives the text
        // "null". Both fields therefore always hold a non-null string before createFragments runs.
        rcuNumber=intent.getStringExtra(RCU_NO).toString()
        serverSn=intent.getStringExtra(SERVER_SN).toString()
        initView()
    }

    private fun initView(){
        binding.back.setOnClickListener { finish() }

        // The tab titles are matched to pages by index, so this order must stay in step with the
        // fragment order in createFragments.
        val list= arrayListOf(getString(R.string.all), getString(R.string.go_online), getString(R.string.offline))
        val adapter=CollectionAdapter(this,createFragments())
        binding.viewPager.adapter=adapter
        // attach wires the tabs to the adapter that is already set, so the adapter must be
        // assigned to viewPager before this call.
        TabLayoutMediator(binding.tabs, binding.viewPager){
                tab,position->tab.text=list[position]
        }.attach()
    }

    private fun createFragments(): ArrayList<Fragment> {
        return arrayListOf(
            MotherBoardOnOffLineLogAllFragment(rcuNumber,serverSn),
            MotherBoardOnLineLogFragment(rcuNumber,serverSn),
            MotherBoardOffLineLogFragment(rcuNumber,serverSn)
        )
    }
}
