/*
 * Takes a name for an OLT configuration, sends it with the project id to the view model, and
 * reacts to the model's LiveData. onCreate reads the project id from the intent, then initView
 * wires the input filter and the save button, then initObserver watches progress, success and
 * error. A success posts two EventBus events and then shows a success dialog whose callback
 * finishes the activity. The progress dialog, the result dialogs and both handlers are fields so
 * that a new dialog can replace an old one and onDestroy can dismiss or clear them.
 */
package lanberix.pims.com.ui.netsys.config.options

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivitySaveOltConfigNameBinding
import lanberix.pims.com.ui.main.projects.PrjListFragmentEventBusCarrier
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class SaveOltConfigNameActivity : AppCompatActivity() {

    private val viewModel by viewModels<SaveOltConfigNameViewModel>()

    private lateinit var binding: ActivitySaveOltConfigNameBinding

    /**
     * Stays -1 when the intent carries no PROJECT_ID extra, and is passed to the view model
     * unchanged.
     */
    private var projectId: Long = -1

    /**
     * Set in initView, so initView must run before initObserver or onDestroy touch it.
     */
    private lateinit var progressBarDialog: ProgressBarDialog

    private var sucDialog: Dialog? = null

    private var errDialog: Dialog? = null

    private val errHandler = object : Handler(Looper.getMainLooper()) {}

    private val handler = object : Handler(Looper.myLooper()!!) {}

    companion object {

        const val PROJECT_ID = "PROJECT_ID"

        const val TAG = "SaveOltConfigNameActivity"

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivitySaveOltConfigNameBinding.inflate(layoutInflater)

        setContentView(binding.root)

        projectId = intent.getLongExtra(PROJECT_ID, -1)

        initView()

        initObserver()

    }

    override fun onDestroy() {

        // Clears anything still queued on the two handlers that are handed to the dialog helpers,
        // so nothing queued through them runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)

        errHandler.removeCallbacksAndMessages(null)

        errDialog?.dismiss()

        sucDialog?.dismiss()

        progressBarDialog.dismiss()

        super.onDestroy()

    }

    fun initView() {

        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener { finish() }

        // Returning "" drops the whole inserted chunk if any one of its characters is not a
        // letter, a digit, '_' or '-'. Pasting "ab c" inserts nothing because of the space, while
        // typing "ab-c" is kept. isLetterOrDigit also accepts non-Latin letters.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source[i]) && source[i] != '_' && source[i] != '-') {
                    return@InputFilter ""
                }
            }
            null // 允许输入
        }

        binding.nameEdit.filters = arrayOf(filter)

        binding.save.setOnClickListener {

            // An empty field shows a prompt and sends no request.
            if (TextUtils.isEmpty(binding.nameEdit.text.toString())) {

                MethodUtil.showCenterToastDialogShort(
                    this,
                    R.string.pls_input
                )

                return@setOnClickListener
            }

            viewModel.saveOltConfigName(binding.nameEdit.text.toString(), projectId)

        }

    }

    fun initObserver() {

        // Shows or hides the shared progress dialog each time the flag changes.
        viewModel.isShowProgressBar.observe(this) { isShowProgressBar ->

            if (isShowProgressBar) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }

        }

        viewModel.success.observe(this) { success ->

            if (success >= 0) {

                // 告诉前一个页面
                NetSysEventBusCarrier().apply {

                    event = "SAT_OLT_CONFIG_NAME_TO_UI"

                    oltConfigName = binding.nameEdit.text.toString()

                    EventBus.getDefault().post(this)

                }

                // 保存成功，刷新列表
                PrjListFragmentEventBusCarrier().apply {

                    event = "UPDATE_PRJ_LIST_AND_SCROLL_TOP"

                    EventBus.getDefault().post(this)

                }

                // Dismisses any earlier success dialog before a new one replaces the reference.
                sucDialog?.dismiss()

                sucDialog =
                    MethodUtil.showSucCenterToastDialog(
                        this,
                        R.string.submit_successfully,
                        handler,
                        {
                            finish()
                        }
                    )

            }

        }

        viewModel.saveNameRequestErr.observe(this) { saveNameRequestErr ->

            if (saveNameRequestErr == null) {
                return@observe
            }

            if (saveNameRequestErr.authenticationValid != null) {

                MethodUtil.restartApp(this)

                return@observe

            }

            // 异常
            if (saveNameRequestErr.exceptionDataErrType != null) {

                errDialog?.dismiss()

                // The !! holds because this branch runs only when exceptionDataErrType is not
                // null.
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.submit_fail),
                    saveNameRequestErr.exceptionDataErrType!!,
                    saveNameRequestErr.exceptionDataErrDetail,
                    errHandler,
                    {
                        // Only writes a log line with the error detail.
                        Log.d(
                            "CreateGroupActivity",
                            "提交失败" + saveNameRequestErr.exceptionDataErrDetail
                        )
                    }
                )

                return@observe

            }

            // 直接在提示框显示
            if (saveNameRequestErr.normalErrStrResId != null) {

                errDialog?.dismiss()

                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + getString(saveNameRequestErr.normalErrStrResId!!),
                    errHandler
                )

            }

            // 直接在提示框显示
            if (saveNameRequestErr.normalErrMessage != null) {

                errDialog?.dismiss()

                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + saveNameRequestErr.normalErrMessage,
                    errHandler
                )

            }

        }

    }

}
