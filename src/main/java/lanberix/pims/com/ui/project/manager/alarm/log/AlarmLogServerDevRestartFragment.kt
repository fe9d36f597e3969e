/*
 * Shows a paged list of server device restart alarm logs for one project, with a loading indicator
 * and an error tip. The project id is kept in the fragment arguments, and the view model is built
 * from it; the view model's pager supplies pages that one coroutine pushes into the adapter. A
 * second coroutine watches the adapter's load states to show or hide the indicator and tip, and
 * picks a reaction based on the kind of refresh error. Both coroutines run in the view lifecycle
 * scope, so they stop when the view is destroyed.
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
import lanberix.pims.com.databinding.FragmentAlarmLogServerDevRestartBinding
import lanberix.pims.com.util.ListIsEmptyErrException
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.RequestErrException

class AlarmLogServerDevRestartFragment() : Fragment() {
    /**
     * The id goes into the arguments bundle, not a field, because the system recreates fragments
     * through the no-argument constructor and restores only their arguments.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * This is read from the bundle on each access; requireArguments throws if the fragment was
     * made with the no-argument constructor and given no arguments.
     */
    private val prjId get() = requireArguments().getLong("PROJECT_ID")

    internal lateinit var binding:FragmentAlarmLogServerDevRestartBinding

    private lateinit var viewModel : AlarmLogServerDevRestartViewModel

    internal lateinit var adaptor: AlarmLogPagingAdaptor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment, so the factory and its prjId are only used
        // the first time; later calls return the existing instance.
        viewModel = ViewModelProvider(this,AlarmLogServerDevRestartViewModelFactory(prjId)).get(AlarmLogServerDevRestartViewModel::class.java)
        binding = FragmentAlarmLogServerDevRestartBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first because the observers read the lateinit adaptor.
        initView()
        initObserver()
    }

    private fun initView(){
        adaptor = AlarmLogPagingAdaptor(context!!)

        val manager = LinearLayoutManager(context)
        binding.list.layoutManager = manager

        binding.list.adapter = adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the previous PagingData when a new one arrives, and submitData
            // suspends while that generation is shown.
            viewModel.pager.flow.collectLatest {
                adaptor.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest {
                // Only the refresh state drives the indicator, so loading further pages does not
                // show it.
                binding.loading.visibility = if(it.refresh is LoadState.Loading){
                    View.VISIBLE
                }else{
                    View.GONE
                }

                binding.errTip.visibility = if(it.hasError){
                    View.VISIBLE
                }else{
                    View.GONE
                }

                // Only refresh errors set a message; other load errors show the tip with whatever
                // text it already has.
                if(it.hasError && it.refresh is LoadState.Error){
                    val err = (it.refresh as LoadState.Error).error
                    if(err is RequestErrException){
                        val requestError = err.requestError
                        // The checks run in order and each returns early: an authentication
                        // problem restarts the app before any text is set.
                        if(requestError.authenticationValid != null){
                            MethodUtil.restartApp(context!!)
                            return@collectLatest
                        }

                        if(requestError.exceptionDataErrType != null){
                            MethodUtil.handleExceptionError(context!!,binding.errTip,getString(R.string.data_get_failed_pls_exit),
                                requestError.exceptionDataErrType,requestError.exceptionDataErrDetail)
                            return@collectLatest
                        }

                        if(requestError.normalErrMessage != null){
                            binding.errTip.visibility = View.VISIBLE
                            // This yields three lines: the failure text, the reason label, then
                            // the server message.
                            binding.errTip.text = getString(R.string.data_get_failed_pls_exit) + "\n" + getString(R.string.failed_reason) + "\n" + requestError.normalErrMessage
                            return@collectLatest
                        }
                    }

                    // The paging source reports an empty result as this exception, so the tip
                    // shows a no-data message instead of an error.
                    if(err is ListIsEmptyErrException){
                        binding.errTip.text = getString(R.string.no_data)
                    }
                }
            }
        }
    }

}
