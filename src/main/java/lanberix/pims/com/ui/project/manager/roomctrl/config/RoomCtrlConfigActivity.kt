/*
 * Shows a project's room types in a two-column grid and lets the user check them, select all,
 * delete the checked ones, open a screen to add one, and distribute the project configuration.
 * Every user action is forwarded to RoomCtrlConfigViewModel together with the project id read from
 * the intent. Results come back through LiveData observed in initObserver, which refreshes the
 * list and shows progress, success or error dialogs. An EventBus subscription lets the add screen
 * trigger a reload, and onDestroy unregisters it and dismisses any open dialogs.
 */
package lanberix.pims.com.ui.project.manager.roomctrl.config

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityRoomCtrlConfigBinding
import lanberix.pims.com.ui.common.adaptor.RoomTypeListAdaptor
import lanberix.pims.com.ui.createroomtype.CreateRoomTypeActivity
import lanberix.pims.com.ui.createroomtype.CreateRoomTypeEventBusCarrier
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog2
import lanberix.pims.com.util.MethodUtil

class RoomCtrlConfigActivity : AppCompatActivity() {

    companion object {
        const val TAG = "RoomCtrlConfig"
        /**
         * The same key is used to read the id from the launching intent and to pass it on to
         * CreateRoomTypeActivity.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }

    private lateinit var binding: ActivityRoomCtrlConfigBinding
    private val viewModel: RoomCtrlConfigViewModel by viewModels()

    /**
     * Stays -1 when the launching intent has no PROJECT_ID extra, and that -1 is still sent with
     * every request.
     */
    private var projectId: Long = -1L
    private var roomTypeListAdaptor: RoomTypeListAdaptor? = null
    /**
     * Holds only one error dialog at a time, because every error branch dismisses the current one
     * before storing the new one.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null

    private lateinit var distributeProgressBar: ProgressBarDialog2

    /**
     * Both handlers are handed to MethodUtil dialog helpers. onDestroy clears everything queued on
     * them so no queued message runs after the activity is gone.
     */
    private val errHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {}
    private val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * The activity is constructed on the main thread, so myLooper() returns the main looper there.
     * On a thread with no looper the !! would throw.
     */
    object : Handler(Looper.myLooper()!!) {}

    /**
     * initView must run before initObserver, because the observers use the lateinit progress
     * dialog and the adapter. Registering with EventBus first means a reload event can arrive as
     * soon as the screen exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomCtrlConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //获取并处理intent数据
        projectId = intent.getLongExtra(PROJECT_ID, -1L)

        //注册EventBus
        EventBus.getDefault().register(this)
        //初始化视图
        initView()
        //初始化监听者
        initObserver()

        //请求数据
        viewModel.requestRoomTypeList(projectId)
    }

    override fun onDestroy() {
        distributeProgressBar.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        //解除注册EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initView() {

        distributeProgressBar =
            ProgressBarDialog2(this, R.style.normalDialog, getString(R.string.sending))

        //返回按钮设置点击事件
        binding.back.setOnClickListener { finish() }

        //设置GridLayout布局
        binding.roomTypeList.layoutManager = GridLayoutManager(this, 2).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        // Each row's check change goes straight to the view model, which keeps the checked state
        // used by delete and select-all.
        roomTypeListAdaptor = RoomTypeListAdaptor { roomTypeId, check ->
            viewModel.setRoomTypeCheck(roomTypeId, check)
        }
        binding.roomTypeList.adapter = roomTypeListAdaptor

        //添加按钮设置点击事件
        binding.add.setOnClickListener {
            Intent(this, CreateRoomTypeActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                this@RoomCtrlConfigActivity.startActivity(this)
            }
        }

        //全选按钮设置
        binding.selectAllCheckbox.setOnClickListener {
            // The click handler flips the checkbox itself and then applies the new value to every
            // room type through the view model.
            binding.selectAllCheckbox.check = !binding.selectAllCheckbox.check
            viewModel.setAllRoomTypeCheck(binding.selectAllCheckbox.check)
        }

        //删除按钮设置
        binding.delete.setOnClickListener {
            // Deletion only starts after the user confirms. An empty selection shows a toast and
            // sends no request.
            val ids = viewModel.getAllRoomTypeChecked()
            if (ids.isNotEmpty()) {
                ConfirmDialog(
                    this,
                    R.style.normalDialog,
                    R.drawable.yellow_alert,
                    getString(R.string.delete_prompt_title)
                ) {
                    viewModel.deleteRoomTypes(ids)
                }.show()
            } else {
                MethodUtil.showCenterToastDialogShort(this, R.string.none_selected)
            }
        }

        //分发按钮设置
        binding.distribute.setOnClickListener {
            // Progress and the outcome of this request arrive through the distributeProgressBar,
            // distributeSuc and distributeErr observers.
            viewModel.prjDistributeConfig(projectId)
        }
    }

    private fun initObserver() {

        //监听房间类型列表数据
        viewModel.roomTypeListForObserver.observe(this) {
            Log.d(TAG, "roomTypeList" + it)
            roomTypeListAdaptor?.submitList(it)
            // Forces every row to rebind after the new list is handed to the adapter.
            roomTypeListAdaptor?.notifyDataSetChanged()

            // For example, a list of 3 room types shows the all_room_type text followed by "(3)".
            binding.totalNumber.text = getString(R.string.all_room_type) + "(" + it.size + ")"
        }

        //监听删除请求是否成功
        viewModel.deleteRoomTypesSuccess.observe(this) {
            // A value of 0 or more marks success. Resetting afterwards stops the same result from
            // being handled again when LiveData redelivers its last value to a new observer.
            if (it >= 0) {
                //全选按钮重置为未勾选状态
                binding.selectAllCheckbox.check = false
                //刷新数据
                viewModel.requestRoomTypeList(projectId)
                //重置删除结果
                viewModel.resetDeleteRoomTypesSuccess()
            }
        }

        //监听删除错误情况
        viewModel.deleteRoomTypesRequestErr.observe(this) {
            // Checks run in a fixed order: a null value is ignored, an authentication result
            // restarts the app, and an exception type shows the exception dialog. Any of these
            // ends the handling.
            it ?: return@observe
            it.authenticationValid?.let {
                MethodUtil.restartApp(this)
                return@observe
            }
            it.exceptionDataErrType?.let { errType ->
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.delete_failed),
                    errType,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    //对话框回调
                    Log.d(TAG, "提交失败" + it.exceptionDataErrDetail)
                }
                return@observe
            }
            // Both the resource-id and message branches can run. If both are set, the message
            // dialog dismisses and replaces the resource-id dialog.
            it.normalErrStrResId?.apply {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this@RoomCtrlConfigActivity,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + getString(this),
                    errHandler
                )
            }
            it.normalErrMessage?.apply {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this@RoomCtrlConfigActivity,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + this,
                    errHandler
                )
            }
        }

        //监听分发等待对话框
        viewModel.distributeProgressBar.observe(this) {
            // A null value is treated like false and dismisses the progress dialog.
            if (it == true) {
                distributeProgressBar.show()
            } else {
                distributeProgressBar.dismiss()
            }
        }

        //监听分发请求是否成功
        viewModel.distributeSuc.observe(this) {
            if (it >= 0) {
                // Closing the success dialog finishes the activity and returns to the previous
                // screen.
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    this,
                    R.string.distribute_suc,
                    handler
                ) {
                    finish()
                }
            }
        }

        //监听分发错误情况
        viewModel.distributeErr.observe(this) {
            // Follows the same order as the delete error handler. An error code is translated by
            // parseDistributeErrorCode, and later non-null fields replace the dialog shown for
            // earlier ones.
            it ?: return@observe
            it.authenticationValid?.let {
                MethodUtil.restartApp(this)
                return@observe
            }

            it.exceptionDataErrType?.let { errType ->
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.distribute_fail),
                    errType,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    //对话框回调
                    Log.d(TAG, "提交失败" + it.exceptionDataErrDetail)
                }
                return@observe
            }

            it.normalErrCode?.apply {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this@RoomCtrlConfigActivity,
                    getString(R.string.distribute_fail),
                    getString(R.string.failed_reason) + MethodUtil.parseDistributeErrorCode(this@RoomCtrlConfigActivity, this),
                    errHandler
                )
            }

            it.normalErrStrResId?.apply {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this@RoomCtrlConfigActivity,
                    getString(R.string.distribute_fail),
                    getString(R.string.failed_reason) + getString(this),
                    errHandler
                )
            }

            it.normalErrMessage?.apply {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this@RoomCtrlConfigActivity,
                    getString(R.string.distribute_fail),
                    getString(R.string.failed_reason) + this,
                    errHandler
                )
            }
        }
    }

    /**
     * MAIN delivery keeps the binding and the view model calls on the UI thread. Only
     * UPDATE_ROOM_TYPE_LIST is acted on, and any other event string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: CreateRoomTypeEventBusCarrier) {
        // After a reload the select-all checkbox is cleared, so it does not show as checked while
        // the list is refreshed.
        when (carrier.event) {
            "UPDATE_ROOM_TYPE_LIST" -> {
                //请求更新房间类型列表
                viewModel.requestRoomTypeList(projectId)
                //全选按钮重置为未勾选状态
                binding.selectAllCheckbox.check = false
            }
        }
    }
}
