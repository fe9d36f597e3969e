/*
 * Screen listing the distribution records of one project. onCreate reads the project ID from the
 * intent and hands it to the view model before the list is wired up and collection starts. The
 * adapter then receives every paging snapshot the view model's pager emits. Collection runs in
 * lifecycleScope, so it stops with the activity, and onDestroy also dismisses the dialogs and
 * clears queued messages on both handlers.
 */
package lanberix.pims.com.ui.project.manager.distributeconfig.Records

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityDistributeRecordsBinding
import lanberix.pims.com.ui.view.ProgressBarDialog

class DistributeRecordsActivity : AppCompatActivity() {
  lateinit var binding: ActivityDistributeRecordsBinding
  val viewModel: DistributeRecordsViewModel by viewModels()
  lateinit var recordsAdapter: DistributeRecordPagingAdaptor
  private lateinit var layoutManager: LinearLayoutManager
  /**
   * Stays -1 when no project ID was passed in the intent.
   */
  private var projectId: Long = -1L

  private lateinit var progressBarDialog: ProgressBarDialog
  @SuppressLint("HandlerLeak")
  private val errHandler: Handler =
    object : Handler(Looper.getMainLooper()) {}
  private var errDialog: Dialog? = null
  private var sucDialog: Dialog? = null
  private var toastDialog: Dialog? = null
  /**
   * Created during construction on the main thread, so it uses that thread's looper; the !! would
   * throw on a thread without one.
   */
  private val handler: Handler = object : Handler(Looper.myLooper()!!) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDistributeRecordsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    projectId = intent.getLongExtra(PROJECT_ID, -1)
    // Set before initObserver reads recordPager.
    viewModel.prjId = projectId
    initView()
    initObserver()
  }

  override fun onDestroy() {
    // initView always runs in onCreate, so this lateinit dialog is set by the time onDestroy runs.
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
    recordsAdapter = DistributeRecordPagingAdaptor(this)
    layoutManager = LinearLayoutManager(this)
    binding.recordList.layoutManager = layoutManager
    binding.recordList.adapter = recordsAdapter
  }

  private fun initObserver() {
    lifecycleScope.launch {
      // collectLatest cancels a submitData still in progress when a newer PagingData arrives, so
      // only the latest snapshot is shown.
      viewModel.recordPager.flow.collectLatest { data ->
        recordsAdapter.submitData(data)
      }
    }
  }

  companion object {
    const val TAG = "DistributeRecords"
    const val PROJECT_ID = "PROJECT_ID"
  }
}
