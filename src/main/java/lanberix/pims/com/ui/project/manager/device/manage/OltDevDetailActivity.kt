/*
 * Shows one device's detail screen. It reads a device id and a project id from the launching
 * intent, asks the view model for the device detail and two port-status lists, and draws whatever
 * its LiveData fields emit. A two-tab bar switches between a status container and an operate
 * container. Each operate action takes two steps: a button asks the view model for a list, the
 * observer shows that list in a picker dialog, and the pick starts the upgrade or replace call,
 * whose success or error is observed in turn. Success posts a list-refresh event on EventBus and
 * closes the screen, while errors keep at most one dialog in errDialog.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityOltDevDetailBinding
import lanberix.pims.com.ui.view.CommonListDialog
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class OltDevDetailActivity : AppCompatActivity() {

    companion object {
        const val TAG = "OltDevDetail"
        /**
         * Intent extra keys; the device id is read as an Int and the project id as a Long, each
         * falling back to -1 when the extra is absent.
         */
        const val DEV_ID = "DEV_ID"
        const val PROJECT_ID = "PROJECT_ID"
    }

    private lateinit var binding:ActivityOltDevDetailBinding

    private val viewModel:OltDevDetailViewModel by viewModels()
    private lateinit var progressBarDialog: ProgressBarDialog
    private lateinit var oltPonPortStatusListAdaptor: OltPonPortStatusListAdaptor
    private lateinit var oltUpLinkPortStatusListAdaptor: OltUpLinkPortStatusListAdaptor
    /**
     * Device id from the intent, or -1 when missing; it is passed unchanged to every device
     * request, and being internal it is readable from elsewhere in the module.
     */
    internal var devID = -1
    private var prjId = -1L
    /**
     * Recomputed each time a detail arrives; true only when the detail status equals 1.
     */
    private var isOnline = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOltDevDetailBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        devID = intent.getIntExtra(DEV_ID, -1)
        prjId = intent.getLongExtra(PROJECT_ID, -1L)
        initView()
        initObserver()

        // Three separate requests, all keyed by devID; their results come back through the
        // LiveData fields observed in initObserver.
        viewModel.requestDetail(devID)
        viewModel.getPonPortStatus(devID)
        viewModel.getUpLinkPortStatus(devID)
    }

    /**
     * Built during construction, so it binds to the looper of the thread creating the activity; it
     * is handed to the success toasts, while errHandler always uses the main looper and goes to
     * the error dialogs.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val errHandler = object : Handler(Looper.getMainLooper()) {}
    private var errDialog: Dialog? = null
    private var sucDialog: Dialog? = null
    private var toastDialog: Dialog? = null

    /**
     * Dismisses every dialog and clears both handlers' queues, so nothing posted on them runs
     * after the activity is gone.
     */
    override fun onDestroy() {
        progressBarDialog.dismiss()
        handler.removeCallbacksAndMessages(null)
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        sucDialog?.dismiss()
        toastDialog?.dismiss()

        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener {
            finish()
        }

        // Both port lists use a vertical grid of two columns, each with its own layout manager,
        // since RecyclerView does not let two lists share one.
        val manager = GridLayoutManager(this, 2)
        manager.orientation = LinearLayoutManager.VERTICAL
        oltPonPortStatusListAdaptor= OltPonPortStatusListAdaptor(this)
        binding.ponPortStatusList.layoutManager = manager
        binding.ponPortStatusList.adapter = oltPonPortStatusListAdaptor

        val upLinkManager = GridLayoutManager(this, 2)
        upLinkManager.orientation = LinearLayoutManager.VERTICAL
        oltUpLinkPortStatusListAdaptor= OltUpLinkPortStatusListAdaptor(this)
        binding.upLinkPortStatusList.layoutManager = upLinkManager
        binding.upLinkPortStatusList.adapter = oltUpLinkPortStatusListAdaptor

        initTab()

        binding.upgradeDev.setOnClickListener {
            // Does nothing until the detail observer has filled curDevModel; the fixed string
            // "OLT" is sent together with the model for the package query.
            if (TextUtils.isEmpty(curDevModel)) return@setOnClickListener
            viewModel.getOunOltUpgradePackageList("OLT",curDevModel)
        }

        binding.replaceConfig.setOnClickListener {
            // Sends curDevModel without an emptiness check, so before the detail observer has run
            // the model passed is still the initial value.
            viewModel.getConfigListForReplace(curDevModel)

        }
    }

    /**
     * Product name of the device, written by the detail observer and read by both operate buttons.
     */
    private var curDevModel = ""
    
    /**
     * Holds the selected tab as a TabType ordinal; it starts at status to match the first tab
     * added.
     */
    private var curTabId = OltDevDetailViewModel.TabType.status.ordinal

    private fun initTab() {
        val tab = binding.devTab.newTab()
        // Tab ids are set to the TabType ordinals so the listener can map a tab back to its
        // container by id rather than by position.
        tab.id = OltDevDetailViewModel.TabType.status.ordinal
        tab.setText(R.string.state)
        val operateTab = binding.devTab.newTab()
        operateTab.id = OltDevDetailViewModel.TabType.operate.ordinal
        operateTab.setText(R.string.operate)
        binding.devTab.addTab(tab)
        binding.devTab.addTab(operateTab)
        // The listener is attached only after both tabs are added, so the first tab's initial
        // selection never reaches it and the starting visibility comes from the layout. INVISIBLE
        // rather than GONE keeps the hidden container's space reserved.
        binding.devTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                curTabId = tab!!.id
                if (curTabId == OltDevDetailViewModel.TabType.status.ordinal) {
                    binding.devStatusContainer.visibility = View.VISIBLE
                    binding.operateContainer.visibility = View.INVISIBLE
                } else if (curTabId == OltDevDetailViewModel.TabType.operate.ordinal) {
                    binding.devStatusContainer.visibility = View.INVISIBLE
                    binding.operateContainer.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initObserver() {
        // The progress dialog simply follows the boolean: true shows it, false dismisses it.
        viewModel.progressDialogIsShow.observe(this) { isShow ->
            if (isShow) {
                progressBarDialog.show()
            } else {
                progressBarDialog.dismiss()
            }
        }

        // A null detail is ignored. Besides filling the text fields, this stores product_name for
        // the operate buttons and sets isOnline: status 1 gives the online text and color, and any
        // other value, such as 0 or 2, gives the offline ones.
        viewModel.oltDetail.observe(this){ detail->
            detail?:return@observe

            binding.deviceName.setText(detail.hostname)
            binding.devSnId.setText(detail.sn)
            binding.ipAddress.setText(detail.manage_url)
            binding.devModel.setText(detail.product_name)
            curDevModel = detail.product_name
            binding.macAddress.setText(detail.macaddr)

            val status = detail.status
            if (status == 1) {
                binding.isOnLine.setText(R.string.online)
                binding.isOnLine.setTextColor(ContextCompat.getColor(this,R.color.online_text))
            } else {
                binding.isOnLine.setText(R.string.offline)
                binding.isOnLine.setTextColor(ContextCompat.getColor(this,R.color.off_line_text2))
            }
            isOnline = status == 1
        }

        viewModel.ponPortList.observe(this){ ponPortList->
            ponPortList?:return@observe
            // A null list is skipped, so the rows already shown stay on screen.
            oltPonPortStatusListAdaptor.submitList(ponPortList)
        }

        viewModel.upLinkPortList.observe(this){

            it?:return@observe

            oltUpLinkPortStatusListAdaptor.submitList(it)
        }

        viewModel.upgradePkgToShow.observe(this){ packages->
            packages?:return@observe
            // Each package becomes an (ID, NAME) pair for the picker; picking one opens a
            // confirmation dialog, and only confirming it calls callOltUpgrade with the chosen ID.
            val mList = packages.map { pkg->
                return@map Pair(pkg.ID,pkg.NAME)
            }
            CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.select_version),mList){ upgradePkgId,upgradePkgName->
                ConfirmDialog(this,R.style.normalDialog,R.drawable.yellow_alert,getString(R.string.confirm_to_upgrade)){
                    viewModel.callOltUpgrade(devID,upgradePkgId)
                }.show()
            }.show()
        }

        viewModel.callOltUpgradeSuc.observe(this) {
            // Negative values are skipped, so -1 shows nothing while 0 or higher shows the success
            // toast; its callback posts the device-list refresh event and then closes this screen.
            if (it<0) return@observe
            toastDialog = MethodUtil.showSucCenterToastDialog(this,R.string.success, handler1 = handler){
                val eventCarrier = DevManagerListEventCarrier()
                eventCarrier.event = "UPDATE_NET_WORK_DEV_LIST"
                EventBus.getDefault().post(eventCarrier)
                finish()
            }
        }

        viewModel.callOltUpgradeErr.observe(this) {err->
            err?: return@observe
            if (err.authenticationValid != null) {//鉴权失败
                MethodUtil.restartApp(this)
                return@observe
            }

            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(
                    this, getString(R.string.failed)
                    , err.exceptionDataErrType!!, err.exceptionDataErrDetail,
                    errHandler = errHandler){
                    Log.d("CtrlScreenDetail","替换小威智控屏失败"+err.exceptionDataErrDetail)
                }
                return@observe
            }

            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.failed), getString(R.string.failed_reason) +getString(err.normalErrStrResId!!), errHandler)
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.failed), getString(R.string.failed_reason) + err.normalErrMessage, errHandler)
            }
        }

        viewModel.oltConfigListForReplaceShow.observe(this){ configs->
            configs?:return@observe
            // Each config is labelled with its hostname followed by its sn in parentheses, so
            // hostname A with sn 123 reads "A(123)"; the picked config id and this device's id go
            // to replaceOltConfig.
            val mList = configs.map { cfg->
                return@map Pair(cfg.id,cfg.hostname+"("+cfg.sn+")")
            }
            CommonListDialog(this,R.style.BottomSheetDialog,getString(R.string.select_device),mList){ id,name->
                viewModel.replaceOltConfig(id,devID)
            }.show()
        }

        viewModel.replaceErr.observe(this) {err->
            err?: return@observe

            if (err.authenticationValid != null) {//鉴权失败
                MethodUtil.restartApp(this)
                return@observe
            }

            if (err.exceptionDataErrType != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.handleExceptionError(this,
                    getString(R.string.replace_failed)
                    , err.exceptionDataErrType!!, err.exceptionDataErrDetail,
                    errHandler = errHandler){
                    Log.d("RoomCtrlConfig","替换失败"+err.exceptionDataErrDetail)
                }
                return@observe
            }

            if (err.normalErrCode != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.replace_failed), getString(R.string.failed_reason) +
                        MethodUtil.parseDistributeErrorCode( this, err.normalErrCode), errHandler)
            }

            if (err.normalErrStrResId != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.replace_failed), getString(R.string.failed_reason) +getString(err.normalErrStrResId!!), errHandler)
            }
            if (err.normalErrMessage != null) {
                errDialog?.dismiss()
                errDialog = MethodUtil.showErrPromptDialog(this, getString(R.string.replace_failed), getString(R.string.failed_reason) + err.normalErrMessage, errHandler)
            }
        }

        viewModel.replaceSuc.observe(this) {
            // Follows the upgrade success path, but the toast is stored in sucDialog so that
            // onDestroy can dismiss it.
            if (it<0) return@observe
        sucDialog = MethodUtil.showSucCenterToastDialog(this,
            R.string.replace_suc, handler1 = handler){
            val eventCarrier = DevManagerListEventCarrier()
            eventCarrier.event = "UPDATE_NET_WORK_DEV_LIST"
            EventBus.getDefault().post(eventCarrier)
            finish()
        }
        }

    }
}
