/*
 * Shows a vertical list of device rows in the inflated layout's devList using DeviceItemAdaptor,
 * where tapping any row only shows a short temporarily-unavailable toast. The binding is created
 * in onCreateView and must exist before onViewCreated sets the list's layout manager and adapter.
 * The view model is obtained lazily and scoped to this fragment.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentBroadcastDevListBinding

class BroadcastDevListFragment : Fragment() {

    companion object {
        fun newInstance(): BroadcastDevListFragment {
            return BroadcastDevListFragment()
        }
    }

    private lateinit var binding: FragmentBroadcastDevListBinding
    private val viewModel: BroadcastDevListViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBroadcastDevListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adaptor = DeviceItemAdaptor({
            Toast.makeText(context, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
        }, this.context!!)

        binding.devList.layoutManager = LinearLayoutManager(context)
        binding.devList.adapter = adaptor
    }
}
