/*
 * Shows one room's curtains in a two-column grid and keeps them current by polling the view model
 * every three seconds on handler. Tapping an item or the close-all switch sends a command, shows a
 * progress dialog and restarts polling after a short delay. View-model LiveData drives the loading
 * indicator, the dialog and the list. Polling stops with the view, and onDestroy clears every
 * pending post.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.app.Dialog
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
import androidx.recyclerview.widget.GridLayoutManager
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentCurtainBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class CurtainFragment() : Fragment() {
    private val viewModel: CurtainViewModel by viewModels()
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {
    }
    /**
     * Runs the polling runnable and the delayed dialog dismissals. It binds to the looper of the
     * thread that constructs the fragment, and throws there if that thread has none.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
    }
    /**
     * Read from arguments on each access, so this throws if the fragment has no arguments bundle.
     */
    private val projectId get() = requireArguments().getLong("PROJECT_ID")
    private val roomNumber get() = requireArguments().getString("ROOM_NUMBER")!!
    private var errDialog: Dialog? = null
    private lateinit var binding: FragmentCurtainBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var listAdaptor: CurtainListAdaptor
    /**
     * Requests the list, then reposts itself for 3 s later, so once started it runs until removed.
     * Callers remove it before posting again so only one chain runs.
     */
    private val requestListStateRunnable= object: Runnable{
        override fun run() {
            viewModel.requestCurtains(projectId,roomNumber)
            handler.postDelayed(this,3_000)
        }

    }
    /**
     * Keeps the ids in arguments rather than fields, so they survive when the system recreates the
     * fragment through the empty constructor.
     */
    constructor(prjId: Long, roomNum: String) : this() {
        arguments = bundleOf("PROJECT_ID" to prjId, "ROOM_NUMBER" to roomNum)
    }
    companion object{
        const val TAG ="CurtainFragment"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurtainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops polling so no request is made while there is no view. Dismiss lambdas that are
        // already posted stay queued until onDestroy.
        handler.removeCallbacks(requestListStateRunnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        progressBarDialog.dismiss()
        errDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        //首次请求列表数据
        handler.post(requestListStateRunnable)
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this.context!!,R.style.translucentBgDialog)
        // The first poll comes 1 s after the command. The dialog is forced closed after 20 s if no
        // list update has closed it sooner.
        listAdaptor= CurtainListAdaptor(this.context!!){ item, position ->
            viewModel.setState(projectId,roomNumber,item.controlId,item.devType,position)
            progressBarDialog.show()
            //开启定时任务
            handler.removeCallbacks(requestListStateRunnable)
            handler.postDelayed(requestListStateRunnable, 1000)
            handler.postDelayed({
                //post以在主线程中执行
                progressBarDialog.dismiss()
            }, 20_000)
            binding.closeAllSwitch.setCheck(false)
        }
        val layoutManager=GridLayoutManager(context,2)
        layoutManager.orientation= GridLayoutManager.VERTICAL
        binding.devList.layoutManager=layoutManager
        binding.devList.adapter=listAdaptor
        //修改列表项布局时，item上下闪动问题
        binding.devList.itemAnimator = null

        binding.closeAllSwitch.setOnClickListener {
            // The handler flips the check itself. Only a change to checked sends closeAll; turning
            // the switch off changes nothing else.
            binding.closeAllSwitch.setCheck(!binding.closeAllSwitch.getCheck())
            if(binding.closeAllSwitch.getCheck()){
                viewModel.closeAll(projectId,roomNumber)
                progressBarDialog.show()
                //开启定时任务
                handler.removeCallbacks(requestListStateRunnable)
                // The first poll comes after 3 s, and the dialog is capped at 15 s.
                handler.postDelayed(requestListStateRunnable, 3000)
                handler.postDelayed({
                    //post以在主线程中执行
                    progressBarDialog.dismiss()
                }, 15_000)
            }
        }
    }

    private fun initObserver(){
        viewModel.isShowProgressBar.observe(viewLifecycleOwner,{
            if(it==true) binding.loading.visibility=View.VISIBLE
            else binding.loading.visibility=View.INVISIBLE
        })
        viewModel.isShowProgressDialog.observe(viewLifecycleOwner, {
            if(it==true) progressBarDialog.show()
            else progressBarDialog.dismiss()
        })
        viewModel.roomCurtainList.observe(viewLifecycleOwner,{
            // Null emissions are ignored, and the current rows stay shown.
            if(it==null) return@observe
            Log.d(TAG, "窗帘数量 = ${it.size}")
            if(it.isEmpty()){
                // An empty list still goes to the adapter so stale rows are cleared before the
                // no-data tip is shown.
                listAdaptor.submitList(it)
                binding.loading.visibility=View.INVISIBLE
                binding.errTip.visibility=View.VISIBLE
                binding.errTip.setText(R.string.no_data)
                progressBarDialog.dismiss()

            }else{
                // 取消"无数据"提示
                binding.errTip.visibility=View.INVISIBLE
                binding.loading.visibility=View.INVISIBLE
                // 向适配器send新数据
                listAdaptor.submitList(it)
                listAdaptor.notifyDataSetChanged()
                // Each non-empty update closes any open command dialog 200 ms later. This is how a
                // command's dialog normally ends before its 15 or 20 s cap.
                handler.postDelayed({
                    progressBarDialog.dismiss()
                },200)
            }
        })
    }


}
