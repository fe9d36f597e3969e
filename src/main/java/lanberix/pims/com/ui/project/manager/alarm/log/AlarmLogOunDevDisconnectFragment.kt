/*
 * Shows a paged list of one project's alarm log entries, with a loading indicator and an error
 * tip. The project id travels in the arguments bundle into a view model factory, and the view
 * model's pager supplies the pages. In `onViewCreated` the adapter is attached to the list first,
 * because both observers use it. Two coroutines tied to the view lifecycle then run: one feeds
 * pager pages into the adapter, and the other turns the adapter's load states into spinner and
 * error-tip visibility and text.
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
import lanberix.pims.com.databinding.FragmentAlarmLogOunDevDisconnectBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogOunDevDisconnectFragment() : Fragment() {
    /**
     * The id is stored in the arguments rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * `requireArguments` throws if no arguments were set, and `getLong` yields 0 when the key is
     * absent.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")

    private lateinit var viewModel: AlarmLogOunDevDisconnectViewModel
    lateinit var binding: FragmentAlarmLogOunDevDisconnectBinding
    lateinit var adaptor: AlarmLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The provider is scoped to this fragment, so the view model and its pager outlive view
        // recreation, and the factory is asked only when none exists yet.
        viewModel = ViewModelProvider(this, AlarmLogOunDevDisconnectViewModelFactory(prjId))
            .get(AlarmLogOunDevDisconnectViewModel::class.java)

        binding = FragmentAlarmLogOunDevDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = AlarmLogPagingAdaptor(requireContext())
        val viewManager = LinearLayoutManager(this.getContext())
        binding.list.apply {
            layoutManager = viewManager
            adapter = adaptor
        }
    }

    private fun initObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            // `collectLatest` cancels a pending `submitData` as soon as newer paging data arrives.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->

                binding.loading.visibility =
                    if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                // `hasError` covers refresh, prepend and append, so an append failure also shows
                // the tip, keeping whatever text it already had.
                binding.errTip.visibility = if (loadStates.hasError) View.VISIBLE else View.GONE
                // Only initial or refresh failures set a message; other exception types leave the
                // tip's text unchanged.
                if (loadStates.hasError && loadStates.refresh is LoadState.Error) {

                    when (val exception = (loadStates.refresh as LoadState.Error).error) {

                        is RequestErrException -> {
                            val err = exception.requestError

                            // When authentication data is present, the app restarts instead of
                            // showing a message.
                            if (err.authenticationValid != null)
                                MethodUtil.restartApp(requireContext())
                            else if (err.exceptionDataErrType != null)
                                MethodUtil.handleExceptionError(
                                    requireContext(), binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    err.exceptionDataErrType!!, err.exceptionDataErrDetail
                                )
                            else if (err.normalErrMessage != null) {

                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text =
                                    "${getString(R.string.data_get_failed_pls_exit)}\n${
                                        getString(
                                            R.string.failed_reason
                                        )
                                    }\n${err.normalErrMessage}"

                            }
                        }

                        is ListIsEmptyErrException -> {
                            // An empty result arrives as this exception, so the tip shows the
                            // no-data text instead of a failure.
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
