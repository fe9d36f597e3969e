/*
 * Shows a door plate's off-line log entries as a paged list, with a loading spinner and an
 * error/empty tip. The board number and server serial are stored in the arguments bundle, then
 * read back to build the off-line view model through its factory. After the view exists, the
 * adapter is attached first, and then two coroutines start: one feeds the pager's data into the
 * adapter, the other maps adapter load states onto the spinner and tip.
 */
package lanberix.pims.com.ui.project.manager.device.manage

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
import lanberix.pims.com.databinding.FragmentDoorPlateOnOffLineLogOffLineBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class DoorPlateOnOffLineLogOffLineFragment() : Fragment() {
    /**
     * Values go into arguments, not fields, because the system recreates fragments through the
     * empty constructor and only the bundle survives.
     */
    constructor(mainBoardNumber: String, serverSn: String) : this() { arguments = bundleOf("MAIN_BOARD_NUMBER" to mainBoardNumber, "SERVER_SN" to serverSn) }
    /**
     * Reads the bundle on every access and throws if the key was never set.
     */
    private val mainBoardNumber get() = requireArguments().getString("MAIN_BOARD_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!

    private lateinit var viewModel: DoorPlateOnOffLineLogOffLineViewModel
    lateinit var binding : FragmentDoorPlateOnOffLineLogOffLineBinding
    lateinit var adaptor : DoorPlateLogPagingAdaptor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and pager survive view recreation.
        viewModel = ViewModelProvider(this, DoorPlateOnOffLineLogOffLineViewModelFactory(mainBoardNumber, serverSn)).get(
            DoorPlateOnOffLineLogOffLineViewModel::class.java)
        binding = FragmentDoorPlateOnOffLineLogOffLineBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initObserver reads the lateinit adaptor and would throw
        // if it were not set yet.
        initView()
        initObserver()
    }

    private fun initView(){
        adaptor = DoorPlateLogPagingAdaptor(context!!)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adaptor
    }

    private fun initObserver(){

        // Both collectors are tied to the view lifecycle, so they stop when the view is destroyed.
        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest { pagingData ->
                adaptor.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadStates ->
                binding.loading.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // hasError covers refresh, append and prepend. The text below is set only for
                // refresh errors, so a later-page error shows the tip with its existing text.
                binding.errTip.visibility = if (loadStates.hasError) View.VISIBLE else View.GONE

                if(loadStates.hasError){
                    if(loadStates.refresh is LoadState.Error){
                        val errResult = loadStates.refresh as LoadState.Error
                        if (errResult.error is RequestErrException) {//API要求錯誤
                            val requestError = (errResult.error as RequestErrException).requestError
                            // Checked in order: an authentication problem restarts the app before
                            // any other message is considered.
                            if(requestError.authenticationValid != null) {
                                MethodUtil.restartApp(context!!)
                            }else if(requestError.exceptionDataErrType != null) {
                                MethodUtil.handleExceptionError(context!!, binding.errTip, getString(R.string.data_get_failed_pls_exit),requestError.exceptionDataErrType, requestError.exceptionDataErrDetail)
                            }else if(requestError.normalErrMessage != null) {
                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text = getString(R.string.data_get_failed_pls_exit) + "\n" + getString(R.string.failed_reason) + "\n" + requestError.normalErrMessage
                            }
                        }else if(errResult.error is ListIsEmptyErrException){
                            // An empty first load is reported as an error by the source and shown
                            // here as a no-data message.
                            binding.errTip.text = getString(R.string.no_data)
                        }
                    }
                }
            }
        }
    }
}
