/*
 * Shows a project's server as a one-item device list. On view creation it connects a
 * DeviceItemAdaptor to the RecyclerView, observes the progress, error and server-info LiveData of
 * ServerDevListViewModel, then requests server info for the project id held in the arguments. An
 * EventBus event named "UPDATE_SEVER_DEV_LIST" repeats that request. Tapping the item opens
 * ServerDevManageActivity with the device details and the last received IP, or shows a short
 * offline toast. EventBus registration in onCreateView is paired with unregistration in
 * onDestroyView.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentServerDevListBinding
import lanberix.pims.com.util.MethodUtil

class ServerDevListFragment():Fragment() {
    /**
     * Keeps the id and name in the arguments bundle, so a fragment recreated through the
     * no-argument constructor can still read them back through projectId and projectName.
     */
    constructor(prjId:Long, prjName:String) : this() { arguments = bundleOf("PROJECT_ID" to prjId, "PROJECT_NAME" to prjName) }
    private lateinit var binding:FragmentServerDevListBinding
    private lateinit var adaptor:DeviceItemAdaptor
    /**
     * Set from each server-info result and stays null until the first one arrives, so an intent
     * built before then carries a null DEV_IP.
     */
    private var serverDevIp:String?=null

    val projectId get() = requireArguments().getLong("PROJECT_ID")
    /**
     * Throws if the arguments hold no PROJECT_NAME, for example when the no-argument constructor
     * was used directly.
     */
    val projectName get() = requireArguments().getString("PROJECT_NAME")!!

    private val deviceListActivityViewModel:DeviceListActivityViewModel by viewModels()
    private val viewModel:ServerDevListViewModel by viewModels()

    private var toastDialog: Dialog? = null
    /**
     * Bound to the looper of the thread that creates the fragment, and the `!!` throws on a thread
     * without one. It is only handed to the toast dialog helper.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, so handleEvent is delivered only while the
        // view exists.
        EventBus.getDefault().register(this);
        binding = FragmentServerDevListBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: EventBusCarrier) {
        if (carrier.event == "UPDATE_SEVER_DEV_LIST") {
            viewModel.requestServerInfoByPrjId(projectId)
        }
    }

    override fun onDestroyView() {
        // Closes any toast dialog still showing so it does not outlive the view.
        toastDialog?.dismiss();
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG,"projectId $projectId")
        initView()
        initObserver()
        viewModel.requestServerInfoByPrjId(projectId)
    }

    private fun initView(){
        adaptor = DeviceItemAdaptor({
            val intent = Intent(context,ServerDevManageActivity::class.java)
            // A null online flag is treated as offline.
            if (it.isOnLine == true){
                intent.putExtra("DEV_ID",it.id)
                intent.putExtra("DEV_SN_ID",it.devId)
                intent.putExtra("DEV_MODE",it.devModel)
                intent.putExtra("DEV_IP",serverDevIp)
                intent.putExtra("DEV_NAME",it.name)
                startActivity(intent)
            }else{
                // Closes the previous toast first, so repeated taps on an offline item do not
                // stack dialogs.
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(context!!,R.string.device_offline,handler)
            }

        },context!!)

        val manager = LinearLayoutManager(context)
        binding.serverDevList.layoutManager = manager
        binding.serverDevList.adapter = adaptor
    }
    private fun initObserver(){
        viewModel.isShowProgressBar.observe(viewLifecycleOwner, Observer {
            if (it ==true){
                binding.loading.visibility = View.VISIBLE
            }else{
                binding.loading.visibility = View.INVISIBLE
            }
        })

        viewModel.getServerInfoErr.observe(viewLifecycleOwner, Observer {
            // Only the first non-null field is handled. An authentication result restarts the app,
            // then an exception type is shown through handleExceptionError, and last a normal
            // message shows "no data".
            if (it == null)return@Observer
            if (it.authenticationValid != null){
                MethodUtil.restartApp(context!!)
                return@Observer
            }
            if (it.exceptionDataErrType != null){
                MethodUtil.handleExceptionError(context!!,binding.errTip,getString(R.string.data_get_failed_pls_exit),it.exceptionDataErrType,null)
                return@Observer
            }
            if (it.normalErrMessage != null){
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.text = getString(R.string.no_data)
            }

        })

        // The project's server is shown as a single device item
        viewModel.serverInfo.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            serverDevIp = it.IP
            // ONLINE is mapped by equality, so ONLINE = 1 gives online and any other value, such
            // as 0, gives offline. The model string and picture are fixed for the server.
            val data = DeviceItemData(id = it.ID, devId = it.DEVID, name = it.DEVNAME,isOnLine = it.ONLINE == 1,devTypeName = getString(
                R.string.integrated_business_server),devModel = "SKD32/33XX",prjName = projectName,
                createTime = null, picId = R.drawable.server_pic)
            // A new one-element list replaces whatever item was shown before.
            adaptor.submitList(arrayListOf(data))
        })
    }

    companion object{
        const val TAG = "ServerDevList"
    }
}
