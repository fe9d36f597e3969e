/*
 * Creates a room within a project. The project id comes from the launching intent; the user enters
 * a room number and notes and may pick a group, and these are handed to CreateRoomViewModel. The
 * picker uses the view model's cached group list if it has one; otherwise it asks the view model
 * to load the groups, and the groupsToShow observer opens the same picker. Progress, success and
 * error LiveData drive, in turn, a progress dialog, an EventBus notice followed by finishing, and
 * error dialogs. errHandler and errDialog are shared with those dialog helpers and released in
 * onDestroy.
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
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityCreateRoomBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.Constant
import lanberix.pims.com.util.MethodUtil

class CreateRoomActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateRoomBinding

    private lateinit var progressBarDialog: ProgressBarDialog

    private val viewModel: CreateRoomViewModel by viewModels()

    /**
     * Stays -1 when the extra is missing, and is passed on unchecked to both saveRoom and
     * requestGroupListAndShow.
     */
    private var projectId: Long = -1

    /**
     * Holds at most one error dialog, because each new error dismisses the previous one before
     * replacing it.
     */
    private var errDialog: Dialog? = null
    /**
     * Stays null until the user picks a group, so a room can be saved with no group.
     */
    private var curGroupId: Int? = null
    /**
     * Main-looper handler given to the error dialog helpers, so its queue can be cleared in one
     * call when the activity is destroyed.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID, -1)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        // Clears the queue before dismissing, so nothing scheduled on errHandler fires after the
        // activity is gone.
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(
            this,
            R.style.translucentBgDialog
        )
        binding.back.setOnClickListener {
            finish()
        }
        binding.save.setOnClickListener {
            // Only emptiness is checked, so whitespace-only input passes; notes may be empty.
            if (TextUtils.isEmpty(binding.roomNumberEdit.text.toString())) {
                MethodUtil.showCenterToastDialogShort(this, R.string.pls_input_room_number)
                return@setOnClickListener
            }
            viewModel.saveRoom(
                binding.roomNumberEdit.text.toString(),
                curGroupId,
                binding.notesEdit.text.toString(),
                projectId
            )
        }
        binding.selectGroup.setOnClickListener {
            // A cached list is shown even when it is empty, whereas the groupsToShow path shows
            // nothing for an empty list.
            viewModel.curGroups?.let { groupLs ->
                val title = this.getString(R.string.pls_select_room_group)
                val ls = groupLs.map { Pair(it.ID, it.NAME) }
                CommonListDialog(
                    this,
                    R.style.BottomSheetDialog,
                    title,
                    ls
                ) { choiceGroupId, choiceGroupName ->
                    curGroupId = choiceGroupId
                    binding.selectGroup.setTextColor(
                        ContextCompat.getColor(
                            this@CreateRoomActivity,
                            R.color.text_black
                        )
                    )
                    binding.selectGroup.text = choiceGroupName
                }.show()
            } ?: run {
                // The result of this request arrives through groupsToShow rather than being
                // returned here.
                viewModel.requestGroupListAndShow(projectId)
            }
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
        // Only a non-negative room id counts as success; negative values are ignored.
        viewModel.success.observe(this) { roomId ->
            if (roomId >= 0) {
                val carrier = UpdateRoomAndGroupEventBusCarrier()
                carrier.event = "UPDATE_ROOM_LIST"
                // Posted on the default bus so any registered subscriber can refresh its room
                // list.
                EventBus.getDefault().post(carrier)
                // finish runs in the toast's callback rather than straight away, so the success
                // message appears before the screen closes.
                MethodUtil.showSucCenterToastDialogShort(this, R.string.create_suc) {
                    finish()
                }
            }
        }
        viewModel.addRoomRequestErr.observe(this) { err ->
            err ?: return@observe
            // Any non-null authenticationValid restarts the app, whatever its value, and skips
            // every other error field.
            err.authenticationValid?.let {
                MethodUtil.restartApp(this)
                return@observe
            }
            // Exception errors take precedence and return early. The two normal-error checks below
            // both run, so if both fields are set, the message dialog replaces the resource
            // dialog.
            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.handleExceptionError(
                        this,
                        getString(R.string.submit_fail),
                        err.exceptionDataErrType,
                        err.exceptionDataErrDetail,
                        errHandler,
                        Constant.ERR_DISMISS_TIME
                    ) {
                        Log.d("CreateGroupActivity", "数据获取失败" + err.exceptionDataErrDetail)
                    }
                return@observe
            }
            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.showErrPromptDialog(
                        this, getString(R.string.submit_fail),
                        getString(R.string.failed_reason) + getString(err.normalErrStrResId!!),
                        errHandler,
                        Constant.ERR_DISMISS_TIME
                    )
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog =
                    MethodUtil.showErrPromptDialog(
                        this, getString(R.string.submit_fail),
                        getString(R.string.failed_reason) + err.normalErrMessage,
                        errHandler,
                        Constant.ERR_DISMISS_TIME
                    )
            }
        }
        // Null emissions are ignored, and an empty list opens no picker.
        viewModel.groupsToShow.observe(this) { groupLs ->
            groupLs ?: return@observe
            when {
                groupLs.isNotEmpty() -> {
                    val title = this.getString(R.string.pls_select_room_group)
                    val ls = groupLs.map { Pair(it.ID, it.NAME) }
                    CommonListDialog(
                        this,
                        R.style.BottomSheetDialog,
                        title,
                        ls
                    ) { choiceGroupId, choiceGroupName ->
                        curGroupId = choiceGroupId
                        binding.selectGroup.setTextColor(
                            ContextCompat.getColor(
                                this@CreateRoomActivity,
                                R.color.text_black
                            )
                        )
                        binding.selectGroup.text = choiceGroupName
                    }.show()
                }
            }
        }
    }

    companion object {
        const val TAG = "CreateRoomActivity"
        /**
         * Intent extra key read with getLongExtra in onCreate, so callers must store a Long under
         * it or -1 is used.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
}
