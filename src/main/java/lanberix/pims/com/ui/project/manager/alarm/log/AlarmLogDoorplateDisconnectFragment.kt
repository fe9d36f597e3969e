/*
 * Shows a paged list of alarm logs for one project and reports load failures in an error tip. The
 * project id travels in the fragment's arguments into the view model factory, whose pager feeds
 * PagingData into the paging adaptor. A second coroutine watches the adaptor's load states to
 * toggle the spinner and the error tip. The view model and binding must be set in onCreateView
 * before onViewCreated runs initView and then initObserver, because the observer reads the adaptor
 * that initView assigns.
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
import lanberix.pims.com.databinding.FragmentAlarmLogDoorplateDisconnectBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

/**
 * The empty constructor lets the framework recreate the fragment, which then gets its project id
 * back from the saved arguments.
 */
class AlarmLogDoorplateDisconnectFragment() : Fragment() {
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read on each access; requireArguments throws if the fragment was built with the empty
     * constructor and given no arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    lateinit var binding: FragmentAlarmLogDoorplateDisconnectBinding
    private lateinit var viewModel: AlarmLogDoorplateDisconnectViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and pager are returned after recreation
        // instead of a new load starting.
        viewModel =
            ViewModelProvider(
                this,
                AlarmLogDoorplateDisconnectViewModelFactory(prjId)
            ).get(AlarmLogDoorplateDisconnectViewModel::class.java)
        binding = FragmentAlarmLogDoorplateDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    lateinit var adaptor: AlarmLogPagingAdaptor

    private fun initView() {
        adaptor = AlarmLogPagingAdaptor(this.context!!)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = linearLayoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        // Runs only while the view exists; collectLatest cancels an unfinished submitData when a
        // newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // Only the initial or refresh load shows the spinner, so loading more pages at the
                // end of the list keeps it hidden.
                binding.loading.visibility =
                    if (it.refresh is LoadState.Loading) View.VISIBLE
                    else View.GONE
                // hasError is true for an error in any load, but the text below is set only for
                // refresh errors, so an append error shows the tip with whatever text it already
                // has.
                binding.errTip.visibility =
                    if (it.hasError) View.VISIBLE
                    else View.GONE
                if (it.hasError) {
                    val state = it.refresh
                    if (state is LoadState.Error) {
                        val e = state.error
                        if (e is RequestErrException) {
                            // Checks run in this order, so an authentication problem restarts the
                            // app even when other error fields are also set.
                            if (e.requestError.authenticationValid != null) {
                                MethodUtil.restartApp(this@AlarmLogDoorplateDisconnectFragment.context!!)
                            } else if (e.requestError.exceptionDataErrType != null) {
                                MethodUtil.handleExceptionError(
                                    this@AlarmLogDoorplateDisconnectFragment.context!!,
                                    binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    e.requestError.exceptionDataErrType,
                                    e.requestError.exceptionDataErrDetail
                                )
                            } else if (e.requestError.normalErrMessage != null) {
                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text =
                                    getString(R.string.data_get_failed_pls_exit) + "\n" +
                                            getString(R.string.failed_reason) + "\n" +
                                            e.requestError.normalErrMessage
                            }
                        }
                        // An empty first page reaches here as a refresh error, so the tip shown by
                        // hasError reads as the no-data text.
                        if (e is ListIsEmptyErrException) {
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
