/*
 * Shows a paged list of alarm logs of the OLT equipment disconnected type for one project. The
 * project id travels in the fragment arguments and is read when the view model is built. The view
 * model's pager flow feeds the paging adapter. A second collector watches the adapter's load
 * states to toggle the loading indicator and the error tip, and maps a failed refresh to an app
 * restart, a detailed error handler, a plain message or a no-data text. initView must run before
 * initObserver because both collectors use the adapter.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentAlamLogOltDevDisconnectBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlamLogOltDevDisconnectFragment() : Fragment() {
    /**
     * Keeping the id in arguments rather than in a field lets the framework recreate the fragment
     * through the no-argument constructor and still find the id.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read on each access; requireArguments throws if the fragment was built through the empty
     * constructor with no arguments set.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var binding: FragmentAlamLogOltDevDisconnectBinding
    private lateinit var viewModel: AlamLogOltDevDisconnectViewModel
    lateinit var adaptor: AlarmLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory hands prjId to the view model; ViewModelProvider keeps one instance per
        // fragment, so the pager outlives configuration changes.
        viewModel = ViewModelProvider(this,
            AlarmLogOltDevDisconnectViewModelFactory(prjId)).get(AlamLogOltDevDisconnectViewModel::class.java)

        binding = FragmentAlamLogOltDevDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = AlarmLogPagingAdaptor(context!!)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        // 监听paging数据源
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submission of older PagingData as soon as a
            // newer one arrives.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        // 监听数据状态
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                binding.loading.visibility =
                    if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                // The tip shows for any source error, including append or prepend failures, but
                // its text is set only for refresh errors below.
                binding.errTip.visibility = if (it.hasError) View.VISIBLE else View.GONE
                if (it.hasError) {
                    if (it.refresh is LoadState.Error) {
                        if ((it.refresh as LoadState.Error).error is RequestErrException) {
                            val requestErrExType =
                                ((it.refresh as LoadState.Error).error as RequestErrException).requestError

                            // Checks run in a fixed order: invalid authentication first, then an
                            // exception data type, then a plain message; the first non-null field
                            // wins and ends handling of this load-state emission.
                            if (requestErrExType.authenticationValid != null) {
                                // token失效只需要重启app
                                MethodUtil.restartApp(context!!)
                                return@collectLatest
                            }

                            if (requestErrExType.exceptionDataErrType != null) {
                                MethodUtil.handleExceptionError(
                                    context!!, binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    requestErrExType.exceptionDataErrType,
                                    requestErrExType.exceptionDataErrDetail
                                )
                                return@collectLatest
                            }

                            if (requestErrExType.normalErrMessage != null) {
                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text =
                                    getString(R.string.data_get_failed_pls_exit) + "\n" + getString(R.string.failed_reason) + "\n" + requestErrExType.normalErrMessage
                                return@collectLatest
                            }
                        } // end RequestErrException

                        if ((it.refresh as LoadState.Error).error is ListIsEmptyErrException) {
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
