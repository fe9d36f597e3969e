/*
 * Shows the devices of one project as tabbed pages. The project id and server serial come from the
 * launching intent, and the project detail is requested at once. When the detail arrives, the
 * screen sets the project name and builds one page per device category. A progress flag from the
 * view model shows or hides a loading dialog. Request errors either restart the app or replace the
 * current error dialog.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayoutMediator

import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityDeviceListBinding
import lanberix.pims.com.ui.main.CollectionAdapter
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

/**
 * 设备管理列表界面
 */
class DeviceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeviceListBinding
    /**
     * Only one error dialog is kept, so each new error dismisses the previous one before showing
     * its own.
     */
    private var errDialog: Dialog? = null
    private lateinit var progressBarDialog: ProgressBarDialog
    private val viewModel: DeviceListActivityViewModel by viewModels()
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Stays -1 when the intent has no id, and is passed on to the request and fragments unchanged.
     */
    private var projectId: Long = -1L
    private var serverSn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        projectId = intent.getLongExtra(PROJECT_ID, -1L)
        serverSn = intent.getStringExtra(SERVER_SN)

        // initView must come first, because it creates progressBarDialog, which the progress
        // observer uses.
        initView()
        initObserver()
        viewModel.requestPrjDetail(projectId)
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        errDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this@DeviceListActivity, R.style.translucentBgDialog)
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun initObserver() {
        viewModel.prjDetail.observe(this@DeviceListActivity) {prjDetail ->
            if(prjDetail == null) return@observe

            if(prjDetail.NAME.isNotEmpty()) {
                binding.prjName.text = prjDetail.NAME
            }

            // The position of each tab is an index into this list, so createFragments must return
            // pages in this same order and no more than five of them.
            val tabTextArr = arrayListOf(
                    getString(R.string.integrated_business_server),
                    getString(R.string.network_device),
                    getString(R.string.room_ctrl_device),
                    getString(R.string.voice_device),
                    getString(R.string.smart_tv)
            )
            val viewPager = binding.viewPager
            // Each new non-null detail builds a fresh adapter and attaches a new
            // TabLayoutMediator.
            val adapter = CollectionAdapter(this@DeviceListActivity, viewModel.createFragments(projectId, prjDetail.NAME, serverSn))
            viewPager.adapter = adapter

            TabLayoutMediator(binding.tabs, viewPager) { tab, position ->
                tab.text = tabTextArr[position]
            }.attach()
        }

        viewModel.isShowProgressBar.observe(this@DeviceListActivity) {isShowProgressBar ->
            if(isShowProgressBar) {
                progressBarDialog.show()
            }else {
                progressBarDialog.dismiss()
            }
        }

        viewModel.requestPrjDetailErr.observe(this@DeviceListActivity) {err ->
            if(err == null) return@observe

            // An invalid login is checked first and ends the handling at once, so no dialog is
            // shown.
            if(err.authenticationValid != null) {
                MethodUtil.restartApp(this)
                return@observe
            }

            // An exception error takes precedence over the normal error fields below.
            if(err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this, getString(R.string.data_get_failed_pls_exit),
                        err.exceptionDataErrType, err.exceptionDataErrDetail, errHandler) {
                    Log.d(TAG, "获取项目详情失败${err.exceptionDataErrDetail}")
                }
                return@observe
            }
            // The resource-id error and the message error are not exclusive. When both are set,
            // the message dialog dismisses this one and stays on screen.
            if(err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.data_get_failed_pls_exit),
                        getString(R.string.failed_reason) + getString(err.normalErrStrResId!!), errHandler)
            }
            if(err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.data_get_failed_pls_exit),
                        getString(R.string.failed_reason) + err.normalErrMessage, errHandler)
            }
        }
    }

    /**
     * Intent extra keys that callers use to pass the project id and server serial.
     */
    companion object {
        const val PROJECT_ID = "PROJECT_ID"
        const val SERVER_SN = "SERVER_SN"
        const val TAG = "DeviceListActivity"
    }
}
