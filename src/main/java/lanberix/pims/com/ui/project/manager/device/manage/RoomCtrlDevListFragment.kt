/*
 * Shows a project's room-control devices as a list and opens a detail screen for the tapped one.
 * The ViewModel loads the records and publishes them through LiveData. The observers here turn
 * each record into a DeviceItemData and hand the list to DeviceItemAdaptor. A tap serializes the
 * item to JSON and starts an activity chosen by device type. An EventBus event asks the ViewModel
 * to load the list again.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentRoomCtrlDevListBinding

class RoomCtrlDevListFragment() : Fragment(){
    /**
     * Stores the values in the arguments bundle, so the getters below can read them again after
     * the system re-creates the fragment through the no-arg constructor; requireArguments throws
     * if no bundle was set.
     */
    constructor(projectId: Long, serverSn: String?) : this() { arguments = bundleOf("PROJECT_ID" to projectId, "SERVER_SN" to serverSn) }
    val projectId get() = requireArguments().getLong("PROJECT_ID")
    val serverSn get() = requireArguments().getString("SERVER_SN")

    companion object {
        const val TAG = "RoomCtrlDevList"
    }

    private val viewModel: RoomCtrlDevListViewModel by viewModels()

    private lateinit var binding: FragmentRoomCtrlDevListBinding
    private lateinit var adaptor : DeviceItemAdaptor


    /**
     * Runs on the main thread, and only the "UPDATE_ROOM_CTRL_DEV_LIST" event triggers a reload;
     * any other event string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: DevManagerListEventCarrier) {
        if(carrier.event == "UPDATE_ROOM_CTRL_DEV_LIST") {
            viewModel.requestDevList(projectId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pairs with the unregister in onDestroyView, so events stop arriving once the view and
        // its binding are gone.
        EventBus.getDefault().register(this)
        binding = FragmentRoomCtrlDevListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initObserver, because both observers use the lateinit adaptor
        // and binding set up there.
        initView()
        initObserver()
        viewModel.requestDevList(projectId)
    }

    private fun initView() {
        // Only MOTHER_BOARD and DOOR_PLATE open a screen; a tap on any other type does nothing.
        // Both screens receive the server SN and the whole item as a Gson JSON string.
        val onClick : (DeviceItemData) -> Unit = {
            Log.d(TAG, "启动客控详情界面 $it")
            when (it.devType) {
                "MOTHER_BOARD" -> {
                    val intent = Intent(context, RoomCtrlMotherBoardActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("SERVER_SN", serverSn)
                    intent.putExtra("ITEM_DATA_JSON", gson.toJson(it))
                    startActivity(intent)
                }

                "DOOR_PLATE" -> {
                    val intent = Intent(context, DoorPlateDetailActivity::class.java)
                    val gson = Gson()
                    intent.putExtra("SERVER_SN", serverSn)
                    intent.putExtra("ITEM_DATA_JSON", gson.toJson(it))
                    startActivity(intent)
                }
            }

        }
        // context!! throws if the fragment is detached; here it runs from onViewCreated, while
        // attached.
        adaptor = DeviceItemAdaptor(onClick, context!!)
        binding.devList.layoutManager = LinearLayoutManager(context)
        binding.devList.adapter = adaptor
    }

    private fun initObserver() {
        // A null or false value hides the spinner with INVISIBLE, which keeps its layout space.
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            if(it == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }

        viewModel.roomCtrlDevList.observe(viewLifecycleOwner) {
            // A null list leaves the screen unchanged. An empty list empties the list and shows the
            // no-data tip.
            if(it == null) {

            } else {
                if(it.isEmpty()) {
                    binding.errTip.setText(R.string.no_data)
                    adaptor.submitList(emptyList())
                } else {
                    //转换数据格式后提交给界面控件
                    val list = mutableListOf<DeviceItemData>()
                    for(roomCtrlDev in it) {
                        // A type outside the two cases below keeps an empty title and the
                        // server_pic default image.
                        var typeTitle = ""
                        var typePic = R.drawable.server_pic
                        when(roomCtrlDev.TYPE) {
                           "MOTHER_BOARD" -> {
                               typeTitle = getString(R.string.room_control_motherboard)
                               typePic = R.drawable.room_ctrl_mother_board
                           }

                            "DOOR_PLATE" -> {
                                typeTitle = getString(R.string.intelligent_doorplate)
                                typePic = R.drawable.door_plate
                            }
                        }

                        // ONLINE == 1 maps to online; any other value, such as 0 or 2, maps to
                        // offline. The arguments are positional, so their order must match the
                        // DeviceItemData constructor.
                        val item = DeviceItemData(roomCtrlDev.ID, roomCtrlDev.SN, null, roomCtrlDev.ONLINE == 1,
                            typeTitle, roomCtrlDev.MODEL, roomCtrlDev.PROJECT_NAME, "", typePic, roomCtrlDev.TYPE, roomCtrlDev.ROOM_NUM,
                            roomCtrlDev.IP, roomCtrlDev.MAC)
                        list.add(item)
                    }
                    // Each emission replaces the whole list with the freshly built one.
                    adaptor.submitList(list)
                }
            }
        }
    }
}
