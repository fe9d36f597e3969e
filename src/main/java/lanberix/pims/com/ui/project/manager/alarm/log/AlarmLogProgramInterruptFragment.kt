/*
 * Shows a project's paged list of program-interruption alarm log entries, with a loading indicator
 * and an error text view driven by the paging load state. The project id travels in the fragment
 * arguments, and onCreateView uses it to build the view model through its factory. onViewCreated
 * creates the adapter first and then starts two coroutines tied to the view lifecycle: one feeds
 * pager data into the adapter, the other turns the adapter's load states into loading and error
 * views.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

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
import lanberix.pims.com.databinding.FragmentAlarmLogProgramInterruptBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogProgramInterruptFragment() : Fragment() {
    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * This is read on each access; requireArguments throws if the fragment was built without
     * arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: AlarmLogProgramInterruptViewModel
    lateinit var binding: FragmentAlarmLogProgramInterruptBinding
    lateinit var adaptor:AlarmLogPagingAdaptor
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The provider is scoped to this fragment, so the same view model and its pager are reused
        // across configuration changes instead of being rebuilt.
        val viewModelFactory = AlarmLogProgramInterruptViewModelFactory(prjId)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(AlarmLogProgramInterruptViewModel::class.java)

        binding = FragmentAlarmLogProgramInterruptBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because both observers read the lateinit adaptor.
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = AlarmLogPagingAdaptor(context!!)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives.
            viewModel.pager.flow.collectLatest { pagingData ->
                adaptor.submitData(pagingData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->
                binding.loading.visibility = if (loadStates.refresh is LoadState.Loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Text is set below only for refresh errors, so any other error shows this view
                // with whatever text it last held.
                binding.errTip.visibility = if (loadStates.hasError) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (loadStates.hasError && loadStates.refresh is LoadState.Error) {
                    when (val requestErrException = (loadStates.refresh as LoadState.Error).error) {
                        is RequestErrException -> {
                            requestErrException.requestError.apply {

                                // The checks run in priority order: an authentication value
                                // restarts the app, then an exception type, then a plain message.
                                if (authenticationValid != null) {
                                    MethodUtil.restartApp(context!!)
                                } else if (exceptionDataErrType != null) {
                                    MethodUtil.handleExceptionError(
                                        context!!,
                                        binding.errTip,
                                        getString(R.string.data_get_failed_pls_exit),
                                        exceptionDataErrType,
                                        exceptionDataErrDetail
                                    )
                                } else if (normalErrMessage != null) {
                                    binding.errTip.visibility = View.VISIBLE
                                    binding.errTip.text =
                                        "${getString(R.string.data_get_failed_pls_exit)}\n${getString(R.string.failed_reason)}\n${normalErrMessage}"
                                }
                            }
                        }
                    }

                    // This second check on the same refresh error replaces the text with the
                    // no-data message when the list came back empty.
                    when ((loadStates.refresh as LoadState.Error).error) {
                        is ListIsEmptyErrException -> {
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
