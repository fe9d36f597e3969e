/*
 * Shows a paged list of project fillings and opens the add-filling screen. onCreate inflates the
 * binding, registers with EventBus, then builds the views and starts collecting pages from
 * ProjectFillingViewModel. The add button is hidden for sub-contractor and admin users. A
 * REFRESH_INTERFACE event reloads the screen by replacing this activity with a fresh instance.
 */
package lanberix.pims.com.ui.main.tools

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
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityProjectFillingBinding
import lanberix.pims.com.ui.projectfilling.AddFilling
import lanberix.pims.com.ui.projectfilling.FillingBusCarrier
import lanberix.pims.com.ui.projectfilling.ProjectFillingAdaptor
import lanberix.pims.com.ui.projectfilling.ProjectFillingViewModel
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.UserTypeUtil

class ProjectFillingActivity : AppCompatActivity() {
    lateinit var binding: ActivityProjectFillingBinding
    lateinit var FillingAdapter: ProjectFillingAdaptor
    private lateinit var layoutManager: LinearLayoutManager
    private val viewModel: ProjectFillingViewModel by viewModels()
    private var progressBarDialog: ProgressBarDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProjectFillingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 注册eventBus
        EventBus.getDefault().register(this)
        // initView must run before initObserver, because the collector submits into
        // FillingAdapter, a lateinit that throws if read before it is assigned.
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from keeping a reference to, and delivering events to, a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener { _ ->
            finish()
        }

        FillingAdapter = ProjectFillingAdaptor(this)
        layoutManager = LinearLayoutManager(this@ProjectFillingActivity)
        binding.List.layoutManager = layoutManager
        binding.List.adapter = FillingAdapter

        binding.add.setOnClickListener{
            val intent = Intent(this, AddFilling::class.java)
            startActivity(intent)
        }

        // Only these two user types lose the add button; every other type keeps it visible.
        if(MyApplication.curUerType == UserTypeUtil.SUB_CONTRACTOR || MyApplication.curUerType == UserTypeUtil.ADMIN){
            binding.add.visibility = View.GONE
        }
    }

    private fun initObserver(){
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, so the
            // adapter always works on the latest page stream.
            viewModel.fillingPager.flow.collectLatest {
                FillingAdapter.submitData(it)
            }
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which startActivity, finish and the
     * transition override need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: FillingBusCarrier) {
        // Events with any other name are ignored.
        if (carrier.event == "REFRESH_INTERFACE"){
            // The screen reloads by starting a new copy of itself and finishing this one, and zero
            // transition animations make the swap look instant.
            val intent = Intent(this@ProjectFillingActivity, ProjectFillingActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
