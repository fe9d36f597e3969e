/*
 * Collects a room type name and notes for one project, submits them through the view model, and
 * reacts to its LiveData. The project id is read from the launching intent under PROJECT_ID.
 * Observers show or hide a progress dialog while the request runs. On success they post two
 * EventBus events and show a success dialog whose callback closes the screen. On failure they
 * either restart the app or show an error dialog. Each dialog is kept in a field so a new one
 * replaces the old, and onDestroy dismisses them all after clearing both handlers' queued
 * messages.
 */
package lanberix.pims.com.ui.createroomtype

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RequestErr
import lanberix.pims.com.databinding.ActivityCreateRoomTypeBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class CreateRoomTypeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateRoomTypeBinding
    private val viewModel: CreateRoomTypeViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * -1 means the intent carried no PROJECT_ID extra, and that value is still passed unchanged to
     * addRoomType.
     */
    private var projectId=-1L
    private var errDialog: Dialog? = null
    /**
     * Main-looper handler that is handed only to the error dialogs built in initObserver.
     */
    @SuppressLint("HandlerLeak")
    private val errHandler = object : Handler(Looper.getMainLooper()) {

    }
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null
    /**
     * Handler for the prompt and success dialogs, bound to the looper of the creating thread; if
     * that thread has no looper, the !! throws.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.myLooper()!!) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoomTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        projectId=intent.getLongExtra(PROJECT_ID,-1L)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        // Dismissing any dialog still showing keeps its window from staying attached to an
        // activity that is being destroyed.
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            // An empty name stops the save and shows a short prompt, while notes may be left
            // empty. Whitespace-only names pass, because isEmpty only rejects length zero.
            if (TextUtils.isEmpty(binding.roomTypeEdit.text.toString())){
                // Dismissing the previous prompt first keeps repeated taps from stacking prompts.
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(this@CreateRoomTypeActivity,
                    R.string.pls_input, handler)
                return@setOnClickListener
            }
            val name=binding.roomTypeEdit.text.toString()
            val notes=binding.roomTypeNotesEdit.text.toString()
            viewModel.addRoomType(name,notes,projectId)

        }

    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(this) {
            if (it) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        viewModel.success.observe(this) {
            // Any value of zero or more counts as success, and negative values are ignored.
            if (it >= 0) {
                //发送事件总线更新
                val eventBusCarrier = CreateRoomTypeEventBusCarrier().apply {
                    event = CreateRoomTypeEventBusCarrier.UPDATE_ROOM_TYPE_LIST
                }

                // The first event asks room type list listeners to refresh. The second asks the
                // project list to refresh and scroll to the top.
                EventBus.getDefault().post(eventBusCarrier)
                EventBus.getDefault().post(PrjListFragmentEventBusCarrier().apply {
                    event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                })
                sucDialog?.dismiss()
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    this@CreateRoomTypeActivity,
                    R.string.submit_successfully, handler
                ) {
                    finish()
                }
            }
        }


        viewModel.addRoomTypeRequestErr.observe(this) {
            // Checks run in order. A set authenticationValid restarts the app before any dialog is
            // shown, and exception details take precedence over the normal error fields.
            if (it == null) {
                return@observe
            }
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this@CreateRoomTypeActivity)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {

                    Log.d("CreateGroupActivity", "提交失败${it.exceptionDataErrDetail}")
                }
                return@observe
            }
            // This branch and the next do not return. If both fields are set, the message dialog
            // replaces the resource-id one, because each branch dismisses errDialog first.
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(
                        R.string.failed_reason
                    ) + getString(it.normalErrStrResId!!), errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(
                        R.string.failed_reason
                    ) + it.normalErrMessage, errHandler
                )
            }
        }
    }
    companion object{
        const val TAG = "CreateRoomTypeActivity"
        /**
         * Intent extra key that callers use to pass the project id read in onCreate.
         */
        const val PROJECT_ID="PROJECT_ID"
    }
}
