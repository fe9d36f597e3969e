package lanberix.pims.com.ui.netsys.config.options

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
import lanberix.pims.com.databinding.ActivitySaveOltSyncCycleBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**
 * Screen that validates a sync cycle from the text field and submits it for the project passed in
 * the intent, then shows the outcome in a dialog.
 */
class SaveOltSyncCycleActivity : AppCompatActivity() {
    companion object {
        const val TAG = "SaveOltSyncCycleActivity"

        /**
         * For Intent saving
         * */
        const val PROJECT_ID = "PROJECT_ID"
    }

    lateinit var binding: ActivitySaveOltSyncCycleBinding

    val viewModel: SaveOltSyncCycleViewModel by viewModels()

    /**
     * for handling project id
     * */
    private var projectId = -1L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * View
         * */
        binding = ActivitySaveOltSyncCycleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Handling project id data
         * */
        projectId = intent.getLongExtra(PROJECT_ID, -1)

        /**
         * Initializing views hooking
         * */
        initView()

        /**
         * Initializing observer
         * */
        initObserver()
    }

    /**
     * Handler
     * */
    private val errHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
    }

    /**
     * For loading
     * */
    private lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Initializing view
     * */
    private fun initView() {
        /**
         * loading diagram
         * */
        // Adding default loading window
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        /**
         * Click event
         * */
        // Return
        binding.back.setOnClickListener {
            finish()
        }

        // Submit
        binding.save.setOnClickListener {
            // Check if null input
            if(TextUtils.isEmpty(binding.syncCycleEdit.text.toString())) {
                MethodUtil.showCenterToastDialogShort(this, R.string.pls_input)
                return@setOnClickListener
            }
            // trigger api
            try{
                // toInt throws for non-digit text or numbers beyond Int range, for example "abc"
                // or "99999999999". The catch below then skips the request and shows the range toast.
                val syncCycleVal = binding.syncCycleEdit.text.toString().trim().toInt()
                // Check for range
                if(syncCycleVal in 30..9999) {
                    viewModel.saveOltSyncCycle(syncCycleVal, projectId)
                } else {
                    // Out-of-range
                    MethodUtil.showCenterToastDialogShort(
                        this,
                        R.string.value_range_30_9999
                    )
                }
            }catch (ex: Exception){
                ex.toString()
                MethodUtil.showCenterToastDialogShort(
                    this,
                    R.string.value_range_30_9999
                )
            }
        }
    }

    /**
     * Initializing observer
     * */
    private fun initObserver() {
        /**
         * Loading window
         * */
        viewModel.isShowProgressBar.observe(this) { isShowProgressBar ->
            if (isShowProgressBar) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        /**
         * Retrieve data
         * */
        // Success
        viewModel.success.observe(this) { it ->
            // A non-negative value means the submission succeeded
            if (it >= 0) {
                // update sync cycle in UI
                try {
                    // To prevent changing Int from causing an exception
                    EventBus.getDefault().post(
                        NetSysEventBusCarrier().apply {
                            event = "SET_OLT_SYNC_CYCLE_TO_UI"
                            // This re-reads the field instead of using the submitted value. If the
                            // text no longer parses, only this post is skipped and the project
                            // list update below still goes out.
                            syncCycle = binding.syncCycleEdit.text.toString().trim().toInt()
                        }
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // update project list
                EventBus.getDefault().post(
                    PrjListFragmentEventBusCarrier().apply {
                        event =
                            "UPDATE_PRJ_LIST_AND_SCROLL_TOP"
                    }
                )
                // close dialog already exist before
                sucDialog?.dismiss()
                // The old dialog is dismissed first so only one success dialog is held. The
                // activity closes from this dialog's callback.
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    this,
                    R.string.submit_successfully, handler
                ) {
                    finish()
                }
            }
        }

        // Error
        viewModel.saveSyncCycleRequestErr.observe(this) { it: RequestErr? ->
            // Null means no error
            if (it == null) {
                return@observe
            }

            // Authentication invalid, restart the app
            if (it.authenticationValid != null) {
                // An authentication failure takes precedence over every other error field.
                MethodUtil.restartApp(this)
                return@observe
            }

            // If there are any data exception(error)
            if (null != it.exceptionDataErrType) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    it.exceptionDataErrType, it.exceptionDataErrDetail, errHandler
                ) {
                    Log.d("CreateGroupActivity", "提交失败" + it.exceptionDataErrDetail)
                }
                // Returning here means data-exception errors never reach the message checks below.
                return@observe
            }

            // lang error message
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason)
                            + getString(it.normalErrStrResId!!), errHandler
                )
            }

            // normal error message reserved
            if (it.normalErrMessage != null) {
                // There is no return after the resource-id branch, so when both fields are set
                // this dialog replaces that one.
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this, getString(R.string.submit_fail), getString(R.string.failed_reason)
                            + it.normalErrMessage, errHandler
                )
            }
        }
    }

    /**
     * Dialog window after completing the submission
     * */
    private var sucDialog: Dialog? = null

    /**
     * Dialog window after the submission fails
     * */
    private var errDialog: Dialog? = null

    /**
     * Handler
     * */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * This initializer runs on the thread creating the activity, which has a looper, so the
     * non-null assertion holds there.
     */
    object : Handler(Looper.myLooper()!!) {
    }

    /**
     * Clear message handlers and close dialog boxes
     * */
    override fun onDestroy() {
        // Queued messages on both handlers are dropped so none run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        // Close the promotion window
        errDialog?.dismiss()
        sucDialog?.dismiss()
        progressBarDialog.dismiss()

        super.onDestroy()
    }
}
