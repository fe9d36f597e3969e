/*
 * Shows a paged list of offline log entries for one device. The fragment builds its view model
 * through the factory from two string arguments and binds a RecyclerView to a paging adapter. It
 * then feeds the pager's stream into that adapter and reflects the adapter's load states in a
 * loading indicator and an error text view.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentMotherBoardOffLineLogBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class MotherBoardOffLineLogFragment() : Fragment() {
    /**
     * Stores both values in the arguments bundle. Android recreates fragments through the
     * no-argument constructor and restores their arguments, so the values still reach the getters
     * below after recreation.
     */
    constructor(rcuNumber: String, serverSn: String) : this() { arguments = bundleOf("RCU_NUMBER" to rcuNumber, "SERVER_SN" to serverSn) }
    /**
     * Throws if the arguments or the key are missing, so the fragment must be created through the
     * two-argument constructor.
     */
    private val rcuNumber get() = requireArguments().getString("RCU_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!
    private lateinit var binding: FragmentMotherBoardOffLineLogBinding
    private lateinit var viewModel: MotherBoardOffLineLogViewModel
    private lateinit var adaptor: RcuOnOffLinePagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it and its pager outlive view recreation.
        // The factory passes the two arguments into it.
        viewModel = ViewModelProvider(
            this,
            MotherBoardOffLineLogViewModelFactory(rcuNumber, serverSn)
        ).get(MotherBoardOffLineLogViewModel::class.java)

        binding = FragmentMotherBoardOffLineLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        // A new adapter is created each time the view is created. This needs the fragment to be
        // attached, because the context is forced non-null.
        adaptor = RcuOnOffLinePagingAdaptor(context!!)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        // collectLatest cancels a pending submit when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest { pagingData ->
                adaptor.submitData(pagingData)
            }
        }

        // The spinner follows only the refresh state. The error tip appears for an error in
        // refresh, prepend or append.
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->
                val isRefreshing = loadStates.refresh is LoadState.Loading
                binding.loading.visibility = if (isRefreshing) View.VISIBLE else View.GONE
                binding.errTip.visibility = if (loadStates.hasError) View.VISIBLE else View.GONE
                if (loadStates.hasError) {
                    // Only the refresh error is examined. For a prepend or append error, the tip
                    // stays visible with its current text.
                    val loadState = loadStates.refresh
                    if (loadState is LoadState.Error) {
                        val err = loadState.error
                        if (err is RequestErrException) {
                            // Only the first non-null field is acted on, in this order:
                            // authentication, exception type, plain message.
                            if (err.requestError.authenticationValid != null) {
                                MethodUtil.restartApp(context!!)
                            } else if (err.requestError.exceptionDataErrType != null) {
                                MethodUtil.handleExceptionError(
                                    context!!,
                                    binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    err.requestError.exceptionDataErrType,
                                    err.requestError.exceptionDataErrDetail
                                )

                            } else if (err.requestError.normalErrMessage != null) {
                                /**提示*/
                                binding.errTip.visibility = View.VISIBLE
                                // Builds three lines: the failure notice, the reason label, and
                                // the request's message.
                                binding.errTip.text =
                                    getString(R.string.data_get_failed_pls_exit) + "\n" +
                                            getString(R.string.failed_reason) + "\n" +
                                            err.requestError.normalErrMessage
                            }
                        }
                        // This is checked independently of the request error. An empty result puts
                        // the no-data text into the tip, which is already visible because hasError
                        // is true.
                        if (err is ListIsEmptyErrException) {
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
