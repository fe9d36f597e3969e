/*
 * Shows the paged full log of door-plate online and offline events for one board and server
 * serial, with a loading indicator and an error tip. The two values are kept in the arguments
 * bundle, and the view model is built from them through a factory. Once the view exists, two
 * coroutines bound to the view lifecycle run side by side: one feeds paging snapshots into the
 * adapter, and the other turns the adapter's load states into spinner and error-tip changes.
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
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentDoorPlateOnOffLineLogAllBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class DoorPlateOnOffLineLogAllFragment() : Fragment() {
    /**
     * Keeping the values in arguments rather than fields lets them survive when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(mainBoardNumber: String, serverSn: String) : this() { arguments = bundleOf("MAIN_BOARD_NUMBER" to mainBoardNumber, "SERVER_SN" to serverSn) }
    /**
     * Read on every access, and throws if the fragment was built without the two-argument
     * constructor, since the key is then missing.
     */
    private val mainBoardNumber get() = requireArguments().getString("MAIN_BOARD_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!

    lateinit var binding: FragmentDoorPlateOnOffLineLogAllBinding
    private lateinit var viewModel: DoorPlateOnOffLineLogAllViewModel
    lateinit var adaptor: DoorPlateLogPagingAdaptor
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and pager are reused when the view is
        // recreated; the factory supplies the board number and serial.
        viewModel = ViewModelProvider(
            this,
            DoorPlateOnOffLineLogAllViewModelFactory(mainBoardNumber, serverSn)
        )[DoorPlateOnOffLineLogAllViewModel::class.java]
        binding = FragmentDoorPlateOnOffLineLogAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        adaptor = DoorPlateLogPagingAdaptor(context!!)
        val manager = LinearLayoutManager(context)
        binding.list.layoutManager = manager
        binding.list.adapter = adaptor
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submit still in progress when a newer paging snapshot
            // arrives.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // The spinner tracks only the refresh load, while the error tip appears for an
                // error in any load direction.
                binding.loading.visibility =
                    if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                binding.errTip.visibility = if (it.hasError) View.VISIBLE else View.GONE
                // Only refresh errors get a message, and the first matching case wins. Expired
                // authentication restarts the app, a typed data error is handed to MethodUtil, and
                // a plain message is written into the tip.
                if (it.hasError && (it.refresh is LoadState.Error)) {
                    val error = it.refresh as LoadState.Error
                    if (error.error is RequestErrException) {
                        val requestError =
                            (error.error as RequestErrException).requestError
                        when {
                            requestError.authenticationValid != null -> {
                                MethodUtil.restartApp(
                                    context!!
                                )
                                // Ends handling of this one load state only; the collector keeps
                                // receiving later states.
                                return@collectLatest
                            }

                            requestError.exceptionDataErrType != null -> {
                                MethodUtil.handleExceptionError(
                                    context!!,
                                    binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit), //数据获取失败，请退出！
                                    requestError.exceptionDataErrType,
                                    requestError.exceptionDataErrDetail
                                )
                                return@collectLatest
                            }

                            requestError.normalErrMessage != null -> {
                                binding.errTip.visibility = View.VISIBLE
                                binding.errTip.text =
                                    "${getString(R.string.data_get_failed_pls_exit)}\n${getString(R.string.failed_reason)}\n${requestError.normalErrMessage}"
                                return@collectLatest
                            }
                        }
                    }
                    // An empty list is shown as a no-data message in the same tip rather than as a
                    // failure.
                    if (error.error is ListIsEmptyErrException) {
                        binding.errTip.text = getString(R.string.no_data)
                    }
                }
            }
        }

    }
}
