/*
 * Shows one project's work orders in four swipeable tabs and, for some user types, a button that
 * creates a new order. onCreate reads the project id from the launching intent before initView
 * runs, because createFragments passes that id to each tab's fragment and the add button forwards
 * it to the creation screen. The tab titles and the fragments are matched by pager position.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.BaseActivity
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityWorkOrderListBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class WorkOrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityWorkOrderListBinding
    /**
     * Stays -1 when the intent carries no PROJECT_ID extra, and that value is passed on unchanged
     * to the fragments and to the creation screen.
     */
    private var prjId:Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prjId = intent.getLongExtra(PROJECT_ID,-1)
        initView()
    }

    private fun initView(){
        binding.back.setOnClickListener {
            finish()
        }

        // TabLayoutMediator reads these titles by pager position, so their order must match the
        // fragment order in createFragments.
        val tabs = arrayListOf(
            getString(R.string.all), // 0
            getString(R.string.waiting_for_processing), //1
            getString(R.string.accepted), // 2
            getString(R.string.completed) //3
        )

        val adapter = CollectionAdapter(this, createFragments())
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()

        // Type 1 hides the button but keeps its space in the layout, and types 2 and 3 show it.
        // Any other value leaves the visibility the layout set. The click listener below is
        // attached in every case.
        when(MyApplication.curUerType){
            1 -> {
                binding.add.visibility = View.INVISIBLE
            }
            2,3 -> {
                binding.add.visibility = View.VISIBLE
            }
        }

        binding.add.setOnClickListener {
            startActivity(Intent(this, CreateWorkOrderActivity::class.java).apply {
                putExtra(PROJECT_ID,prjId)
            })
        }
    }

    private fun createFragments():List<Fragment>{
        val fragmentList = arrayListOf<Fragment>(
            WorkOrderAllFragment(prjId),
            WorkOrderWaitingFragment(prjId),
            WorkOrderAcceptedFragment(prjId),
            WorkOrderCompletedFragment(prjId)
        )
        return fragmentList
    }

    companion object{
        const val TAG = "WorkOrderListActivity"

        const val PROJECT_ID = "PROJECT_ID"
    }
}
