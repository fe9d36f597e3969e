/*
 * Shows a paged list for one project in a RecyclerView and reports load failures. The project id
 * travels in the fragment arguments into a view-model factory, and the view model's pager flow is
 * submitted into an AlarmLogPagingAdaptor. A second collector watches the adapter's load states to
 * toggle a loading indicator and an error text view, choosing between restarting the app,
 * delegating to MethodUtil, showing the server message or an empty-list notice. onCreateView
 * creates the view model before onViewCreated wires the list and collectors.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentRoomCtrlMotherBoardBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class RoomCtrlMotherBoardFragment() : Fragment() {
    /**
     * Stores the id in arguments instead of a field so it is restored when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Read on every access; requireArguments throws IllegalStateException if the fragment has no
     * arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var viewModel: RoomCtrlMotherBoardViewModel
    lateinit var binding:FragmentRoomCtrlMotherBoardBinding
    lateinit var adaptor:AlarmLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factor = RoomCtrlMotherBoardViewModelFactory(prjId)
        // Scoped to this fragment, so the same view model and its pager survive configuration
        // changes instead of reloading.
        viewModel = ViewModelProvider(this, factor).get(RoomCtrlMotherBoardViewModel::class.java)
        binding = FragmentRoomCtrlMotherBoardBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because both collectors in initObserver use the lateinit
        // adaptor.
        initView()
        initObserver()
    }

    private fun initView(){
        adaptor = AlarmLogPagingAdaptor(requireContext())
        val manager = LinearLayoutManager(context)
        binding.list.layoutManager = manager
        binding.list.adapter = adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels submission of the previous PagingData when a new one arrives.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                binding.loading.isVisible = it.refresh is LoadState.Loading
                // Shown for an error in any load state, including append or prepend, but only a
                // refresh error sets its text below.
                binding.errTip.isVisible = it.hasError
                val refresh = it.refresh
                if(it.hasError&& refresh is LoadState.Error){
                    if(refresh.error is RequestErrException){
                        val requestError = (refresh.error as RequestErrException).requestError
                        // Checks run in a fixed priority: an expired login restarts the app and
                        // stops, then typed data errors, then a plain server message.
                        if(requestError.authenticationValid!=null){ //登录过期
                            MethodUtil.restartApp(this@RoomCtrlMotherBoardFragment.requireContext())
                            return@collectLatest
                        }else if(requestError.exceptionDataErrType!=null){//异常数据
                            MethodUtil.handleExceptionError(
                                this@RoomCtrlMotherBoardFragment.requireContext(),
                                binding.errTip,
                                getString(R.string.data_get_failed_pls_exit),
                                requestError.exceptionDataErrType!!,
                                requestError.exceptionDataErrDetail
                            )
                            return@collectLatest
                        }else if(requestError.normalErrMessage!=null){
                            binding.errTip.isVisible = true
                            binding.errTip.text =
                                "${getString(R.string.data_get_failed_pls_exit)}\n${getString(R.string.failed_reason)}\n${requestError.normalErrMessage!!}"
                            return@collectLatest
                        }
                    }
                    if(refresh.error is ListIsEmptyErrException){
                        binding.errTip.text = getString(R.string.no_data)
                    }
                }
            }
        }

    }

}
