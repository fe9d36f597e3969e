/*
 * Shows one project's backup server devices as a list; tapping a row posts an EventBus carrier
 * tagged "SET_THE_DEV_TO_BE_REPLACED" with that row and closes the host activity. onViewCreated
 * builds the adapter, then registers observers, then asks the view model to load, so the observers
 * are in place before any result arrives. An empty result shows a tip, a non-empty one is turned
 * into rows, and a separate observer toggles the loading indicator.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentServerListBinding

/**
 * The prjId constructor argument is kept in the arguments, where projectId reads it, so a re-created
 * fragment keeps it.
 */
class ServerListFragment() : Fragment() {
    private lateinit var binding: FragmentServerListBinding
    private val viewModel: ServerListViewModel by viewModels()
    private val projectId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var adaptor: DevAdapter

    companion object {
        const val TAG = "ServerListFragment"
    }

    constructor(prjId: Long) : this() {
        arguments = bundleOf("PROJECT_ID" to prjId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        viewModel.requestMainServerBackupData()
    }

    private fun initView() {
        adaptor = DevAdapter(requireContext()){
            val carrier: EvenBusCarrier = EvenBusCarrier()
            carrier.event = "SET_THE_DEV_TO_BE_REPLACED"
            carrier.devItemData = it
            EventBus.getDefault().post(carrier)
            // The activity is closed only after the carrier holding the tapped row has been
            // posted.
            activity?.finish()
        }

        val layoutManager = LinearLayoutManager(getContext())
        binding.serverDevList.layoutManager = layoutManager
        binding.serverDevList.adapter = adaptor
    }

    private fun initObserver() {
        viewModel.mainServerBackupList.observe(viewLifecycleOwner) {
            // RESULT can be null when the response omits it, so neither the tip nor the list is
            // changed.
            if (it == null) return@observe
            if(it.isEmpty()){
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(R.string.no_backup_data_tip)
            }else{
                // Each backup becomes one row with its ID and DEVID, the fixed type
                // "FUSION_SERVER" and an empty last field.
                val list: List<DevItemData> = it.map { devObj->
                    DevItemData(devObj.ID, devObj.DEVID, "FUSION_SERVER", "")
                }
                adaptor.submitList(list)
            }
        }
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            // Compared with true because the value is a nullable Boolean; null hides the indicator
            // like false, and INVISIBLE keeps its space in the layout.
            if(it==true){
                binding.loading.visibility = View.VISIBLE
            }else{
                binding.loading.visibility = View.INVISIBLE
            }
        }
    }
}
