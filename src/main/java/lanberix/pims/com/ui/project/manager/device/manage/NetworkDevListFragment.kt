/*
 * Shows a project's network devices as a list and opens a detail screen for the tapped device. The
 * project id travels in the fragment arguments. onViewCreated builds the adapter, starts observing
 * the view model's device list and progress flag, and then asks for the list. An event-bus message
 * carrying the update event asks for the list again, and the observer turns each record into a row
 * with a type-specific label and icon. The fragment is registered on the event bus from
 * onCreateView until onDestroyView, so it only receives events while its view exists.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentNetworkDevListBinding

class NetworkDevListFragment() : Fragment() {
    /**
     * The id is kept in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(prjId: Long) : this() { arguments = bundleOf("PROJECT_ID" to prjId) }
    /**
     * Reads the arguments on every access, and throws if the fragment was created without
     * arguments.
     */
    val projectId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var binding: FragmentNetworkDevListBinding
    private val viewModel by viewModels<NetworkDevListViewModel>()
    private lateinit var adaptor: DeviceItemAdaptor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        EventBus.getDefault().register(this)
        binding = FragmentNetworkDevListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: DevManagerListEventCarrier) {
        // Other event strings are ignored, so only this one triggers a reload.
        if (carrier.event == "UPDATE_NET_WORK_DEV_LIST") {
            viewModel.getNetWorkDevList(projectId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        viewModel.getNetWorkDevList(projectId)
    }

    private fun initView() {
        val context = getContext()!!
        // Each of the three known types opens its own detail activity with the device and project
        // ids. Tapping a device of any other type does nothing.
        adaptor = DeviceItemAdaptor({
            when (it.devType) {
                "XIAO_WEI_CTL_SCREEN" -> {
                    val intent = Intent(getContext(), XiaoWeiCtrlScreenDetailActivity::class.java)
                    intent.putExtra("DEV_ID", it.id)
                    intent.putExtra("PROJECT_ID", projectId)
                    startActivity(intent)
                }
                "ONU" -> {
                    val intent = Intent(getContext(), OnuDevDetailActivity::class.java)
                    intent.putExtra("DEV_ID", it.id)
                    intent.putExtra("PROJECT_ID", projectId)
                    startActivity(intent)
                }
                "OLT" -> {
                    val intent = Intent(getContext(), OltDevDetailActivity::class.java)
                    intent.putExtra("DEV_ID", it.id)
                    intent.putExtra("PROJECT_ID", projectId)
                    startActivity(intent)
                }
            }
        }, context)
        val manager = LinearLayoutManager(context)
        binding.devList.layoutManager = manager
        binding.devList.adapter = adaptor
    }

    private fun initObserver() {
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.getNetWorkDevList().observe(viewLifecycleOwner) { data ->
            if (data == null) {
                return@observe
            }
            // An empty result empties the list and shows the no-data tip.
            if (data.isEmpty()) {
                binding.errTip.setText(R.string.no_data)
                adaptor.submitList(emptyList())
                return@observe
            }
            // Only a status of exactly 1 sets the row's boolean flag to true. A type outside the
            // three cases keeps an empty name and the default server icon.
            val devList = data.map {
                var name = ""
                var icon = R.drawable.server_pic
                when (it.devType) {
                    "XIAO_WEI_CTL_SCREEN" -> {
                        name = getString(R.string.control_screen)
                        icon = R.drawable.xiaowei_ctrl_screen
                    }
                    "ONU" -> {
                        name = "ONU"
                        icon = R.drawable.oun_device
                    }
                    "OLT" -> {
                        name = "OLT"
                        icon = R.drawable.olt_dev
                    }
                }
                DeviceItemData(
                    it.id,
                    it.sn,
                    null,
                    it.status == 1,
                    name,
                    it.product_name,
                    it.project_name,
                    it.create_time,
                    icon,
                    it.devType
                )
            }
            adaptor.submitList(devList)
        }
        // A null or false value hides the loader with INVISIBLE, which keeps its layout space.
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) { isShow ->
            if (isShow == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
    }
}
