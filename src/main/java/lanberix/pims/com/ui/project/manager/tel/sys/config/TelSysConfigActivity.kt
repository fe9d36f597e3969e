/*
 * Shows the telephone extensions of one project in a two-column checkable grid, and lets the user
 * delete the checked ones, open the screen that adds new ones, and distribute the project
 * configuration. onCreate reads the project id, builds the views, attaches the LiveData observers
 * and only then asks the view model for the list. User actions call view model methods, and
 * results come back only through those observers, which show dialogs or reload the list. An
 * EventBus event also triggers a reload. All error paths share errDialog and errHandler, so each
 * new error dialog replaces the previous one.
 */
package lanberix.pims.com.ui.project.manager.tel.sys.config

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
import lanberix.pims.com.databinding.ActivityTelSysConfigBinding
import lanberix.pims.com.ui.common.adaptor.TelExDataAdaptor
import lanberix.pims.com.ui.createtelex.CreateTelExActivity
import lanberix.pims.com.ui.createtelex.CreateTelExEventBusCarrier
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.ProgressBarDialog2
import lanberix.pims.com.util.MethodUtil

class TelSysConfigActivity : AppCompatActivity() {
    //region +++++++++++++++++++++++++++++++++++++++++++++成员变量+++++++++++++++++++++++++++++++++++++++++++++++
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Progress dialog used only while a distribution runs, separate from the generic loading
     * dialog below.
     */
    private lateinit var distributeProgressBar: ProgressBarDialog2
    /**
     * Holds at most one error dialog: every error branch dismisses the current one before storing
     * its replacement.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private lateinit var adaptor: TelExDataAdaptor
    /**
     * Stays -1 when the starting intent has no PROJECT_ID extra, and that value is still passed to
     * every view model request.
     */
    private var projectId: Long = -1L//上一页传来的工程id

    /**
     * Given to every MethodUtil error dialog and cleared in onDestroy, so pending error-dialog
     * callbacks cannot run after the activity is gone.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has none; it is used by the success dialog and cleared in onDestroy.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {}
    //endregion --------------------------------------------end--------------------------------------------------





    //region +++++++++++++++++++++++++++++++++++++++++++++系统方法+++++++++++++++++++++++++++++++++++++++++++++++
    lateinit var binding: ActivityTelSysConfigBinding
    internal val viewModel : TelSysConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelSysConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the first request so list-update events are received for the whole
        // lifetime; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this)
        intent.getLongExtra(PROJECT_ID, -1L).apply {
            projectId = this
        }
        // initView must run before initObserver, because observers can fire as soon as they become
        // active and they use the lateinit dialogs and adaptor created here.
        initView()
        initObserver()
        viewModel.requestTelList(projectId)
    }


    override fun onDestroy() {
        // Both lateinit dialogs are always set by initView during onCreate, so dismissing them
        // here cannot hit an uninitialized property.
        progressBarDialog.dismiss()
        distributeProgressBar.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    //endregion --------------------------------------------end--------------------------------------------------




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(carrier: CreateTelExEventBusCarrier) {
        // Only the UPDATE_TEL_EX_LIST event reloads the list for the current project; any other
        // event string is ignored.
        when(carrier.event){
            "UPDATE_TEL_EX_LIST"->{
                //刷新电话分机列表
                viewModel.requestTelList(projectId)
            }
        }
    }




    private fun initView(){
        distributeProgressBar = ProgressBarDialog2(
            this,
            R.style.normalDialog,
            getString(R.string.sending)
        )
        progressBarDialog = ProgressBarDialog(
            this,
            R.style.translucentBgDialog
        )
        binding.back.setOnClickListener {
            finish()
        }
        // Two columns with vertical scrolling, so items fill rows left to right.
        binding.list.layoutManager = GridLayoutManager(this, 2).apply {
            this.orientation = GridLayoutManager.VERTICAL
        }
        // The adaptor keeps no check state of its own: each checkbox change is forwarded with its
        // position to the view model, and the displayed list comes back through
        // telListForObserver.
        adaptor = TelExDataAdaptor { position: Int, value: Boolean ->
            viewModel.setItemCheck(
                position,
                value
            )
        }.apply {
            binding.list.adapter = this
        }
        binding.selectAllCheckbox.setOnClickListener {
            // The checkbox state is flipped by hand, and the new value is then applied to every
            // item through the view model.
            binding.selectAllCheckbox.check = !binding.selectAllCheckbox.check
            viewModel.setAllTelExCheck(binding.selectAllCheckbox.check)
        }

        binding.add.setOnClickListener {
            Intent(this, CreateTelExActivity::class.java).let {
                it.putExtra(PROJECT_ID, projectId)
                startActivity(it)
            }
        }

        binding.delete.setOnClickListener {
            // Inside apply, this is the list of checked items, so the activity has to be written
            // as this@TelSysConfigActivity.
            viewModel.getAllTelExChecked().apply{
                // With nothing checked, a toast is shown instead of the confirmation dialog, so
                // deleteTelExs is never called with an empty list.
                if(isNotEmpty()){
                    ConfirmDialog(
                        this@TelSysConfigActivity,
                        R.style.normalDialog,
                        R.drawable.yellow_alert,
                        getString(R.string.delete_prompt_title)
                    ) {
                        viewModel.deleteTelExs(this)
                    }.show()
                }else{
                    MethodUtil.showCenterToastDialogShort(this@TelSysConfigActivity, R.string.none_selected)
                }


            }
        }

        binding.distribute.setOnClickListener {
            // The outcome arrives only through the distributeProgressBar, distributeSuc and
            // distributeErr observers.
            viewModel.prjDistributeConfig(projectId)
        }


    }



    private fun initObserver() {
        viewModel.isShowProgressBar.observe(this) {
            // Comparing with true treats a null value as hide.
            if (it == true) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }
        viewModel.distributeProgressBar.observe(this) {
            if (it == true) {
                distributeProgressBar.show()
            } else {
                distributeProgressBar.dismiss()
            }
        }
        viewModel.telListForObserver.observe(this) {
            if (it == null) return@observe
            // notifyDataSetChanged forces a full rebind on top of submitList.
            adaptor.submitList(it)
            adaptor.notifyDataSetChanged()
            // For example, five items give the label text followed by "(5)".
            binding.totalNumber.text = getString(R.string.all_telephone_extensions)+ "("+it.size+")"
        }
        viewModel.requestTelListErr.observe(this) {
            if (it == null) return@observe
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed), it, this, errHandler)
        }
        viewModel.deleteTelExSuccess.observe(this){
            // Any non-negative value counts as success: select-all is unchecked, the list is
            // reloaded, and then the view model is asked to reset the flag.
            if(it >= 0){
                binding.selectAllCheckbox.check = false
                viewModel.requestTelList(projectId)
                viewModel.resetDeleteTelExSuccess()
            }
        }
        viewModel.deleteTelExErr.observe(this) {
            if (it == null) return@observe
            // An authentication problem overrides every other error field and restarts the app
            // instead of showing a dialog.
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            // An exception-type error comes before the plain-error fields and returns, so only one
            // dialog is shown for it.
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.delete_failed),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d(TAG, "删除电话失败"  + it.exceptionDataErrDetail )

                }
                return@observe
            }

            // These two checks do not exclude each other: when both fields are set, the message
            // dialog dismisses and replaces the resource-string dialog.
            if(it.normalErrStrResId != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    (getString(R.string.failed_reason)) + getString(it.normalErrStrResId!!),
                    errHandler
                )

            }
            if(it.normalErrMessage != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.delete_failed),
                    (getString(R.string.failed_reason)) + it.normalErrMessage,
                    errHandler
                )

            }

        }

        viewModel.distributeProgressBar.observe(this) {
            if (it == true) {
                distributeProgressBar.show()
            } else {
                distributeProgressBar.dismiss()
            }
        }
        viewModel.distributeSuc.observe(this) {
            // Any non-negative value counts as success; the success dialog's callback closes this
            // screen, and sucDialog is kept so onDestroy can dismiss it.
            if (it >= 0) {
                sucDialog = MethodUtil.showSucCenterToastDialog(this, R.string.distribute_suc, handler) {
                    finish()
                }
            }
        }

        viewModel.distributeErr.observe(this) {
            if (it == null) return@observe
            // As with deletion, an authentication failure restarts the app before any other field
            // is looked at.
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this,
                    getString(R.string.distribute_fail),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) {
                    Log.d("RoomCtrlConfig", "提交失败"  + it.exceptionDataErrDetail )

                }
                return@observe
            }

            // The three plain-error checks run in order (code, string resource, message), and each
            // later match replaces the earlier dialog, so the last field that is set decides the
            // text shown.
            if(it.normalErrCode != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.distribute_fail),
                    (getString(R.string.failed_reason)) +
                            MethodUtil.parseDistributeErrorCode(this, it.normalErrCode),
                    errHandler
                )

            }
            if(it.normalErrStrResId != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.distribute_fail),
                    (getString(R.string.failed_reason)) +
                            getString(it.normalErrStrResId!!),
                    errHandler
                )

            }
            if(it.normalErrMessage != null){
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.distribute_fail),
                    (getString(R.string.failed_reason)) +
                            it.normalErrMessage,
                    errHandler
                )

            }



        }
    }



    companion object {
        const val TAG = "TelSysConfigActivity"
        /**
         * The same key is used to read this screen's starting extra and to pass the project id to
         * the screen that adds extensions.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
}
