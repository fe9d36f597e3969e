/*
 * Shows a paged list of log entries for one RCU number and server serial pair, and turns the
 * adapter's load state into a spinner or an error text. The two identifiers travel in the fragment
 * arguments. onCreateView builds the view model through the factory and inflates the binding.
 * onViewCreated then creates the adapter before starting two coroutines tied to the view
 * lifecycle: one feeds the pager's PagingData into the adapter, and the other reads the adapter's
 * load states to set the views.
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
import lanberix.pims.com.databinding.FragmentMotherBoardOnLineLogBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class MotherBoardOnLineLogFragment() : Fragment() {
    /**
     * Both values go into the arguments bundle so the fragment can still read them after the
     * system recreates it through the no-argument constructor.
     */
    constructor(rcuNumber: String, serverSn: String) : this() { arguments = bundleOf("RCU_NUMBER" to rcuNumber, "SERVER_SN" to serverSn) }
    /**
     * requireArguments throws if no bundle was set, and the !! throws if the key is missing, so
     * this is only valid on instances built through the secondary constructor.
     */
    private val rcuNumber get() = requireArguments().getString("RCU_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!

    private lateinit var viewModel:MotherBoardOnLineLogViewModel
    lateinit var binding: FragmentMotherBoardOnLineLogBinding
    lateinit var adaptor:RcuOnOffLinePagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment and returns the existing view model after a
        // configuration change, so the factory's values are used only on first creation.
        viewModel = ViewModelProvider(this, MotherBoardOnLineLogViewModelFactory(rcuNumber,serverSn))
            .get(MotherBoardOnLineLogViewModel::class.java)
        binding = FragmentMotherBoardOnLineLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        // initView must run before initObserver, because both collectors use this adapter.
        adaptor = RcuOnOffLinePagingAdaptor(context!!)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one arrives, and
            // the view lifecycle scope stops collection when the view is destroyed.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // The spinner reflects only the refresh (first page) state, not appends.
                binding.loading.visibility =
                    if(it.refresh is LoadState.Loading)
                        View.VISIBLE
                    else View.GONE

                // The tip appears on any load error, but only a refresh error gets its text set
                // below; other errors keep whatever text it already holds.
                binding.errTip.visibility =
                    if(it.hasError)
                        View.VISIBLE
                    else View.GONE

                if(it.hasError) {
                    val refreshState = it.refresh
                    // Checks run in a fixed order: authentication, exception type, plain message,
                    // then empty list. The first match wins and returns.
                    if( refreshState is LoadState.Error){
                        if(refreshState.error is RequestErrException) {
                            val requestErr = (refreshState.error as RequestErrException).requestError
                            requestErr.let {
                                // A non-null authenticationValid restarts the whole app instead of
                                // showing a message.
                                if(requestErr.authenticationValid != null) {
                                    MethodUtil.restartApp(context!!)
                                    return@collectLatest
                                }
                                if(requestErr.exceptionDataErrType != null){
                                    MethodUtil.handleExceptionError(context!!,binding.errTip,
                                        getString(R.string.data_get_failed_pls_exit),
                                        requestErr.exceptionDataErrType, requestErr.exceptionDataErrDetail)
                                    return@collectLatest
                                }
                                if(requestErr.normalErrMessage != null){
                                    binding.errTip.visibility = View.VISIBLE
                                    // Composes three lines: the failure notice, the reason label,
                                    // then the error's message.
                                    binding.errTip.text =
                                        getString(R.string.data_get_failed_pls_exit) + "\n" +
                                                getString(R.string.failed_reason) + "\n" +
                                                requestErr.normalErrMessage

                                    return@collectLatest
                                }
                            }
                        }

                        // An empty result reaches the fragment as an error, so the same tip shows
                        // the no-data text.
                        if(refreshState.error is ListIsEmptyErrException) {
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }


    }
}
