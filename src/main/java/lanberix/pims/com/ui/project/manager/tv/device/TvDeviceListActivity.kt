/*
 * Shows TV device lists in a three-page tabbed pager, with a back button that closes the screen.
 * onCreate inflates the binding and sets it as content. It then gives the pager a
 * CollectionAdapter over the ViewModel's fragment list and uses TabLayoutMediator to link the tabs
 * to the pages.
 */
package lanberix.pims.com.ui.project.manager.tv.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityTvDeviceListBinding
import lanberix.pims.com.ui.main.CollectionAdapter

class TvDeviceListActivity : AppCompatActivity() {

    lateinit var binding:ActivityTvDeviceListBinding

    private val viewModel: TvDeviceListActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }

        // Titles are picked by page position, so this order must match fragmentList in the
        // ViewModel, and both lists must be the same length.
        val tabStr = arrayListOf(getString(R.string.all),getString(R.string.online),getString(R.string.offline))
        binding.viewPager.adapter = CollectionAdapter(this,viewModel.fragmentList)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->

            tab.text = tabStr[position]

        }.attach()
    }
}
