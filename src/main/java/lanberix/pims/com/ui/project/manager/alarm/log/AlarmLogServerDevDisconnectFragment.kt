/*
 * Shows a paged list of one kind of alarm log for the project whose id is kept in the fragment
 * arguments. onCreateView gets the ViewModel and inflates the binding, then onViewCreated runs
 * initView before initObserver, because the observers use the lateinit adaptor that initView
 * creates. Two coroutines tied to the view lifecycle feed PagingData from the ViewModel's pager
 * into the adaptor and turn the adaptor's load states into the loading indicator and the error
 * tip.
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
import lanberix.pims.com.databinding.FragmentAlarmLogServerDevDisconnectBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogServerDevDisconnectFragment() : Fragment() {
    /**
     * Puts prjId in the arguments bundle, so it survives when Android recreates the fragment
     * through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read from the arguments on every access; requireArguments throws if no bundle was set, and
     * getLong gives 0 when the key is absent.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: AlarmLogServerDevDisconnectViewModel
    private lateinit var binding: FragmentAlarmLogServerDevDisconnectBinding
    private lateinit var adaptor: AlarmLogPagingAdaptor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // 初始化 viewModel
        viewModel = ViewModelProvider(this, AlarmLogServerDevDisconnectViewModelFactory(prjId)).get(
            AlarmLogServerDevDisconnectViewModel::class.java)
        // 视图绑定
        binding = FragmentAlarmLogServerDevDisconnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化视图
        initView()
        // 初始化数据监听器
        initObserver()
    }

    private fun initView(){
        // 初始化适配器
        adaptor = AlarmLogPagingAdaptor(context!!)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still in progress when newer PagingData arrives,
            // and the view lifecycle scope stops collection when the view is destroyed.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }
        // 适配器 事件
        viewLifecycleOwner.lifecycleScope.launch{
            adaptor.loadStateFlow.collectLatest {
                // Only the refresh load drives the indicator, so appending later pages does not
                // show it.
                binding.loading.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // hasError also covers append and prepend errors, but only a refresh error below
                // sets the tip text.
                binding.errTip.visibility = if (it.hasError) View.VISIBLE else View.GONE
                if (it.hasError) {
                    val loadState = it.refresh
                    if (loadState is LoadState.Error) {
                        when(val err = loadState.error) {
                            is RequestErrException -> {
                                err.requestError.let { re ->
                                    when {
                                        // The branches are checked in order: authentication, then
                                        // data error type, then plain message; if all three are
                                        // null, the tip stays visible with its previous text.
                                        re.authenticationValid != null -> MethodUtil.restartApp(context!!)
                                        re.exceptionDataErrType != null -> MethodUtil.handleExceptionError(
                                            context!!,
                                            binding.errTip,
                                            getString(R.string.data_get_failed_pls_exit),
                                            re.exceptionDataErrType,
                                            re.exceptionDataErrDetail
                                        )

                                        re.normalErrMessage != null -> {
                                            binding.errTip.visibility = View.VISIBLE
                                            binding.errTip.text =
                                                "${getString(R.string.data_get_failed_pls_exit)}\n" +
                                                "${getString(R.string.failed_reason)}\n" +
                                                "${re.normalErrMessage}"
                                        }
                                    }
                                }
                            }
                            is ListIsEmptyErrException -> binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
