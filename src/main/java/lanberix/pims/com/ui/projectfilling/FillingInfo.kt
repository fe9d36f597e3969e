/*
 * Shows one filing record and lets the user delete it while it is still pending. The activity
 * reads an id from its launching intent, asks FillingInfoViewModel to load the detail, and renders
 * whatever that view model's LiveData publishes: the loading flag, the record, errors and the
 * delete outcome. After a successful delete it posts a refresh event on the default EventBus and
 * closes itself. The error dialog and its handler are kept in fields so onDestroy can tear them
 * down.
 */
package lanberix.pims.com.ui.projectfilling

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Fillinglist
import lanberix.pims.com.databinding.ToolsFillingInfoBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class FillingInfo : AppCompatActivity() {
    companion object {
        const val ID = "FillingID"
    }

    private val viewModel: FillingInfoViewModel by viewModels()
    lateinit var binding: ToolsFillingInfoBinding
    private lateinit var progressBarDialog: ProgressBarDialog
    /**
     * Stays -1 when the intent carries no id, and onCreate then skips loading the detail.
     */
    private var Id: Int = -1
    private var errDialog: Dialog? = null
    /**
     * Main-looper handler handed to the error dialog helper; onDestroy clears anything still
     * queued on it.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolsFillingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Id = intent.getIntExtra(ID, -1)
        if (Id >= 0) {
        viewModel.requestFillingDetail(Id)
            }

        initView()
        // Observers are attached after the request starts; LiveData hands each new observer the
        // latest value, so a result that arrives early is still rendered.
        ininitView()
    }

    override fun onDestroy() {
        // Queued messages are removed and the dialog dismissed before super, so neither outlives
        // the activity window.
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener { finish() }
        binding.delete.setOnClickListener {
            viewModel.requestDeleteFilling(Id)
        }
    }

    //渲染视图
    private fun ininitView() {
        viewModel.isShowProgressBar.observe(this) { isShow: Boolean? ->
            if (isShow == true) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.INVISIBLE
            }
        }
        viewModel.fillinglist.observe(this) { fillinglist: Fillinglist ->
            binding.prjName.text = fillinglist.PROJECT_NAME
            binding.contractNumber.text = fillinglist.CONTRACT_NO
            binding.salesman.text = fillinglist.HANDLE_BY_NAME
            binding.fillingTime.text = fillinglist.HANDLE_TIME
            binding.prjAddr.text = fillinglist.PROBLEM_DESCRIPTION
            // Status 1 shows the filed badge and the BOM detail and hides the button row that
            // holds delete; any other status shows the pending badge and keeps the buttons
            // visible.
            if(fillinglist.STATUS==1) {
                binding.registered.setBackgroundResource(R.drawable.dev_item_online)
                binding.registered.setTextColor(ContextCompat.getColor(this, R.color.dev_online_text))
                binding.registered.setText(R.string.filing)
                binding.purchasingList.text = fillinglist.BOM_DETAIL
                binding.ButtonLayout.visibility = View.GONE
            }
            else {
                binding.registered.setBackgroundResource(R.drawable.dev_item_offline)
                binding.registered.setTextColor(ContextCompat.getColor(this, R.color.dev_offline_text))
                binding.registered.setText(R.string.pending_filing)
                binding.ButtonLayout.visibility = View.VISIBLE
            }
        }
        // Detail and delete failures both arrive here.
        viewModel.getFillingDetailErr.observe(this) {
            // A null value carries no error, so no dialog is shown.
            if (it == null) return@observe
            // Dismissing the previous dialog first keeps repeated errors from stacking dialogs.
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.failed), it, this, errHandler)
        }
        viewModel.success.observe(this) { success: Int ->
            if (success >= 0)
                MethodUtil.showSucCenterToastDialogShort(this, R.string.delete_suc) {
                    // Subscribers receive REFRESH_INTERFACE, and the activity finishes only inside
                    // the toast callback.
                    val carrier = FillingBusCarrier()
                    carrier.event = "REFRESH_INTERFACE"
                    EventBus.getDefault().post(carrier)
                    finish()
                }
        }
    }

}
