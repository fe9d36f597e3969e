/*
 * Shows a project's completed work orders as a paged list and turns paging load states into a
 * loading indicator and an error tip. The project id travels in the fragment arguments and is
 * passed through a factory to the ViewModel, whose pager flow feeds the adapter. EventBus
 * registration covers the view's lifetime, so a broadcast list-update event can refresh the
 * adapter. Both flow collectors run in the view lifecycle scope and stop when the view is
 * destroyed.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentWorkOrderCompletedBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class WorkOrderCompletedFragment() : Fragment() {
    /**
     * The id is kept in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read on each access; requireArguments throws if the fragment was built without arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: WorkOrderCompletedViewModel

    lateinit var adaptor: WorkOrderPagingAdaptor
    private lateinit var binding: FragmentWorkOrderCompletedBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factory = WorkOrderCompletedViewModelFactory(prjId)
        viewModel = ViewModelProvider(this, factory).get(WorkOrderCompletedViewModel::class.java)

        // Paired with the unregister in onDestroyView; EventBus rejects a second registration of
        // the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this) // 注册EventBus
        binding = FragmentWorkOrderCompletedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this) // 反注册EventBus
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier) {
        // Any other event string is ignored; refresh reloads the list from the first page through
        // a new paging source.
        when (carrier.event) {
            "UPDATE_ALL_WORK_ORDER_LIST" -> {
                adaptor.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = WorkOrderPagingAdaptor(requireContext())
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData once a newer one arrives, and
            // submitData suspends while that data is being shown.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new load state cancels the previous block, so every return below ends only the
            // current emission.
            adaptor.loadStateFlow.collectLatest { loadState: CombinedLoadStates ->
                binding.loading.visibility =
                    if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                // hasError also covers append and prepend failures; those show the tip, but only a
                // refresh error sets its text below.
                binding.errTip.visibility =
                    if (loadState.hasError) View.VISIBLE else View.GONE

                if (loadState.hasError) {
                    if (loadState.refresh is LoadState.Error) {
                        val errInfo = loadState.refresh as LoadState.Error
                        when (errInfo.error) {
                            is RequestErrException -> {
                                val requestError =
                                    (errInfo.error as RequestErrException).requestError
                                // Checked in priority order: an authentication marker restarts the
                                // app, then a typed data error goes to the shared handler, then a
                                // plain message is shown as three lines: the failure notice, the
                                // reason label and the message.
                                if (requestError.authenticationValid != null) {
                                    MethodUtil.restartApp(requireContext())
                                    return@collectLatest
                                } else if (requestError.exceptionDataErrType != null) {
                                    MethodUtil.handleExceptionError(
                                        requireContext(),
                                        binding.errTip,
                                        getString(R.string.data_get_failed_pls_exit),
                                        requestError.exceptionDataErrType,
                                        requestError.exceptionDataErrDetail
                                    )
                                    return@collectLatest
                                } else if (requestError.normalErrMessage != null) {
                                    binding.errTip.visibility = View.VISIBLE
                                    binding.errTip.text =
                                        getString(R.string.data_get_failed_pls_exit) + "\n" +
                                                getString(R.string.failed_reason) + "\n" +
                                                requestError.normalErrMessage
                                    return@collectLatest
                                }
                            }
                            is ListIsEmptyErrException -> {
                                // An empty result arrives as a refresh error, so the tip is
                                // already visible and only its text changes.
                                binding.errTip.text = getString(R.string.no_data)
                            }
                        }
                    }
                }

            }
        }
    }
}
