/*
 * Shows the paged OLT backup list and returns the tapped device to whoever listens on EventBus.
 * Its ViewModel owns the Pager. Once the view exists, initObserver passes each PagingData from the
 * pager into the adapter and mirrors the adapter's refresh state onto the loading and error views.
 * A tap builds an EvenBusCarrier with the event SET_THE_DEV_TO_BE_REPLACED, posts it on the
 * default bus and finishes the hosting activity.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentOltListBinding

/**
 * 选择更换设备的Fragment
 * 初始化：获取OLT设备备份列表
 */
class OltListFragment() : Fragment(){
    /**
     * Keeps the id in arguments rather than in a field, so it survives when the system recreates
     * the fragment through the empty constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    companion object{
        const val TAG = "OltListFragment"
    }
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding:FragmentOltListBinding
    /**
     * requireArguments throws if the fragment was built with the empty constructor and no
     * arguments were set.
     */
    private val projectId get() = requireArguments().getLong("PROJECT_ID")
    private val viewModel:OltListViewModel by viewModels()
    /**
     * There is one adapter per fragment instance, and every view the fragment creates reuses it.
     */
    val adaptor = OltBackupPagingDataAdapter {
        Log.d(TAG,"点击了${it.sn}")
        val evenBus = EvenBusCarrier()
        evenBus.event = "SET_THE_DEV_TO_BE_REPLACED"
        // The type is fixed to "OLT", the same as in the list row.
        evenBus.devItemData = DevItemData(it.id,it.sn,"OLT",null,it.product_name)
        EventBus.getDefault().post(evenBus)
        activity?.finish()
    }
    // A new one for each view: a layout manager serves a single RecyclerView.
    private val layoutManager get() = LinearLayoutManager(context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOltListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView(){
        binding.oltDevList.layoutManager = layoutManager
        binding.oltDevList.adapter = adaptor
    }

    private fun initObserver(){
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, and the
            // view lifecycle scope stops collection when the view is destroyed.
            viewModel.oltBackupListPager.flow.collectLatest {
                Log.d(TAG,"collectLatest")
                adaptor.submitData(it)
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            adaptor.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Error) {
                    binding.errTip.visibility = View.VISIBLE
                    binding.errTip.setText(R.string.no_data)
                }
                if (loadState.refresh is LoadState.Loading){
                    binding.loading.visibility = View.VISIBLE
                } else {
                    binding.loading.visibility = View.INVISIBLE
                }
            }
        }
    }
}
