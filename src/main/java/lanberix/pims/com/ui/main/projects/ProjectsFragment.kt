/*
 * Shows the signed-in user's projects as a paged list and routes each row action (open, rename,
 * custody, transfer, delete, add device) to dialogs, other activities or the view model. Setup
 * runs in a fixed order: onCreateView registers with EventBus and inflates, then onViewCreated
 * builds views before attaching observers, and onDestroyView undoes both. Row callbacks store the
 * chosen project in prjIdToBeEdit and serverNumberForPrjToBeEdit, and later observers and scan
 * results read those fields. The scan path runs from the CAMERA permission request to the scanner,
 * then parseScanResult, and ends on the theDevScanSucResult observer.
 */
package lanberix.pims.com.ui.main.projects

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ExceptionDataErrType
import lanberix.pims.com.databinding.FragmentProjectsBinding
import lanberix.pims.com.ui.create.project.CreateProjectByEngineerContractorActivity
import lanberix.pims.com.ui.message.MessageActivity
import lanberix.pims.com.ui.project.manager.DialogAddDevice
import lanberix.pims.com.ui.project.manager.ProjectManagerActivity
import lanberix.pims.com.ui.project.manager.add.device.AddDevByScanActivity
import lanberix.pims.com.ui.search.SearchActivity
import lanberix.pims.com.ui.view.CheckBoxListDialog
import lanberix.pims.com.ui.view.CheckBoxListItemData
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.EditDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.ProjectStatusUtil

class ProjectsFragment : Fragment() {
    private var _binding: FragmentProjectsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if binding is read before onCreateView has set
     * _binding.
     */
    internal val binding get() = checkNotNull(_binding)

    internal val viewModel: ProjectsViewModel by viewModels { ProjectsViewModel.Factory }

    /** 我创建的的项目列表 */
    private var projectICreatedListAdaptor: ProjectListAdaptor? = null

    /** 我托管的项目列表 */
    private var projectIHostingListAdaptor: ProjectListAdaptor? = null

    /**
     * Each dialog field holds the latest dialog of its kind, so a new one can dismiss the old one
     * first and onDestroyView can close whatever is still open.
     */
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none. Success and toast dialogs are given this handler, and onDestroyView clears it.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    // scan qr
    val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            // With no contents, a null original intent means the user backed out, while the
            // MISSING_CAMERA_PERMISSION extra means the scanner could not open the camera; only
            // the second case shows a toast.
            val originalIntent = result.originalIntent
            if (originalIntent == null) {
                Log.d(TAG, "Cancelled scan")
            } else if (originalIntent.hasExtra(Intents.Scan.MISSING_CAMERA_PERMISSION)) {
                Log.d(TAG, "Cancelled scan due to missing camera permission")
                Toast.makeText(context, "没有相机权限", Toast.LENGTH_LONG).show()
            }
        } else {
            Log.d(TAG, "扫码后的结果 " + result.contents)
            // Only non-empty scan text reaches the view model; cancelled scans stop here.
            viewModel.parseScanResult(result.contents)
        }
    }

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches CREATED. The scanner opens only when CAMERA is granted; a denial
     * just shows a toast.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            Toast.makeText(context, R.string.permission_is_denied, Toast.LENGTH_LONG).show()
        } else {
            barcodeLauncher.launch(ScanOptions())
        }
    }
    /**
     * Logs every entry in the result map and shows one toast per denied permission, so two denials
     * show two toasts.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        permissions.entries.forEach {
            Log.d(TAG, "permission " + it.key + " = " + it.value)
            if (!it.value) {
                Toast.makeText(context, R.string.permission_is_denied, Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Created in initView; shown and hidden by the progressDialogIsShow observer and dismissed in
     * onDestroyView.
     */
    private lateinit var progressBarDialog: ProgressBarDialog


    /**
     * Given to the error-dialog helpers in MethodUtil, apart from the success and toast handler,
     * and cleared in onDestroyView.
     */
    private val errHandler: Handler = object : Handler(Looper.getMainLooper()) {}


    /**
     * Kept as a field so handleMessage can scroll the list back to the first row.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Created in initProjects; the EventBus handler, the success dialogs and the filter dialog all
     * call refresh on it.
     */
    lateinit var projectsListAdaptor: ProjectsPagingAdaptor


    /** prj id prj 列表数据上的ID */
    var prjIdToBeEdit: Long = -1

    /** project manager 服务器数量 */
    private var serverNumberForPrjToBeEdit = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "")

        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so this pairing matters when the view is destroyed and rebuilt while
        // the fragment lives.
        EventBus.getDefault().register(this)
        _binding = FragmentProjectsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // initView must run first, because the observers and paging collectors in initObserver use
        // projectsListAdaptor and progressBarDialog, which initView creates.
        initView()
        initObserver()

        // 等待tab_layout初始化完成
        handler.post {
            // The select runs only after onViewCreated has returned. Selecting fires the listener
            // from initTabs, which reads the tab view's width and height for the animation pivot.
            binding.projectListTab.getTabAt(0)?.select()
        }

    }

    /**
     * Dialogs are dismissed and pending handler callbacks dropped before the view goes, so nothing
     * queued later touches the released layout. EventBus is unregistered so handleMessage can no
     * longer reach binding.
     */
    override fun onDestroyView() {
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN thread mode makes the handler run on the UI thread, which it needs because it touches
     * the adapter and RecyclerView. Null and unknown event strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: PrjListFragmentEventBusCarrier) {
        val event = carrier.event
        if (event != null)
            when (event) {
                "UPDATE_PRJ_LIST" -> {
                    projectsListAdaptor.refresh()
                }

                "UPDATE_PRJ_LIST_AND_SCROLL_TOP" -> {
                    // refresh only starts a reload. The scroll is posted to the RecyclerView's
                    // queue so it runs after the current message rather than inside this call.
                    projectsListAdaptor.refresh()
                    binding.projects.postDelayed({
                        linearLayoutManager.scrollToPositionWithOffset(0, 0)
                    }, 0)
                }

                "LIST_SCROLL_TO_TOP" -> {
                    binding.projects.postDelayed({
                        linearLayoutManager.scrollToPositionWithOffset(0, 0)
                    }, 0)
                }
            }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun initObserver() {

        val gotProjectsObservern = { result: ProjectData ->
        }

        viewModel.projectListICreated.observe(viewLifecycleOwner, gotProjectsObservern)
        viewModel.projectListIHosting.observe(viewLifecycleOwner, gotProjectsObservern)

        // Drives the modal progress dialog, as opposed to the inline spinner handled by the next
        // observer.
        viewModel.progressDialogIsShow.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        // Showing the spinner hides the empty-list tip. Hiding it leaves the tip alone, and other
        // observers decide whether the tip comes back.
        viewModel.progressIsShow.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.loading.visibility = View.VISIBLE
                binding.projectsEmptyListTip.visibility = View.INVISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        // Checks run in a set order: an invalid login restarts the app, an exception type fills
        // errTip, and only if neither is set does the server error code fill it. The retry button
        // appears in the last two cases, for example on networkErr, which shows the network_err
        // text.
        viewModel.requestProjectsResult.observe(viewLifecycleOwner) { errType ->
            if (errType == null) return@observe
            if (errType.authenticationValid != null) {
                val context = requireContext()
                MethodUtil.restartApp(context)
                return@observe
            }
            if (errType.exceptionDataErrType != null) {
                handleExceptionError(errType.exceptionDataErrType!!)
                showReTryBtn()
                return@observe
            }
            if (errType.normalErrCode != null) {
                handleNormalErrCode(errType.normalErrCode!!)
                showReTryBtn()
            }

        }
        // A null value is skipped. An empty list shows the empty tip and a non-empty one hides it;
        // the rows themselves come from the paging flow below.
        viewModel.projects.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            if (result.isEmpty()) {
                binding.projectsEmptyListTip.visibility = View.VISIBLE
            } else {
                binding.projectsEmptyListTip.visibility = View.INVISIBLE
                Log.d(TAG, "projectsListAdaptor.submitList(result)")
            }

        }

        // Checks run in order: auth restart, then exception dialog, then the two plain messages.
        // If both normalErrStrResId and normalErrMessage are set, the second dialog dismisses the
        // first, so the message text is the one left showing.
        viewModel.renamePrjErr.observe(viewLifecycleOwner) { err ->
            if (err == null) {
                return@observe
            }
            if (err.authenticationValid != null) {
                val context = requireContext()
                MethodUtil.restartApp(context)
                return@observe
            }
            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    requireContext(),
                    getString(R.string.failed),
                    err.exceptionDataErrType!!,
                    err.exceptionDataErrDetail,
                    errHandler
                ) { Log.d(TAG, "err = $err") }
                return@observe
            }
            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + getString(err.normalErrStrResId!!),
                    errHandler
                )
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + err.normalErrMessage,
                    errHandler
                )
            }
        }


        // A negative code means nothing to handle. Otherwise the success dialog's callback
        // refreshes the list, and the value is reset right away because LiveData redelivers its
        // latest value to each new observer, for example after the view is recreated.
        viewModel.renamePrjSuc.observe(viewLifecycleOwner) { resultCode ->
            if (resultCode >= 0) {
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    requireContext(), R.string.success, handler
                ) { projectsListAdaptor.refresh() }
                viewModel.resetRenameSuc()
            }
        }
        // Each account becomes a checkbox, checked when CHECKED equals 1. On confirm, only the
        // first value of each returned pair is sent, together with whatever prjIdToBeEdit holds at
        // that moment; onProjectSelected set it before the request.
        viewModel.prjSubAccountList.observe(viewLifecycleOwner) { listData ->
            if (listData == null) return@observe
            val dialog = CheckBoxListDialog(
                requireContext(),
                R.style.BottomSheetDialog,
                getString(R.string.project_custody),
                listData.map {
                    CheckBoxListItemData(it.ID, it.ACCOUNT, it.CHECKED == 1)
                }
            ) { viewModel.updatePrjSubAccount(prjIdToBeEdit, it.map { pair -> pair.first }) }
            dialog.show()
        }
        // Replaces any open toast dialog before showing the new one, then resets the value so it
        // is not shown again.
        viewModel.updatePrjSubAccountSuc.observe(viewLifecycleOwner) {
            if (it >= 0) {
                toastDialog?.dismiss()
                toastDialog = MethodUtil.showCenterToastDialogShort(
                    requireContext(), R.string.submit_successfully, handler
                )
                viewModel.resetUpdatePrjSubAccountSuc()
            }
        }
        // Follows the same order as the rename error observer, but uses the submit_fail title
        // because it reports custody updates.
        viewModel.updatePrjSubAccountErr.observe(viewLifecycleOwner) { err ->
            if (err == null) {
                return@observe
            }
            if (err.authenticationValid != null) {
                val context = requireContext()
                MethodUtil.restartApp(context)
                return@observe
            }
            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    requireContext(),
                    getString(R.string.submit_fail),
                    err.exceptionDataErrType!!,
                    err.exceptionDataErrDetail,
                    errHandler
                ) { Log.d(TAG, "err = $err") }
                return@observe
            }
            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + getString(err.normalErrStrResId!!),
                    errHandler
                )
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.submit_fail),
                    getString(R.string.failed_reason) + err.normalErrMessage,
                    errHandler
                )
            }
        }

        // Same error order as above, for changing the project contractor; the generic failed title
        // is used.
        viewModel.changePrjContractor.observe(viewLifecycleOwner) { err ->
            if (err == null) return@observe
            if (err.authenticationValid != null) {
                val context = requireContext()
                MethodUtil.restartApp(context)
                return@observe
            }
            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    requireContext(),
                    getString(R.string.failed),
                    err.exceptionDataErrType!!,
                    err.exceptionDataErrDetail,
                    errHandler
                ) { Log.d(TAG, "err = $err") }
                return@observe
            }
            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + getString(err.normalErrStrResId!!),
                    errHandler
                )
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + err.normalErrMessage,
                    errHandler
                )
            }
        }

        // Like the rename success path: show the success dialog, refresh the list once it
        // finishes, then reset.
        viewModel.changePrjContractorSuc.observe(viewLifecycleOwner) {
            if (it >= 0) {
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    requireContext(), R.string.success, handler
                ) { projectsListAdaptor.refresh() }
                viewModel.resetChangePrjContractorSuc()
            }
        }

        // The value is copied into err so the log callback still has it; otherwise this follows
        // the same auth, exception, message order as the other error observers.
        viewModel.deletePrjErr.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.authenticationValid != null) {
                MethodUtil.restartApp(requireContext())
                return@observe
            }

            if (it.exceptionDataErrType != null) {
                val err = it
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    requireContext(),
                    getString(R.string.failed),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) { Log.d(TAG, "err = $err") }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }

        // After a delete succeeds, the success dialog's callback refreshes the list so the removed
        // row disappears.
        viewModel.deletePrjSuc.observe(viewLifecycleOwner) {
            if (it >= 0) {
                sucDialog = MethodUtil.showSucCenterToastDialog(
                    requireContext(), R.string.success, handler
                ) { projectsListAdaptor.refresh() }
                viewModel.resetDeletePrjSuc()
            }
        }
        // Unlike the other error observers, this one checks no value. Any emission, including the
        // first delivery to a new observer, shows the recognition-failed dialog.
        viewModel.modelRecognitionFailed.observe(viewLifecycleOwner) {
            errDialog?.dismiss()
            errDialog = MethodUtil.showErrPromptDialog(
                requireContext(),
                getString(R.string.recognition_failed),
                getString(R.string.failed_reason) + getString(R.string.model_recognition_failed),
                errHandler
            )
        }

        // Errors from looking up a device type by model use the get_dev_type_failed title, with
        // the same handling order as the other error observers.
        viewModel.devTypeGetByModelRequestErr.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (it.authenticationValid != null) {
                MethodUtil.restartApp(requireContext())
                return@observe
            }

            if (it.exceptionDataErrType != null) {
                val err = it
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    requireContext(),
                    getString(R.string.get_dev_type_failed),
                    it.exceptionDataErrType!!,
                    it.exceptionDataErrDetail,
                    errHandler
                ) { Log.d(TAG, "err = $err") }
                return@observe
            }
            if (it.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.get_dev_type_failed),
                    getString(R.string.failed_reason) + getString(it.normalErrStrResId!!),
                    errHandler
                )
            }
            if (it.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(
                    requireContext(),
                    getString(R.string.get_dev_type_failed),
                    getString(R.string.failed_reason) + it.normalErrMessage,
                    errHandler
                )
            }
        }
        // Both branches pass the same four extras under PROJECT_ID, DEVICE_TYPE, DEVICE_MODE and
        // DEVICE_SN. A device of type FUSION_SERVER is always let through; any other type needs
        // the project to have a server.
        viewModel.theDevScanSucResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            Log.d(TAG, "theDevScanSucResult = $it")

            if (it.devType == "FUSION_SERVER") {
                val statusToAdd = Intent(requireContext(), AddDevByScanActivity::class.java)
                statusToAdd.putExtra("PROJECT_ID", prjIdToBeEdit)
                statusToAdd.putExtra("DEVICE_TYPE", it.devType)
                statusToAdd.putExtra("DEVICE_MODE", it.devModel)
                statusToAdd.putExtra("DEVICE_SN", it.sn)
                startActivity(statusToAdd)
            } else {

                // 非服务器设备需要项目中已有服务器
                if (serverNumberForPrjToBeEdit <= 0) {
                    toastDialog?.dismiss()
                    toastDialog = MethodUtil.showCenterToastDialogShort(
                        requireContext(), R.string.please_add_the_server_first, handler
                    )
                    return@observe
                }
                val statusToAdd = Intent(requireContext(), AddDevByScanActivity::class.java)
                statusToAdd.putExtra("PROJECT_ID", prjIdToBeEdit)
                statusToAdd.putExtra("DEVICE_TYPE", it.devType)
                statusToAdd.putExtra("DEVICE_MODE", it.devModel)
                statusToAdd.putExtra("DEVICE_SN", it.sn)
                startActivity(statusToAdd)
            }


        }


        // Collected in the view lifecycle's scope so collection stops with the view. collectLatest
        // cancels an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pager.flow.collectLatest {
                projectsListAdaptor.submitData(it)
            }


        }

        // 添加列表状态监听器
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh load state moves the spinner: Loading shows it, while Error and
            // NotLoading hide it. Append and prepend states are not checked here.
            projectsListAdaptor.loadStateFlow.collectLatest { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        Log.d(TAG, "Loading")
                        binding.loading.visibility = View.VISIBLE
                    }

                    is LoadState.Error -> {
                        Log.d(TAG, "Error")
                        binding.loading.visibility = View.INVISIBLE
                    }

                    is LoadState.NotLoading -> {
                        Log.d(TAG, "NotLoading")
                        binding.loading.visibility = View.INVISIBLE
                    }
                }
                // Shows the error tip (or restarts on a 401) and the empty-list tip.
                projectsFragmentInitObserver20Inner1(this@ProjectsFragment, loadStates)
            }
        }


    }

    /**
     * Tabs are set up first, then the list and adapter, and only then is progressBarDialog
     * created, since initObserver needs all three once this returns.
     */
    private fun initView() {

        initTabs()
        initProjectList()
        progressBarDialog = ProgressBarDialog(requireContext(), R.style.translucentBgDialog)
        binding.messageIcon.setOnClickListener {
            startActivity(Intent(requireContext(), MessageActivity::class.java))
        }
        // Retry clears the error text and restarts the whole app rather than asking for the list
        // again.
        binding.retry.setOnClickListener {
            binding.errTip.text = ""
            val context = requireContext()
            MethodUtil.restartApp(context)
        }


        binding.toSearchPage.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        binding.createProject.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), CreateProjectByEngineerContractorActivity::class.java
                )
            )
        }
        binding.createPrjBtn.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), CreateProjectByEngineerContractorActivity::class.java
                )
            )
        }
        binding.filterText.setOnClickListener {
            // The options list begins with (-1, All), followed by one entry per status with its
            // text resource. Choosing All gives -1, which clears the filter to null; any other key
            // becomes PrjFilter(key). The refresh then reloads pages under the new filter. The !!
            // throws if a status has no textResId.
            CommonListDialog(
                requireContext(),
                R.style.BottomSheetDialog,
                getString(R.string.pls_select_prj_status),
                listOf(Pair(-1, getString(R.string.all))) + ProjectStatusUtil.projectStatusMap.map { Pair(it.key, getString(it.value.textResId!!)) }
            ) { state, _ ->
                viewModel.prjFilter = if (state < 0) null else PrjFilter(state)
                projectsListAdaptor.refresh()
            }.show()
        }

    }

    private fun initTabs() {
        // The listener is added before the tabs so it is already in place when they are added and
        // selected.
        binding.projectListTab.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                Log.d(TAG, "onTabSelected")
                // The !! throws if a null tab or a tab without a view arrives. The selected tab
                // grows from 1 to 1.2 around its centre over 300 ms, and fillAfter keeps it
                // enlarged until onTabUnselected clears the animation.
                val v = tab?.view!!
                val pivotXValue = v.width / 2f
                val pivotYValue = v.height / 2f
                val scaleAnimation =
                    ScaleAnimation(1f, 1.2f, 1f, 1.2f, pivotXValue, pivotYValue).apply {
                        duration = 300
                        fillAfter = true
                    }
                v.clearAnimation() // 清除之前的动画
                v.startAnimation(scaleAnimation)
                // The id passed here is the view-model constant given to each tab below.
                tabClick(tab.id)
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.view?.clearAnimation()
            }

            // Reselecting replays the grow animation without calling tabClick.
            override fun onTabReselected(tab: Tab?) {
                Log.d(TAG, "onTabReselected")
                val v = tab?.view!!
                val pivotXValue = v.width / 2f
                val pivotYValue = v.height / 2f
                val scaleAnimation =
                    ScaleAnimation(1f, 1.2f, 1f, 1.2f, pivotXValue, pivotYValue).apply {
                        duration = 300
                        fillAfter = true
                    }
                v.clearAnimation() // 清除之前的动画
                v.startAnimation(scaleAnimation)

            }

        })
        // Each tab gets its ProjectsViewModel id so the listener can tell the two tabs apart by id
        // rather than by position.
        binding.projectListTab.addTab(binding.projectListTab.newTab().also {
            it.id = ProjectsViewModel.I_CREATED_TAB_ID
            it.setText(R.string.i_created)

        })
        binding.projectListTab.addTab(binding.projectListTab.newTab().also {
            it.setText(R.string.i_am_hosting)
            it.id = ProjectsViewModel.I_HOSTING_TAB_ID
        })
    }

    private fun tabClick(tabId: Int) {
    }

    private fun showReTryBtn() {
        binding.retry.visibility = View.VISIBLE
    }

    /**
     * Maps each known exception type to its own errTip text; any other type falls back to
     * unknown_fail.
     */
    private fun handleExceptionError(it: ExceptionDataErrType) {
        when (it) {
            ExceptionDataErrType.networkErr -> {
                binding.errTip.text = getString(R.string.network_err)
            }

            ExceptionDataErrType.serverrErr -> {
                binding.errTip.text = getString(R.string.server_err)
            }

            ExceptionDataErrType.jsonParseErr -> {
                binding.errTip.text = getString(R.string.data_parse_error)
            }

            ExceptionDataErrType.nodataErr -> {
                binding.errTip.text = getString(R.string.no_data)
            }

            else -> {
                binding.errTip.text = getString(R.string.unknown_fail)
            }
        }
    }

    /**
     * Maps server error code strings to messages; for example "uid-not-null" shows uid_not_null,
     * and any code without a match shows unknown_fail.
     */
    private fun handleNormalErrCode(errCode: String) {
        when (errCode) {

            "user-info-error" -> {
                binding.errTip.text = getString(R.string.user_info_error)
            }

            "role-info-error" -> {
                binding.errTip.text = getString(R.string.role_info_error)
            }

            "uid-not-null" -> {
                binding.errTip.text = getString(R.string.uid_not_null)
            }

            else -> {
                binding.errTip.text = getString(R.string.unknown_fail)
            }
        }
    }

    private fun initProjectList() {
        initProjects()
    }

    private fun initProjects() {
        // A null prjDate is put as a null extra, which the reader's getLongExtra turns into 0.
        val onItemClick = { data: ProjectItemData ->
            val projectId = data.ID
            val statusToAdd = Intent(requireContext(), ProjectManagerActivity::class.java)
            statusToAdd.putExtra("PROJECT_ID", data.ID)
            statusToAdd.putExtra("PROJECT_NAME", data.NAME)
            statusToAdd.putExtra("START_RUN_TIME", data.prjDate as Serializable?)
            statusToAdd.putExtra("PRJ_INDUSTRY", data.INDUSTRY)
            statusToAdd.putExtra("GROUP_NAME", data.corporateName)
            startActivity(statusToAdd)
        }


        // Saves the row's id and opens an edit dialog filled with the current name. The dialog
        // returns the id and the new name, and both go to renamePrj.
        val onRename = { projectId: Long, name: String ->
            Log.d(TAG, "重命名项目=$projectId")
            prjIdToBeEdit = projectId
            EditDialog(
                requireContext(),
                R.style.normalDialog,
                projectId,
                getString(R.string.prj_name),
                name
            ) { id, newName -> viewModel.renamePrj(id, newName) }.show()
        }

        // The id is stored before the request so the sub-account observer can send the custody
        // update for this project.
        val onProjectSelected = { prjId: Long ->
            prjIdToBeEdit = prjId
            viewModel.requestPrjSubAccountList(prjId)
        }

        // Opens an edit dialog with a phone-number hint and a title made of the transfer label and
        // the project name. The OK text is set after show().
        val onTransfer: (Long, String) -> Unit = { projectId: Long, prjName: String ->
            prjIdToBeEdit = projectId
            EditDialog(
                requireContext(),
                getString(R.string.input_phone_number_tip),
                R.style.normalDialog,
                projectId,
                getString(R.string.transfer) + "\n" + getString(R.string.prj_name) + ":" + prjName,
                3,
                ProjectsFragmentInitProjects4Dialog1(this)
            ).apply {
                show()
                setOkText(getString(R.string.ok))
            }
        }

        // The id sent to deletePrj is the one captured in this lambda, so later changes to
        // prjIdToBeEdit do not change which project is deleted.
        val onDelete = { projectId: Long, prjName: String ->
            prjIdToBeEdit = projectId
            ConfirmDialog(
                requireContext(),
                R.style.normalDialog,
                R.drawable.yellow_alert,
                getString(R.string.confirm_whether_to_delete) + prjName + getString(R.string.project) + "?"
            ) { viewModel.deletePrj(projectId) }.show()
        }
        // Stores this row's server count and id for the theDevScanSucResult observer, which blocks
        // non-server devices when the count is 0 or less.
        val onAddDevice = { projectId: Long, serverNumber: Int ->
            serverNumberForPrjToBeEdit = serverNumber
            prjIdToBeEdit = projectId

            DialogAddDevice(
                requireContext(), R.style.normalDialog,
                ProjectsFragmentInitProjects6Dialog1(this, projectId),
                {
                    // Set again at scan launch, because another row action may have changed
                    // prjIdToBeEdit while the dialog was open. The scan starts once CAMERA is granted.
                    prjIdToBeEdit = projectId
                    requestPermission.launch(Manifest.permission.CAMERA)
                }
            ).show()
        }
        val context = requireContext()
        // The six callbacks are passed in the order the ProjectsPagingAdaptor constructor takes
        // them.
        projectsListAdaptor = ProjectsPagingAdaptor(
            onItemClick,
            onRename,
            onProjectSelected,
            onTransfer,
            onDelete,
            onAddDevice,
            context
        )

        // The RecyclerView uses the same LinearLayoutManager instance that handleMessage later
        // scrolls.
        linearLayoutManager = LinearLayoutManager(context)
        binding.projects.layoutManager = linearLayoutManager
        binding.projects.adapter = projectsListAdaptor

    }


    companion object {
        /**
         * Tag used for every log call in this class.
         */
        const val TAG = "ProjectsFragment"

        fun newInstance() = ProjectsFragment()
    }
}
