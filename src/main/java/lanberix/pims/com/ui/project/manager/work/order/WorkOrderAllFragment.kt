/*
 * Shows one project's work orders as a paged list, with a loading indicator and an error tip. The
 * project id travels in the arguments bundle to a view model factory, and the view model's pager
 * flow is fed into a paging adapter. A second collector watches the adapter's load states and
 * turns refresh errors into an app restart, the shared exception handler, or a message. An
 * EventBus event named UPDATE_ALL_WORK_ORDER_LIST reloads the list. onCreateView must set the view
 * model and binding before onViewCreated builds the adapter and starts both collectors.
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
import lanberix.pims.com.databinding.FragmentWorkOrderAllBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class WorkOrderAllFragment() : Fragment() {
    /**
     * The id is kept in the arguments bundle so that a fragment recreated through the no-argument
     * constructor still has it.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * This is read on every access: requireArguments throws when no bundle was set, and getLong
     * gives 0 when the key is absent.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")

    private lateinit var viewModel: WorkOrderAllViewModel
    lateinit var binding: FragmentWorkOrderAllBinding
    lateinit var adaptor: WorkOrderPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(
            this,
            WorkOrderAllViewModelFactory(prjId)
        )[WorkOrderAllViewModel::class.java]
        // Registration here pairs with unregister in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
        binding = FragmentWorkOrderAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    // 作業指令一覧の更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(eventBusCarrier: EventBusCarrier) {
        // Other event names are ignored; refresh drops the loaded pages and reloads them through a
        // new paging source.
        if (eventBusCarrier.event == "UPDATE_ALL_WORK_ORDER_LIST") {
            adaptor.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because both collectors in initObserver use the adaptor it
        // creates.
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = WorkOrderPagingAdaptor(context!!)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {

        // Both collectors use the view's lifecycleScope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest {
                // collectLatest cancels the submission of the previous PagingData as soon as a
                // newer one is emitted.
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->

//            4種類存在:
//                refresh
//                prepend
//                append
//                source
//            LoadState三種類：
//                NotLoading NotLoading是初期値で成功時も使われている
//                Loading
//                Error

                binding.loading.visibility =
                    if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // hasError is true when refresh, prepend or append has failed, but only refresh
                // errors set the tip's text below.
                binding.errTip.visibility =
                    if (loadStates.hasError) View.VISIBLE else View.GONE
                val state = loadStates.refresh

                // The error is dispatched on its exception type; other exception types leave the
                // tip visible with its current text.
                if (loadStates.hasError && state is LoadState.Error) {

                    when (val throwable = state.error) {

                        is RequestErrException -> {

                            throwable.requestError.run {
                                when {

                                    // The first non-null field wins, so if authenticationValid and
                                    // normalErrMessage are both set, the app restarts and no
                                    // message is shown.
                                    authenticationValid != null -> {
                                        // 端末のトークン失効の場合、アプリの再起動
                                        MethodUtil.restartApp(context!!)
                                    }

                                    exceptionDataErrType != null -> {
                                        MethodUtil.handleExceptionError(
                                            context!!,
                                            binding.errTip,
                                            getString(R.string.data_get_failed_pls_exit),
                                            exceptionDataErrType,
                                            exceptionDataErrDetail
                                        )
                                    }

                                    normalErrMessage != null -> {

                                        binding.errTip.visibility = View.VISIBLE
                                        // This builds three lines: the failure text, the reason
                                        // heading, then the server's message.
                                        binding.errTip.text = getString(
                                            R.string.data_get_failed_pls_exit
                                        ) +
                                                "\n" + getString(R.string.failed_reason) + "\n" +
                                                normalErrMessage
                                    }
                                }
                            }
                        }

                        is ListIsEmptyErrException -> {

                            // No visibility change is needed here because hasError has already
                            // made the tip visible.
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
