/*
 * Shows one project's paged list of work orders that are waiting to be processed, with a loading
 * spinner and an error tip. The project id lives in the fragment arguments, and a view model built
 * from it supplies a Pager whose PagingData is fed to the adapter. The adapter's load states drive
 * the spinner and the tip, and each refresh error is handled by its kind. While its view exists,
 * the fragment listens on the default EventBus and reloads the list when asked.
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
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.databinding.FragmentWorkOrderWaitingBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class WorkOrderWaitingFragment() : Fragment() {
    /**
     * Storing the id in arguments lets it survive recreation, which goes through the no-argument
     * constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * This is read on every access, and requireArguments throws if the fragment was made without a
     * bundle.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: WorkOrderWaitingViewModel
    lateinit var binding: FragmentWorkOrderWaitingBinding

    lateinit var adaptor: WorkOrderPagingAdaptor

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The provider is scoped to this fragment, so the factory, and with it prjId, is only used
        // when no view model exists yet.
        viewModel = ViewModelProvider(this, WorkOrderWaitingViewModelFactory(prjId)).get(WorkOrderWaitingViewModel::class.java)
        // This is paired with the unregister in onDestroyView, so each view registers exactly
        // once.
        EventBus.getDefault().register(this)
        binding = FragmentWorkOrderWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Events are delivered on the main thread, where the adapter may be touched; handleEvent needs
     * adaptor, which is only assigned in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier) {
        // Only the list-update event is acted on, and every other event string is ignored.
        when (carrier.event) {
            "UPDATE_ALL_WORK_ORDER_LIST" -> {
                // refresh makes the Pager build a new paging source and reload from the initial
                // key.
                adaptor.refresh()
            }

            else -> {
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
        //加载工单列表
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection runs in the view's lifecycle scope, and collectLatest drops an
            // unfinished submit when newer PagingData arrives.
            viewModel.pager.flow.collectLatest { pagingData ->
                adaptor.submitData(pagingData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow
                .collectLatest {
                    //代表进度条
                    binding.loading.visibility =
                        if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                    // The tip shows for any error state, but only refresh errors choose its text
                    // below.
                    binding.errTip.visibility = if (it.hasError) View.VISIBLE else View.GONE

                    if (it.hasError && it.refresh is LoadState.Error) {
                        val error = it.refresh as LoadState.Error
                        if (error.error is RequestErrException) {
                            val requestError: RequestErr =
                                (error.error as RequestErrException).requestError
                            // The checks run in priority order, so if both a token failure and a
                            // plain message are set, the app restarts and no text is shown.
                            if (requestError.authenticationValid != null) {//如果令牌过期, 那么重新启动应用.
                                MethodUtil.restartApp(requireContext())
                            } else if (requestError.exceptionDataErrType != null) {
                                MethodUtil.handleExceptionError(
                                    requireContext(),
                                    binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    requestError.exceptionDataErrType,
                                    requestError.exceptionDataErrDetail
                                )
                            } else if (requestError.normalErrMessage != null) {
                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text =
                                    getString(R.string.data_get_failed_pls_exit) + "\n" + getString(
                                        R.string.failed_reason
                                    ) + "\n" + requestError.normalErrMessage
                            }
                        } else if (error.error is ListIsEmptyErrException) {
                            // The paging source reports an empty list as this error, so the tip
                            // also serves as the empty-state text.
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
        }
    }
}
