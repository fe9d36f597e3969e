/*
 * Shows the paged on-line log of one door-plate main board on one server. The view model comes
 * from the matching factory, its page stream feeds a paging adapter, and the adapter's load states
 * drive a spinner and an error tip. On a failed refresh, an authentication error restarts the app,
 * other request errors write a reason into the tip, and an empty-list error shows a no-data
 * message.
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
import lanberix.pims.com.databinding.FragmentDoorPlateOnOffLineLogOnLineBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class DoorPlateOnOffLineLogOnLineFragment() : Fragment() {
    /**
     * Both values go into the arguments bundle, so a fragment rebuilt by the system through the
     * no-argument constructor still finds them.
     */
    constructor(mainBoardNumber: String, serverSn: String) : this() { arguments = bundleOf("MAIN_BOARD_NUMBER" to mainBoardNumber, "SERVER_SN" to serverSn) }
    /**
     * Read on every access, and throws if the fragment was made without arguments or without this
     * key, through requireArguments and the !!.
     */
    private val mainBoardNumber get() = requireArguments().getString("MAIN_BOARD_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!

    internal lateinit var binding: FragmentDoorPlateOnOffLineLogOnLineBinding

    internal lateinit var adaptor: DoorPlateLogPagingAdaptor

    private lateinit var viewModel: DoorPlateOnOffLineLogOnLineViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider calls the factory only when this fragment has no stored view model yet, so
        // a view model kept across a configuration change keeps the values it was built with.
        val factory = DoorPlateOnOffLineLogOnLineViewModelFactory(mainBoardNumber, serverSn)
        viewModel = ViewModelProvider(
            this,
            factory
        )[DoorPlateOnOffLineLogOnLineViewModel::class.java]
        binding = FragmentDoorPlateOnOffLineLogOnLineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = DoorPlateLogPagingAdaptor(requireContext())
        val manager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = manager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still running for older PagingData when a newer
            // one arrives.
            viewModel.pager.flow.collectLatest { data ->
                adaptor.submitData(data)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { state ->
                binding.loading.visibility =
                    if (state.refresh is LoadState.Loading)
                        View.VISIBLE
                    else
                        View.GONE
                // hasError is true when refresh, prepend or append failed, while only a refresh
                // error sets the tip's text below.
                binding.errTip.visibility = if (state.hasError)
                    View.VISIBLE
                else
                    View.GONE
                when (val loadState = state.refresh) {
                    is LoadState.Loading -> {}
                    is LoadState.Error -> {
                        if (state.hasError){
                            if (loadState.error is RequestErrException) {
                                val requestError =
                                    (loadState.error as RequestErrException).requestError
                                // Checked first, so an authentication problem restarts the app
                                // even when the other error fields are set too.
                                if (requestError.authenticationValid != null) {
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
                                    binding.errTip.text = getString(R.string.data_get_failed_pls_exit) +
                                            "\n" + getString(R.string.failed_reason) + "\n" +
                                            requestError.normalErrMessage
                                }
                            }else if (loadState.error is ListIsEmptyErrException) {
                                // Only the text changes here, because the tip was already made
                                // visible above since hasError is true.
                                binding.errTip.text = getString(R.string.no_data)
                            }
                        }
                    }
                    is LoadState.NotLoading -> {}
                    else -> {}
                }
            }
        }
    }
}
