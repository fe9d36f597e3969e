/*
 * Shows the voice devices of one project as a list. The project id travels in the fragment
 * arguments, so it is still there when the system recreates the fragment through the no-argument
 * constructor. When the view is created, the list and adapter are set up first, then the
 * observers, and only then is the load requested. After that, the view model's LiveData drives
 * both the loading indicator and the list contents. Tapping an item only shows a toast.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentVoiceDeviceBinding

class VoiceDeviceFragment() : Fragment() {
    /**
     * Read from the arguments on every access, so it needs arguments set by the secondary
     * constructor; requireArguments throws if none were set.
     */
    val projectId get() = requireArguments().getLong("PROJECT_ID")
    private lateinit var binding: FragmentVoiceDeviceBinding
    private lateinit var adaptor: DeviceItemAdaptor
    private val viewModel : VoiceDeviceViewModel by viewModels()

    /**
     * The id goes into the arguments bundle rather than a field, because a bundle is restored on
     * recreation and a field is not.
     */
    constructor(prjId: Long) : this() {
        arguments = bundleOf("PROJECT_ID" to prjId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoiceDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    //创建完View，进行初始化
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initObserver, because the list observer calls submitList on the
        // lateinit adaptor.
        initView()
        initObserver()
        // Runs on every view creation, so returning to this fragment reloads the list.
        viewModel.requestDevList(this.projectId)
    }

    private fun initView(){
        val funcItemClick : (DeviceItemData)-> Unit = {
            Toast.makeText(this.context, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
        }
        // The fragment is attached by onViewCreated, so context is non-null here.
        adaptor = DeviceItemAdaptor(funcItemClick,this.context!!)
        val layoutManages = LinearLayoutManager(context)
        binding.devList.layoutManager = layoutManages
        binding.devList.adapter = adaptor
    }

    private fun initObserver(){
        viewModel.isShowProgressBar().observe(viewLifecycleOwner){
            // The flag starts false in the view model, so the indicator is hidden until a request
            // begins.
            if (it ==true){
                binding.loading.visibility = View.VISIBLE
            }else{
                // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.voiceDevList.observe(viewLifecycleOwner){
            
            if (it == null) {
                return@observe
            }

            // An empty result shows the no-data tip and does not submit anything, so the adapter
            // keeps whatever it showed before.
            if(it.isEmpty()) {
                binding.errTip.setText(R.string.no_data)
                return@observe
            }

            // Every device gets the same speaker name and icon; model and create time are left
            // blank.
            val devItemDataList = it.map {
                // The two positional nulls fill parameters that the other devices in this list do
                // not need.
                DeviceItemData(it.ID
                    , it.SN
                    , null
                    , null
                    ,devTypeName = getString(R.string.xiaodu_speaker)
                    ,devModel = ""
                    ,prjName = it.PROJECT_NAME
                    ,createTime = ""
                    ,picId = R.drawable.xiaodu_speeker
                    ,roomNumber = it.ROOM_NO
                    )
            }

            adaptor.submitList(devItemDataList)
        }
    }
}
