/*
 * Lets the user pick a replacement device for a project and hands the choice back to the screen
 * that opened it. The project id, device type and model come from the launching intent. They
 * decide whether the view model loads bound online fusion servers or OLT devices. LiveData
 * observers drive a progress dialog, an error dialog, empty-result prompts that close the screen,
 * and the list contents. Tapping an item posts an EventBus message with event "SET_NEW_DEV" and
 * the chosen item, then finishes, so the caller has to be subscribed to receive it.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivitySelectNewDevBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.ui.view.WhiteOkPromptDialog
import lanberix.pims.com.util.MethodUtil

class SelectNewDevActivity : AppCompatActivity() {

    private val viewModel: SelectNewDevViewModel by viewModels()
    /**
     * Stays -1 when the intent has no PROJECT_ID extra, and is passed to the requests unchanged.
     */
    private var projectId: Long = -1
    private lateinit var progressBarDialog: ProgressBarDialog
    private var devType: String? = null
    private var devModel: String? = null

    private lateinit var adaptor: DevAdapter
    private lateinit var binding: ActivitySelectNewDevBinding
    private var errDialog: Dialog? = null
    /**
     * Main-thread handler passed to MethodUtil.handlerErrDialog; onDestroy clears its pending
     * messages.
     */
    private val errHandler = object : Handler(Looper.getMainLooper()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectNewDevBinding.inflate(layoutInflater)
        setContentView(binding.root)
        projectId = intent.getLongExtra(PROJECT_ID, -1)
        devType = intent.getStringExtra(DEV_TYPE)
        devModel = intent.getStringExtra(DEV_MODE)
        // initView must run first because the observers use the progress dialog and adapter it
        // creates.
        initView()
        initObserver()
    }

    override fun onDestroy() {
        // Dialogs are dismissed and queued handler work is cleared before super.onDestroy, so
        // nothing is left tied to the closing window.
        progressBarDialog.dismiss()
        errHandler.removeCallbacksAndMessages(null)
        errDialog?.dismiss()
        super.onDestroy()
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)
        // Swallow the back key release so the progress dialog cannot be cancelled
        progressBarDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener event.action == KeyEvent.ACTION_UP
            }
            return@setOnKeyListener false
        }

        binding.back.setOnClickListener {
            finish()
        }

        // Any other devType, including null, starts no request, so the list stays empty and no
        // prompt appears.
        if (devType == "FUSION_SERVER") {
            viewModel.requestMainServerBound(projectId)
        } else if (devType == "OLT") {
            // An OLT launch needs the DEV_MODE extra, because devModel!! throws when it is null.
            viewModel.requestOltDev(projectId, devModel!!)
        }

        // The click callback receives the DevItemData of the tapped row.
        adaptor = DevAdapter(this) {
            val message = EvenBusCarrier().apply {
                this.event = "SET_NEW_DEV"
                this.devItemData = it
            }
            EventBus.getDefault().post(message)
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.devList.layoutManager = layoutManager
        binding.devList.adapter = adaptor
    }

    private fun initObserver() {
        viewModel.isShowProgressBar().observe(this) {
            if (it) progressBarDialog.show()
            else progressBarDialog.dismiss()
        }
        viewModel.requestDevErr.observe(this) {
            if (it == null) return@observe
            // The previous error dialog is closed first, so only one error dialog is shown at a
            // time.
            errDialog?.dismiss()
            errDialog = MethodUtil.handlerErrDialog(getString(R.string.data_get_failed), it, this, errHandler)
        }
        viewModel.noDevBound.observe(this) {
            // Any value of zero or more shows the prompt, and its OK closes the screen; a negative
            // value shows nothing.
            if (it!! >= 0) {
                WhiteOkPromptDialog(
                    this,
                    R.style.translucentBgDialog,
                    R.drawable.yellow_alert,
                    getString(R.string.prompt),
                    getString(R.string.no_dev_bound_tip),
                    true
                ) {
                    finish()
                }.show()
            }
        }
        viewModel.mainServerBoundAndOnLineList.observe(this) {
            // Null is ignored, while an empty list means nothing is online and the prompt's OK
            // closes the screen.
            if (it == null) {
                return@observe
            } else if (it.isEmpty()) {
                WhiteOkPromptDialog(
                    this,
                    R.style.translucentBgDialog,
                    R.drawable.yellow_alert,
                    getString(R.string.prompt),
                    getString(R.string.no_dev_on_line),
                    true
                ) {
                    finish()
                }.show()
            } else {
                // The type is fixed to FUSION_SERVER so the subscriber can tell the kinds apart;
                // ID and DEVID become ID and devId.
                adaptor.submitList(it.map {
                    DevItemData(
                        ID = it.ID,
                        devId = it.DEVID,
                        deyType = "FUSION_SERVER",
                        roomNumber = ""
                    )
                })
            }
        }
        viewModel.oltDevList.observe(this) {
            if (it == null) {
                return@observe
            } else if (it.isEmpty()) {
                WhiteOkPromptDialog(
                    this,
                    R.style.translucentBgDialog,
                    R.drawable.yellow_alert,
                    getString(R.string.prompt),
                    getString(R.string.no_dev_on_line),
                    true
                ) {
                    finish()
                }.show()
            } else {
                // OLT entries map id to ID and the serial number sn to devId, with an empty room
                // number.
                adaptor.submitList(it.map {
                    DevItemData(
                        ID = it.id,
                        devId = it.sn,
                        deyType = "OLT",
                        roomNumber = ""
                    )
                })
            }
        }
    }

    companion object {
        /**
         * The PROJECT_ID, DEV_TYPE and DEV_MODE values are the intent extra keys the launching
         * code must use.
         */
        const val TAG = "SelectNewDev"
        const val PROJECT_ID = "PROJECT_ID"
        const val DEV_TYPE = "DEV_TYPE"
        const val DEV_MODE = "DEV_MODE"
    }
}
