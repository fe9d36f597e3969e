/*
 * Lets the user name a new room group for the project whose id arrives in the launching intent,
 * and submits it through CreateRoomGroupViewModel. The save button checks that the name is not
 * empty, then calls addRoomGroup. LiveData observers on the view model show and hide the progress
 * dialog. On success they post an update carrier on the default EventBus and close the screen
 * after a toast. On failure they either restart the app or show an error dialog. The error
 * branches share errDialog and errHandler, and onDestroy clears both.
 */
package lanberix.pims.com.ui.createroomandgroup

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
import lanberix.pims.com.databinding.ActivityCreateRoomGroupBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.MethodUtil

class CreateRoomGroupActivity : AppCompatActivity() {

    companion object {
        const val TAG = "CreateRoomGroup"

        //input
        const val PROJECT_ID = "PROJECT_ID"
    }

    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var binding: ActivityCreateRoomGroupBinding
    private val viewModel: CreateRoomGroupViewModel by viewModels()
    /**
     * Holds the one error dialog currently shown; each new error dismisses it before storing the
     * replacement, and onDestroy dismisses whatever is left.
     */
    private var errDialog: Dialog? = null
    /**
     * A main-looper handler with no overridden behavior, passed to the dialog helpers together
     * with Constant.ERR_DISMISS_TIME.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    private var projectId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoomGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays -1 when the extra is missing, and that value is passed unchanged to addRoomGroup.
        projectId = intent.getLongExtra(CreateRoomGroupActivity.PROJECT_ID, -1)
        initView()
        initObserver()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
        binding.save.setOnClickListener {
            // TextUtils.isEmpty only rejects zero-length text, so a name of only spaces passes
            // this check.
            if (TextUtils.isEmpty(binding.groupNameEdit.text.toString())) {
                MethodUtil.showCenterToastDialogShort(this, R.string.pls_input_grouping_name)
                return@setOnClickListener
            }
            viewModel.addRoomGroup(binding.groupNameEdit.text.toString(), null, projectId)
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
            // Any value of 0 or more counts as success, while -1 is ignored.
            if (it >= 0) {
                val updateRoomAndGroupEventBusCarrier = UpdateRoomAndGroupEventBusCarrier()
                updateRoomAndGroupEventBusCarrier.event = "UPDATE_ROOM_AND_ROOM_GROUP_LIST"
                // Subscribers on the default bus receive this carrier with its event string set.
                EventBus.getDefault().post(updateRoomAndGroupEventBusCarrier)
                MethodUtil.showSucCenterToastDialogShort(this, R.string.create_suc) {
                    finish()
                }
            }
        }
        viewModel.addRoomGroupRequestErr.observe(this) {
            if (it == null) {
                return@observe
            }
            // The checks run in order of priority: authentication first, then exception type, and
            // each of those returns early.
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    this.getString(R.string.submit_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler,
                    Constant.ERR_DISMISS_TIME
                ) {
                    Log.d("CreateGroupActivity", "数据获取失败" + it.exceptionDataErrDetail)
                }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    this.getString(R.string.submit_fail),
                    this.getString(R.string.failed_reason) + this.getString(it.normalErrStrResId!!),
                    errHandler,
                    Constant.ERR_DISMISS_TIME
                )
            }
            // This check does not follow a return, so when both the string resource and the
            // message are set, the resource dialog is dismissed and replaced by this one.
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    this.getString(R.string.submit_fail),
                    this.getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler,
                    Constant.ERR_DISMISS_TIME
                )
            }
        }
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on the handler before the dialog
        // is dismissed, so no queued dismissal runs after destruction.
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        super.onDestroy()
    }
}
