/*
 * A single page of the log that lists every entry as a paged list. A view model built from the
 * fragment's arguments exposes a Pager. Its PagingData flows into a RecyclerView adapter, and the
 * adapter's load state drives the spinner and an error text. Refresh errors are turned into a
 * restart, a detailed message or a "no data" notice.
 */
package lanberix.pims.com.ui.project.manager.device.manage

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
import lanberix.pims.com.databinding.FragmentMotherBoardOnOffLineLogAllBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class MotherBoardOnOffLineLogAllFragment() : Fragment() {
    /**
     * Storing the values in arguments lets them survive when the system recreates the fragment
     * through the no-arg constructor.
     */
    constructor(rcuNumber: String, serverSn: String) : this() { arguments = bundleOf("RCU_NUMBER" to rcuNumber, "SERVER_SN" to serverSn) }
    /**
     * This throws if the fragment was created without the secondary constructor, since the key is
     * then absent and !! fails.
     */
    private val rcuNumber get() = requireArguments().getString("RCU_NUMBER")!!
    private val serverSn get() = requireArguments().getString("SERVER_SN")!!

    private lateinit var binding: FragmentMotherBoardOnOffLineLogAllBinding
    private lateinit var adaptor: RcuOnOffLinePagingAdaptor

    private lateinit var viewModel: MotherBoardOnOffLineLogAllViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment. After a configuration change the existing view
        // model is returned and the factory's values are not used again.
        viewModel = ViewModelProvider(this, MotherBoardOnOffLineLogAllViewModelFactory(rcuNumber,serverSn)).get(
            MotherBoardOnOffLineLogAllViewModel::class.java)
        binding=FragmentMotherBoardOnOffLineLogAllBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()

    }

    private fun initView(){
        adaptor=RcuOnOffLinePagingAdaptor(requireContext())
        val manager=LinearLayoutManager(requireContext())
        binding.list.layoutManager=manager
        binding.list.adapter=adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData whenever a newer PagingData arrives, so
            // only the latest generation is shown.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // The spinner reflects only the refresh state, while errTip shows for an error in
                // any of refresh, prepend or append.
                binding.loading.isVisible=it.refresh is LoadState.Loading
                binding.errTip.isVisible=it.hasError

                // Only refresh errors get specific text. An append error leaves errTip visible
                // with whatever text it already had.
                if (it.hasError&&it.refresh is LoadState.Error){
                    val error=it.refresh as LoadState.Error
                    if (error.error is RequestErrException){
                        val requestError=(error.error as RequestErrException).requestError
                        // A non-null authenticationValid takes priority over the other error
                        // fields and restarts the app instead of showing a message.
                        if (requestError.authenticationValid!=null){
                            MethodUtil.restartApp(requireContext())
                        }else{
                            if (requestError.exceptionDataErrType!=null){
                                MethodUtil.handleExceptionError(
                                    requireContext(),
                                    binding.errTip,
                                    getString(R.string.data_get_failed_pls_exit),
                                    requestError.exceptionDataErrType,
                                    requestError.exceptionDataErrDetail
                                )
                            }else{
                                if (requestError.normalErrMessage!=null){
                                    binding.errTip.isVisible=true
                                    binding.errTip.text=getString(R.string.data_get_failed_pls_exit)+
                                            "\n"+getString(R.string.failed_reason)+
                                            "\n"+requestError.normalErrMessage
                                }
                            }
                        }
                    }
                    // This check is separate from the one above, so a ListIsEmptyErrException
                    // shows the "no data" text in the same visible errTip.
                    if (error.error is ListIsEmptyErrException){
                        binding.errTip.text=getString(R.string.no_data)
                    }
                }
            }
        }
    }

}
