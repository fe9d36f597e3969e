/*
 * Shows one pager's device list. onCreateView inflates the binding, then onViewCreated wires a
 * LinearLayoutManager and a NetPagingAdaptor to devList and starts two observers tied to the view
 * lifecycle. One toggles the loading view from the ViewModel's progress flag; the other collects
 * serverDevPager.flow and hands each PagingData to the adapter.
 */
package lanberix.pims.com.ui.devicelibrary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentNetSystemBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class NetSystemFragment : Fragment() {
    private lateinit var binding: FragmentNetSystemBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var devAdapter: NetPagingAdaptor
    /**
     * viewModels() scopes the ViewModel to this fragment, so the pager outlives configuration
     * changes while the view is rebuilt.
     */
    private val viewModel: NetSystemViewModel by viewModels()

    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetSystemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first. The collector launched in initObserver can start at once on the
        // main thread and uses devAdapter, a lateinit that only initView sets.
        initView()
        initObserver()
    }

    private fun initView() {
        val activity = context!!
        progressBarDialog =  ProgressBarDialog(activity, R.style.translucentBgDialog)
        //初始化适配器
        layoutManager =  LinearLayoutManager(activity)
        devAdapter = NetPagingAdaptor(activity)
        binding.devList.layoutManager = layoutManager
        binding.devList.adapter = devAdapter
    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            if (it == true) binding.loading.visibility = View.VISIBLE else binding.loading.visibility =
                View.INVISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.serverDevPager.flow.collectLatest {
                // submitData suspends for as long as that generation is live, so collectLatest
                // cancels it when a newer PagingData arrives. The view-lifecycle scope stops
                // collection when the view is destroyed.
                devAdapter.submitData(it)
            }
        }
    }


    companion object {
        const val TAG = "NetSystemFragment"
    }
}
