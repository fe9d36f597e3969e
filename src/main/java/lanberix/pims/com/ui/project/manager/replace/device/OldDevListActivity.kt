/*
 * Hosts a ViewPager with two tabs, one for the integrated business server list and one for OLT,
 * each fragment built for the project id read from the launching intent. The back button simply
 * finishes the activity.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityOldDevListBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class OldDevListActivity : AppCompatActivity() {

    companion object {
        const val PROJECT_ID = "PROJECT_ID"
        const val TAG = "OldDevListActivity"
    }

    lateinit var binding: ActivityOldDevListBinding

    private var projectId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOldDevListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to -1 when the intent carries no PROJECT_ID extra; that value is still passed
        // on to both fragments.
        projectId = intent.getLongExtra(PROJECT_ID, -1L)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Titles are picked by tab position, so this list must match createFragments in order and
        // length: position 0 is the server list, position 1 is OLT.
        val tabsId =
            arrayListOf<String>(getString(R.string.integrated_business_server), "OLT")

        val frA =
            CollectionAdapter(this,
                createFragments(projectId))
        binding.viewPager.adapter = frA

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabsId[position]
        }.attach()
    }


    private fun createFragments(prjId: Long): List<Fragment> {
        return arrayListOf(ServerListFragment(prjId), OltListFragment(prjId))
    }

}
