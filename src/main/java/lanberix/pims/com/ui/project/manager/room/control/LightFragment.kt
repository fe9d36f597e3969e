/*
 * Shows the lights of one room, identified by a project id and room number, as a two-column grid,
 * and lets the user switch lights, set brightness or turn the whole room off. A self-reposting
 * runnable asks LightViewModel for the light list every three seconds while the view exists.
 * Commands go through the view model, and the fragment restarts polling soon afterwards so the
 * grid shows the new state. LiveData observers turn the view model's loading flags, list updates
 * and error objects into a loading bar, an error text or dialogs. Every handler callback is
 * cleared when the fragment is destroyed.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.databinding.FragmentLightBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.SeekBarDialog
import lanberix.pims.com.util.MethodUtil

class LightFragment(): Fragment() {
    /**
     * The ids are kept in the arguments bundle rather than in fields, so a copy rebuilt through
     * the no-argument constructor still reads them through projectId and roomNumber.
     */
    constructor(prjId: Long, roomNum: String) : this() { arguments = bundleOf("PROJECT_ID" to prjId, "ROOM_NUMBER" to roomNum) }
    companion object {
        const val TAG = "LightFragment"
    }
    lateinit var binding: FragmentLightBinding
    private lateinit var lightListAdaptor: LightListAdaptor
    private val viewModel: LightViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    private var errDialog: Dialog? = null
    /**
     * This reads the bundle on every access, and requireArguments throws if no arguments were set.
     */
    val projectId get() = requireArguments().getLong("PROJECT_ID")// 项目id
    /**
     * The !! throws if ROOM_NUMBER is missing from the bundle.
     */
    val roomNumber get() = requireArguments().getString("ROOM_NUMBER")!!// 房间号


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLightBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()

        // This runs one request at once, and the runnable then reposts itself every 3 seconds.
        handler.post(requestListStateRunnable)
    }

    /**
     * There is no handleMessage override here. The handler is only passed to the MethodUtil dialog
     * helpers, and its queue is emptied in onDestroy.
     */
    private val errHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {}

    override fun onDestroyView() {
        // Polling stops while there is no view. onViewCreated posts the runnable again when a new
        // view is created.
        handler.removeCallbacks(requestListStateRunnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A null token removes every pending runnable, including the delayed progress dialog
        // dismissals.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        // progressBarDialog is assigned in initView, so this relies on onViewCreated having run
        // first.
        progressBarDialog.dismiss()
        errDialog?.dismiss()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 初始化控件, 设置监听函数
        progressBarDialog = ProgressBarDialog(
            context!!,
            R.style.translucentBgDialog
        )

        lightListAdaptor = LightListAdaptor(context!!, itemCheckListener = {
            Log.d(TAG, "点击了 ${it.name}")
            if (!it.isOnLine) {
                // Clicks on offline devices do nothing.
                return@LightListAdaptor
            }

            when (it.devType) {
                0 -> {  // 开关类型
                    // Turning a light on (its state is false, so true is sent) means the room is
                    // no longer all off, so the close-all switch is unchecked.
                    if (!it.state) {
                        binding.closeAllSwitch.setCheck(false)
                    }
                    viewModel.setLightSwitch(projectId, roomNumber, it.controlId, it.devType, !it.state)
                    progressBarDialog.show()
                    // Polling is reset so the next refresh comes 1 s after the command and then
                    // every 3 s. For example, a click 2.5 s after the last poll gets its refresh
                    // at 3.5 s instead of 3 s.
                    handler.removeCallbacks(requestListStateRunnable)
                    handler.postDelayed(requestListStateRunnable, 1000)
                    // This limits how long the dialog stays open if no non-empty list update
                    // closes it first. Only onDestroy cancels this callback.
                    handler.postDelayed(
                        {
                            progressBarDialog.dismiss()
                        },
                        20 * 1000
                    )
                }
                1 -> {  // 调光类型
                    // The dialog starts at the light's current brightness. Each value it reports
                    // is sent as a brightness command, and any value above 0 unchecks close-all.
                    val dialog = SeekBarDialog(
                        context!!,
                        R.style.BottomSheetDialog,
                        it.name,
                        it.brightness
                    ) { brightness ->
                        viewModel.setBrightness(
                            projectId,
                            roomNumber,
                            it.controlId,
                            it.devType,
                            brightness
                        )
                        if (brightness > 0) {
                            binding.closeAllSwitch.setCheck(false)
                        }
                    }
                    dialog.show()
                }
            }



        })
        val context = context
        val manager = GridLayoutManager(context, 2)
        manager.orientation = RecyclerView.VERTICAL
        binding.devList.layoutManager = manager
        binding.devList.adapter = lightListAdaptor
        // With the animator removed, rows refreshed by polling change without any animation.
        binding.devList.itemAnimator = null

        binding.closeAllSwitch.setOnClickListener {
            // The click flips the switch itself first. Only a change to checked sends closeAll;
            // unchecking sends no command.
            binding.closeAllSwitch.setCheck(
                !binding.closeAllSwitch.getCheck()
            )
            if (binding.closeAllSwitch.getCheck()) {
                viewModel.closeAll(projectId, roomNumber)
                progressBarDialog.show()
                handler.removeCallbacks(requestListStateRunnable)
                // Polling restarts 3 s after close-all, and the progress dialog is dismissed at
                // the latest after 15 s.
                handler.postDelayed(requestListStateRunnable, 3 * 1000)
                handler.postDelayed(
                    {
                        progressBarDialog.dismiss()
                    },
                    15 * 1000
                )
            }
        }
    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(viewLifecycleOwner) {
            // 是否显示底层的progressBar
            if (it == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.isShowProgressDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        // Only the first non-null field is handled, in this order: authentication, exception data,
        // string resource, then message.
        viewModel.requestLightErr.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            when {
                it.authenticationValid != null -> {  // 登录验证失效
                    // An invalid login restarts the app and ends the current activity.
                    MethodUtil.restartApp(context!!)
                    activity?.finish()
                    return@observe
                }
                it.exceptionDataErrType != null -> {  // 数据错误
                    MethodUtil.handleExceptionError(
                        context!!,
                        binding.errTip,
                        getString(R.string.data_get_failed_pls_exit),
                        exceptionDataErrType = it.exceptionDataErrType,  // 异常错误分类
                        detail = it.exceptionDataErrDetail  // 异常错误细节
                    )
                    return@observe
                }
                it.normalErrStrResId != null -> {
                    binding.errTip.visibility = View.VISIBLE
                    binding.errTip.setText(it.normalErrStrResId!!)
                    return@observe
                }
                it.normalErrMessage != null -> {
                    binding.errTip.visibility = View.VISIBLE
                    binding.errTip.text = getString(R.string.data_get_failed_pls_exit) +
                            "\n" + getString(R.string.failed_reason) + it.normalErrMessage
                    return@observe
                }
            }
        }
        viewModel.roomLightList.observe(viewLifecycleOwner) {  // 房间内灯的列表
            if (it == null) return@observe
            // An empty list is still submitted so old rows are cleared, and the no_data text
            // replaces the grid.
            if (it.isEmpty()) {
                lightListAdaptor.submitList(it)
                binding.loading.visibility = View.INVISIBLE
                binding.errTip.visibility = View.VISIBLE
                binding.errTip.setText(R.string.no_data)
                progressBarDialog.dismiss()
            } else {
                binding.errTip.visibility = View.INVISIBLE
                binding.loading.visibility = View.INVISIBLE
                lightListAdaptor.submitList(it)
                // In addition to submitList, this forces every visible row to rebind.
                lightListAdaptor.notifyDataSetChanged()
                // The dialog opened by a command closes 200 ms after the first non-empty list
                // arrives.
                handler.postDelayed({
                    // 隐藏整体加载进度条
                    progressBarDialog.dismiss()
                }, 200)
            }
        }
        // Command errors are shown as dialogs. The previous errDialog is dismissed before a new
        // one is assigned, so at most one stays referenced.
        viewModel.setLightSwitchErr.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            when {
                it.authenticationValid != null -> { // 登录验证失效
                    MethodUtil.restartApp(context!!)
                    return@observe
                }
                it.exceptionDataErrType != null -> { // 数据错误分类
                    errDialog?.dismiss()
                    errDialog = MethodUtil.handleExceptionError(
                        context!!,
                        getString(R.string.failed),
                        exceptionDataErrType = it.exceptionDataErrType,
                        detailString = it.exceptionDataErrDetail,
                        errHandler
                    ) {
                    Log.d("TelConfigActivity", "设置灯光失败${it.exceptionDataErrDetail}")
                    }
                    return@observe
                }
                it.normalErrStrResId != null -> {
                    errDialog?.dismiss()
                    errDialog = MethodUtil.showErrPromptDialog(
                        context!!,
                        getString(R.string.failed),
                        getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),
                        errHandler
                    )
                }
            }
            // This check sits outside the when block, so it also runs after the string-resource
            // branch. If both fields are set, the message dialog replaces the resource one.
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    context!!,
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
        viewModel.notifyDataSetChangeIndex.observe(viewLifecycleOwner) {
            // The !! throws if a null index is posted.
            lightListAdaptor.notifyItemChanged(it!!)
        }
    }


    /**
     * The handler is bound to the looper of the thread that creates the fragment. The !! throws if
     * that thread has no looper.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {

    }

    /**
     * Each run queues the next one 3 s later, so the chain continues until removeCallbacks is
     * called. Command handlers remove it before posting it again, so they do not start a second
     * chain.
     */
    private var requestListStateRunnable = object : Runnable {
        override fun run() {
            viewModel.requestLights(projectId, roomNumber)  // 请求数据
            handler.postDelayed(this, 3*1000)   // 每3秒刷新一次
        }
    }

}
