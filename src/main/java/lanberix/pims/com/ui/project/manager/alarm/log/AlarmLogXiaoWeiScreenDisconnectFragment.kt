/*
 * Shows one project's alarm log of a single alarm type as a paged list. onCreateView must run
 * first, because it builds the ViewModel and binding that onViewCreated then uses. onViewCreated
 * sets up the adapter and starts two collectors tied to the view lifecycle. One collector feeds
 * pages from the pager into the adapter. The other reads the adapter's load states to toggle the
 * loading view and the error tip, and to pick the error text.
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
import lanberix.pims.com.databinding.FragmentAlarmLogXiaoWeiScreenDisconnectBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogXiaoWeiScreenDisconnectFragment() : Fragment() {
    /**
     * Stores the project id in the arguments bundle, because the system recreates fragments
     * through the no-argument constructor and only the arguments survive that.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read on each access; requireArguments throws if the fragment was built without arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: AlarmLogXiaoWeiScreenDisconnectViewModel
    lateinit var binding: FragmentAlarmLogXiaoWeiScreenDisconnectBinding
    lateinit var adaptor: AlarmLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment; the factory passes prjId and is only used when this owner has
        // no ViewModel yet.
        viewModel = ViewModelProvider(
            this,
            AlarmLogXiaoWeiScreenDisconnectViewModelFactory(prjId)
        )[AlarmLogXiaoWeiScreenDisconnectViewModel::class.java]

        binding = FragmentAlarmLogXiaoWeiScreenDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init
        initView()
        initObserver()
    }

    private fun initView() {
        // Uses the host context, so this must run while the fragment is attached.
        adaptor = AlarmLogPagingAdaptor(context!!)

        val ll = LinearLayoutManager(context)
        binding.list.layoutManager = ll

        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives, and the
            // job is cancelled when the view is destroyed.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->
                binding.loading.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // hasError covers refresh, prepend and append errors, so the tip shows for any
                // failed load; the text below is only chosen for refresh errors.
                binding.errTip.visibility = if (loadStates.hasError) View.VISIBLE else View.GONE
                if (loadStates.hasError && loadStates.refresh is LoadState.Error) {
                    loadStates.refresh.let {
                        if (it is LoadState.Error) {
                            val error = it.error
                            // The first non-null field decides the handling, and each return@let
                            // ends the let block so the later cases are skipped.
                            if (error is RequestErrException) {
                                // 优先级
                                // 1.登录异常
                                // 2.数据异常
                                // 3.普通错误
                                if (error.requestError.authenticationValid != null) {
                                    // 登录有问题
                                    val ctx = context!!
                                    MethodUtil.restartApp(ctx)
                                    return@let
                                }
                                if (null != error.requestError.exceptionDataErrType) {
                                    // 数据异常
                                    val ctx = context!!
                                    // err
                                    val errTip = binding.errTip
                                    val code = error.requestError.exceptionDataErrType
                                    // 描述
                                    val desc = error.requestError.exceptionDataErrDetail
                                    val errMsg = getString(R.string.data_get_failed_pls_exit)
                                    // Passes the tip view, the generic failure text, the error
                                    // type and its detail to MethodUtil for display.
                                    MethodUtil.handleExceptionError(ctx, errTip, errMsg, code, desc)
                                    return@let
                                }
                                if (null != error.requestError.normalErrMessage) {
                                    // 普通
                                    binding.errTip.visibility = View.VISIBLE
                                    // Three lines: the generic failure text, the failure-reason
                                    // label, then normalErrMessage.
                                    binding.errTip.text = getString(R.string.data_get_failed_pls_exit) +
                                            "\n" +
                                            getString(R.string.failed_reason) +
                                            "\n" +
                                            error.requestError.normalErrMessage
                                    return@let
                                }
                            }

                            // 数据错误 (No Data)
                            if (error is ListIsEmptyErrException) {
                                // An empty list arrives as an error; the tip is already visible
                                // from the hasError check, so only its text changes.
                                binding.errTip.text = getString(R.string.no_data)
                            }
                        }
                    }
                }
            }
        }
    }
}
