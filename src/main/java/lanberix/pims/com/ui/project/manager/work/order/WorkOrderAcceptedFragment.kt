/*
 * Shows a paged list of the accepted work orders of one project, with a loading indicator and an
 * error tip. The project id travels in the fragment arguments and goes to the view model through
 * its factory. onCreateView builds the view model, registers on EventBus and inflates the binding.
 * onViewCreated then creates the adapter and starts collecting both the pager's data and the
 * adapter's load states. Refresh errors become either an app restart, a handled error, a failure
 * message or a "no data" text, and an EventBus event can force a reload.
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
import lanberix.pims.com.databinding.FragmentWorkOrderAcceptedBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class WorkOrderAcceptedFragment() : Fragment() {
    /**
     * Storing the id in the arguments lets it survive recreation, because the framework rebuilds
     * fragments with the empty constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * This is read from the arguments on each access, and requireArguments throws if the fragment
     * was made without arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")

    private lateinit var viewModel: WorkOrderAcceptedViewModel
    lateinit var adaptor: WorkOrderPagingAdaptor
    lateinit var binding: FragmentWorkOrderAcceptedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The provider is scoped to the fragment, so the same view model and pager outlive
        // recreated views.
        viewModel = ViewModelProvider(
            this,
            WorkOrderAcceptedViewModelFactory(prjId)
        ).get(WorkOrderAcceptedViewModel::class.java)
        // Registration is paired with the unregister in onDestroyView, so the subscription lasts
        // only as long as the view.
        EventBus.getDefault().register(this)
        binding = FragmentWorkOrderAcceptedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN delivery keeps the adapter refresh on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier) {
        // Only this event name triggers an action, and any other name is ignored.
        when(carrier.event){
            "UPDATE_ALL_WORK_ORDER_LIST" ->{
                // Refresh makes the pager build a new WorkOrderPagingSource through the view
                // model's lambda.
                adaptor.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView(){
        // The adapter is set here, and handleEvent relies on it; context!! throws if the fragment
        // is detached.
        adaptor = WorkOrderPagingAdaptor(context!!)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives.
            viewModel.pager.flow.collectLatest { pagingData ->
                adaptor.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // The spinner tracks only the refresh state, not append or prepend loads.
                binding.loading.visibility = if(it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // hasError covers append and prepend errors too, but only refresh errors set the
                // tip text below.
                binding.errTip.visibility = if(it.hasError) View.VISIBLE else View.GONE
                if(it.hasError) {
                    if (it.refresh is LoadState.Error) {
                        val loadState = it.refresh as LoadState.Error
                        if(loadState.error is RequestErrException) {
                            val exception = loadState.error as RequestErrException
                            // Only the first non-null field applies, in this order:
                            // authentication, then exception data, then plain message.
                            when {
                                // Authentication is no longer valid: restart the app
                                exception.requestError.authenticationValid != null -> {
                                    MethodUtil.restartApp(context!!)
                                }
                                exception.requestError.exceptionDataErrType != null -> {
                                    MethodUtil.handleExceptionError(
                                        context!!,
                                        binding.errTip,
                                        getString(R.string.data_get_failed_pls_exit),
                                        exception.requestError.exceptionDataErrType!!,
                                        exception.requestError.exceptionDataErrDetail
                                    )
                                }
                                exception.requestError.normalErrMessage != null -> {
                                    binding.errTip.visibility = View.VISIBLE
                                    binding.errTip.text =
                                        getString(R.string.data_get_failed_pls_exit) + "\n" +
                                                getString(R.string.failed_reason) + "\n" +
                                                exception.requestError.normalErrMessage!!
                                }
                            }
                        }
                        // An empty result arrives as this exception, so the error tip is reused to
                        // show "no data".
                        if(loadState.error is ListIsEmptyErrException){
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }


}
