/*
 * Shows the paged server device list in a RecyclerView backed by a ServerPagingAdaptor, which is
 * fed from the view model's pager flow. A loading view follows the view model's isShowProgressBar
 * flag.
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

class IntegratedBusinessServerFragment : Fragment() {

    companion object {
        const val TAG = "IntegratedBusinessServerFragment"
    }

    private val handler = object : Handler(Looper.myLooper()!!) {}


    private lateinit var binding: FramentIntegratedBusinessServerBinding


    lateinit var devAdapter: ServerPagingAdaptor

    private val viewModel by viewModels<IntegratedBusinessServerViewModel>()

    private var progressBarDialog: ProgressBarDialog? = null


    private lateinit var layoutManager: LinearLayoutManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root view is inflated without attaching it to container, because the fragment
        // manager adds the root itself.
        binding = FramentIntegratedBusinessServerBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: devAdapter is lateinit, so it must exist before the collector
        // started in initObserver calls submitData.
        initView()
        initObserver()
    }

    private fun initView() {

        progressBarDialog = ProgressBarDialog(
            context!!,
            R.style.translucentBgDialog
        )

        devAdapter = ServerPagingAdaptor(context!!)

        layoutManager = LinearLayoutManager(context)
        binding!!.devList.layoutManager = layoutManager
        binding!!.devList.adapter = devAdapter

    }


    private fun initObserver() {

        // Observed through viewLifecycleOwner so that updates stop when the view is destroyed; a
        // null value is treated as false and hides the loading view.
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) { showPb ->
            if (showPb == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the loading view's space in the layout.
                binding.loading.visibility = View.INVISIBLE
            }
        }
        // This is tied to the view lifecycle through viewLifecycleOwner. collectLatest cancels
        // submitting an older PagingData once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            Log.d("有", "wu")
            viewModel.serverDevPager.flow.collectLatest {
                // submitData suspends while this PagingData generation is active, which is why it
                // runs inside the collecting coroutine.
                devAdapter.submitData(it)
            }
        }
    }
}
