/*
 * Shows a paged device list in a RecyclerView, fed by IntegratedBusinessServerViewModel.
 * onCreateView inflates the binding, and onViewCreated wires the adapter before starting the
 * observers. The view model's isShowProgressBar LiveData toggles the loading indicator, and its
 * tvDevPager flow streams PagingData into the adapter.
 */
package lanberix.pims.com.ui.devicelibrary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import lanberix.pims.com.databinding.FramentIntegratedBusinessServerBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class TvFrontEndEquipmentFragment : Fragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment exists.
     */
    private val viewModel: IntegratedBusinessServerViewModel by viewModels()
    private val handler = object : Handler(Looper.myLooper()!!) {}


    private lateinit var binding: FramentIntegratedBusinessServerBinding
    private var progressBarDialog: ProgressBarDialog? = null
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var devAdapter: ServerPagingAdaptor

    companion object {
        const val TAG = "TvFrontEndEquipmentFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FramentIntegratedBusinessServerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because the collector in initObserver calls
        // devAdapter.submitData and devAdapter is lateinit; reversing the order throws
        // UninitializedPropertyAccessException.
        initView()
        initObserver()
    }

    private fun initView() {
        // context!! throws if the fragment is detached, which is not the case during
        // onViewCreated.
        progressBarDialog = ProgressBarDialog(context!!, R.style.translucentBgDialog)
        devAdapter = ServerPagingAdaptor(context!!)
        layoutManager = LinearLayoutManager(context)
        binding.devList.layoutManager = layoutManager
        binding.devList.adapter = devAdapter

    }

    private fun initObserver() {
        // A null or false value hides the indicator; INVISIBLE keeps its layout space.
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) { isShow ->
            if (isShow == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        // This collection follows viewLifecycleOwner rather than the fragment's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            Log.d("有", "wu")
            // collectLatest cancels the pending submitData when a newer PagingData arrives, since
            // submitData suspends while that generation is active.
            viewModel.tvDevPager.flow.collectLatest {
                devAdapter.submitData(it)
            }
        }
    }
}
