/*
 * Shows a project's telephone extensions in a two-column checkable grid, where the user can select
 * items, select all, delete the selection after confirming, or open CreateTelExActivity to add
 * one. All data goes through ConfigPrjTelViewModel: the activity sends user actions to it and
 * redraws from its LiveData. The list is requested once in onCreate, then again after each
 * successful delete and each UPDATE_TEL_EX_LIST event on EventBus. Error dialogs share errHandler
 * and the errDialog slot, so a new error replaces the one on screen.
 */
package lanberix.pims.com.ui.newproject.config.business.telsys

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
import lanberix.pims.com.databinding.ActivityConfigPrjTelBinding
import lanberix.pims.com.ui.common.adaptor.TelExDataAdaptor
import lanberix.pims.com.ui.createtelex.CreateTelExActivity
import lanberix.pims.com.ui.createtelex.CreateTelExEventBusCarrier
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class ConfigPrjTelActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConfigPrjTelBinding
    /**
     * Obtained through viewModels(), so the same instance and its LiveData survive configuration
     * changes.
     */
    private val viewModel: ConfigPrjTelViewModel by viewModels()
    private lateinit var adaptor: TelExDataAdaptor
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Holds the error dialog on screen so each new error can dismiss it before showing its own.
     */
    private  var errDialog: Dialog? = null
    private  var sucDialog: Dialog? = null
    /**
     * Passed to every MethodUtil error dialog; its pending messages are cleared in onDestroy.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Stays -1 when the launching intent has no PROJECT_ID extra, and is then passed to every list
     * request and to CreateTelExActivity as is.
     */
    private var projectId = -1L
    private val handler = object : Handler(Looper.myLooper()!!) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigPrjTelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register( this)
        projectId = intent.getLongExtra(PROJECT_ID, -1)

        initView()
        initObserver()
        // Issued after initObserver, so the observers are attached before this first load reports
        // progress, data or errors.
        viewModel.requestTelList(projectId)
    }

    override fun onDestroy() {
        // progressBarDialog is assigned in initView, so this assumes onCreate got at least that
        // far.
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread; any other event string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: CreateTelExEventBusCarrier) {
        if (carrier.event == "UPDATE_TEL_EX_LIST") {
            viewModel.requestTelList(projectId)
        }
    }


    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
           finish()
        }
        val manager = GridLayoutManager(this, 2)
        manager.orientation = GridLayoutManager.VERTICAL
        binding.list.layoutManager = manager
        adaptor = TelExDataAdaptor ({ position, isCheck ->
            viewModel.setItemCheck(position, isCheck)
        })
        binding.list.adapter = adaptor
        binding.selectAllCheckbox.setOnClickListener {
            // The checkbox state is flipped by hand here, and the new value is sent to the view
            // model to check or clear every item.
            binding.selectAllCheckbox.check = !binding.selectAllCheckbox.check
            viewModel.setAllTelExCheck(binding.selectAllCheckbox.check)
        }

        binding.add.setOnClickListener {
            val intent = Intent(this, CreateTelExActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            startActivity(intent)
        }
        binding.delete.setOnClickListener {
            // The selection is captured at click time, and the confirm callback deletes this list.
            val checkedList = viewModel.getAllTelExChecked()
           if (checkedList.isNotEmpty()) {
               ConfirmDialog(
                   this,
                   R.style.normalDialog,
                   R.drawable.yellow_alert,
                   getString(R.string.delete_prompt_title)
               ) {
                   viewModel.deleteTelExs(checkedList)
               }.show()
           } else {
               // With nothing selected, only a toast appears and no confirm dialog opens.
               MethodUtil.showCenterToastDialogShort(this, R.string.none_selected)
           }
        }
    }

    private fun initObserver() {
        viewModel.isShowProgressBar.observe(this) {
            // A null value counts like false and hides the progress dialog.
            if (it == true) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        viewModel.telListForObserver.observe(this) {
            if (it == null) {
                return@observe
            }
            adaptor.submitList(it)
            // Forces every visible row to rebind after the new list is submitted.
            adaptor.notifyDataSetChanged()
            // For a list of 5 items the label reads as the string resource followed by "(5)".
            binding.totalNumber.text = getString(R.string.all_telephone_extensions) + "(" + "${it.size}" + ")"
        }

        viewModel.requestTelListErr.observe(this) {
            if (it == null) {
                return@observe
            }
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed), it, this, errHandler)
        }
        viewModel.deleteTelExSuccess.observe(this) {
            // Any non-negative value counts as success: select-all is cleared, the list reloads
            // and the flag is reset.
            if (it >= 0) {
                binding.selectAllCheckbox.check = false
                viewModel.requestTelList(projectId)
                viewModel.resetDeleteTelExSuccess()
            }
        }
        viewModel.deleteTelExErr.observe(this) {
            if (it == null) {
                return@observe
            }
            // The checks run in order: an authentication problem restarts the app and stops, then
            // an exception type is handled and stops, then the plain error fields.
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.delete_failed),
                    it.exceptionDataErrType,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d("TelSysConfigActivity", "删除电话失败" + it.exceptionDataErrDetail)
                }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId),
                    errHandler
                )
            }

            // The string-resource branch above does not return, so when both fields are set, this
            // dialog replaces that one.
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
    }

    companion object {
        const val TAG = "ConfigPrjTelActivity"
        /**
         * The same key is read from the launching intent and written into the intent for
         * CreateTelExActivity.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
}
