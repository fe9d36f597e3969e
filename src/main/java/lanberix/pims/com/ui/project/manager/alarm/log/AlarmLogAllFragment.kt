/*
 * Shows the paged alarm log of one project in a list. The project id travels in the fragment
 * arguments into a factory-built view model, and that view model's pager flow is fed into a paging
 * adapter. A second collector watches the adapter's load states to toggle the loading view and the
 * error tip. The views must exist before setup runs, and the adapter must be set before the
 * observers start.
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
import lanberix.pims.com.databinding.FragmentAlarmLogAllBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogAllFragment() : Fragment() {
    /**
     * Stores the id in the arguments so that a fragment recreated through the no-arg constructor
     * still has it; reading prjId when no arguments were set throws.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    lateinit var binding: FragmentAlarmLogAllBinding
    private lateinit var viewModel : AlarmLogAllViewModel
    lateinit var adaptor : AlarmLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it and its pager outlive view recreation.
        viewModel = ViewModelProvider(this, AlarmLogAllViewModelFactory(prjId)).get(AlarmLogAllViewModel::class.java)
        binding = FragmentAlarmLogAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = AlarmLogPagingAdaptor(context!!)
        val manager = LinearLayoutManager(context)
        binding.list.layoutManager = manager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        // Both collectors are bound to the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->
                binding.loading.visibility = if(loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                val hasError = loadStates.hasError
                // The tip is shown for an error in any load direction, but its text is changed
                // only for refresh errors below.
                binding.errTip.visibility = if(hasError) View.VISIBLE else View.GONE

                // Only refresh errors get specific text. The checks run in order and the first
                // non-null field wins; return@collectLatest ends only the handling of this load
                // state, not the collection.
                if(hasError && loadStates.refresh is LoadState.Error) {
                    val loadStateError = loadStates.refresh as LoadState.Error
                    val e = loadStateError.error
                    if (e is RequestErrException) {
                        val requestError = e.requestError
                        val authenticationValid = requestError.authenticationValid
                        if (authenticationValid != null) {
                            // Any non-null authentication value restarts the app.
                            MethodUtil.restartApp(context!!)
                            return@collectLatest
                        }
                        val exceptionErrType = requestError.exceptionDataErrType
                        if (exceptionErrType != null) {
                            MethodUtil.handleExceptionError(
                                context!!,
                                binding.errTip,
                                getString(R.string.data_get_failed_pls_exit),
                                exceptionErrType,
                                requestError.exceptionDataErrDetail
                            )
                            return@collectLatest
                        }
                        if (requestError.normalErrMessage != null) {
                            binding.errTip.visibility = View.VISIBLE
                            binding.errTip.text =
                                getString(R.string.data_get_failed_pls_exit) + "\n" + getString(R.string.failed_reason) + "\n" + requestError.normalErrMessage
                            return@collectLatest
                        }

                    }

                    // Reached for errors that are not request errors, or for a RequestErrException
                    // with none of the three fields set; an empty list shows the no-data text.
                    if (e is ListIsEmptyErrException) {
                        binding.errTip.text = getString(R.string.no_data)
                    }

                }
            }
        }
    }
}
