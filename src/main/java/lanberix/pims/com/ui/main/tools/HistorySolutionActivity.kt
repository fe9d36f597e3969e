/*
 * Shows a paged list of saved solutions and lets the user delete or rename one through dialogs
 * driven by EventBus events. onCreate binds the layout and registers on the default EventBus, then
 * runs initView before initObserver, because the pager collector submits into the adapter that
 * initView creates. A SHOW_OPERATE event opens the operation sheet and stores solutionId, and a
 * later SET_OPERATE event uses that stored id to confirm a delete or open the rename dialog. When
 * the view model reports a rename or delete result of zero or more, the activity relaunches itself
 * to reload the list.
 */
package lanberix.pims.com.ui.main.tools

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.databinding.HistorySolutionBinding
import lanberix.pims.com.ui.solution.DialogOperate
import lanberix.pims.com.ui.solution.DialogSolutionRename
import lanberix.pims.com.ui.solution.HistorySolutionActivityViewModel
import lanberix.pims.com.ui.solution.HistorySolutionPagingAdaptor
import lanberix.pims.com.ui.solution.SolutionEventBusCarrier
import lanberix.pims.com.ui.view.ConfirmDialog
import lanberix.pims.com.ui.view.ProgressBarDialog

class HistorySolutionActivity : AppCompatActivity() {
    /**
     * Set from each SHOW_OPERATE event and read by the delete and rename branches of the
     * SET_OPERATE event that follows it.
     */
    var solutionId:Int ? =null
    private lateinit var binding: HistorySolutionBinding
    lateinit var historysolutionAdapter: HistorySolutionPagingAdaptor
    private lateinit var layoutManager: LinearLayoutManager


    private val viewModel by viewModels<HistorySolutionActivityViewModel>()
    private lateinit var progressBarDialog: ProgressBarDialog
    private var errDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistorySolutionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so handleMessage receives events only while
        // this activity exists.
        EventBus.getDefault().register(this)

        this.initView()
        this.initObserver()
    }

    companion object {
        const val TAG = "HistorySolution"
    }

    override fun onDestroy() {
        errDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // collectLatest cancels a submitData call still suspended on older PagingData as soon
            // as a newer value is emitted.
            viewModel.historySolutionPager.flow.collectLatest {
                historysolutionAdapter.submitData(it)
            }
        }
        // 顯示 ProgressBar(Loadftg)的相關控制
        viewModel?.isShowProgressBar?.observe(this) { isShow ->
            if (isShow == true) {
                binding.loading?.visibility = View.VISIBLE
            } else {

                binding.loading?.visibility = View.INVISIBLE
            }
        }
        // Reload the list after a successful rename
        viewModel?.renameSolutionSuccess?.observe(this)  {
            // A negative value means no success. Zero or more starts a fresh copy of this activity
            // and finishes the current one, so the pager and adapter are rebuilt, and the zero
            // transition makes the reload appear in place.
            if (it >= 0) {
                val intent = Intent(this, HistorySolutionActivity::class.java)

                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }
        }
        // Reload the list after a successful delete
        viewModel?.deleteSolutionSuccess?.observe(this)  {
            // Uses the same rule as the rename branch: only a result of zero or more triggers the
            // relaunch.
            if (it >= 0) {
                val intent = Intent(this, HistorySolutionActivity::class.java)

                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }
        }
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(
            this,
            R.style.translucentBgDialog
        )
        binding.back!!.setOnClickListener {
            finish()
        }
        layoutManager = LinearLayoutManager(this)

        historysolutionAdapter = HistorySolutionPagingAdaptor(this)
        binding.solutionList.layoutManager = layoutManager
        binding.solutionList.adapter = historysolutionAdapter
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the dialogs below can be created and
     * shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: SolutionEventBusCarrier) {
        if (carrier.event == "SHOW_OPERATE") {
            if (carrier.whetherlist != null) {
                showOperate(carrier.whetherlist!!)
            }
            solutionId=carrier.solutionId
        } else if (carrier.event == "SET_OPERATE") {
            // The handler returns without action if the event carries no whether. Its ID picks the
            // operation, and any value other than 0 or 1 does nothing.
            val whether = carrier!!.whether ?: return
            val operate = whether!!.ID
            // 0: delete, 1: rename
            when(operate)
            {
                0 ->
                {
                    // The lambda runs only when the user confirms, and it deletes the solution
                    // whose id the last SHOW_OPERATE event stored.
                    var confirmDialog = ConfirmDialog(this, R.style.normalDialog, R.drawable.yellow_alert ,this.getString(R.string.delete_prompt_title), {
                        viewModel.deleteSolution(solutionId!!)
                    })

                    confirmDialog?.show()
                }
                1 -> {
                    // The dialog gets the stored id and hands it back together with the entered
                    // name, which are forwarded to the view model.
                    val dialog = DialogSolutionRename(this, R.style.normalDialog , solutionId!! ){id,newName->
                        viewModel.ReNameSolution(id , newName )
                    }

                    dialog?.show()
                }
            }

        }
    }
    private fun showOperate(whetherlist: List<NeedMache>) {
        val dialog = DialogOperate(this, whetherlist, R.style.BottomSheetDialog)
        dialog.show()
    }
}
