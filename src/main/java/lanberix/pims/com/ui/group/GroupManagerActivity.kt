/*
 * Shows the current user's groups in a vertical list, swapping to an empty-state container when
 * there are none, and offers two buttons that open CreateGroupActivity. GroupManagerViewModel
 * supplies the data. The activity asks for the list when it is created, and again whenever an
 * EventBus event named "UPDATE_GROUP_LIST" arrives. It then reacts through three LiveData
 * observers: one for the progress dialog, one for the list contents and one for request errors.
 */
package lanberix.pims.com.ui.group

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityGroupManagerBinding
import lanberix.pims.com.ui.view.ProgressBarDialog
import lanberix.pims.com.util.MethodUtil

class GroupManagerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGroupManagerBinding
    private lateinit var progressBarDialog: ProgressBarDialog

    /**
     * Created on first use, which is in initView when it is attached to the RecyclerView.
     */
    private val mAdapter:RvAdapter by lazy { RvAdapter() }
    private val viewModel: GroupManagerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration here is paired with unregistration in onDestroy, so events reach this
        // activity for its whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this)
        initView()
        initObserver()
        // Issued after initObserver, so the progress, list and error observers are already
        // attached when the request starts.
        viewModel.requestGroupList(MyApplication.curUserId)
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(carrier: EventBusCarrier ) {
        // Only "UPDATE_GROUP_LIST" triggers a reload; any other event string is ignored.
        when(carrier.event) {
            "UPDATE_GROUP_LIST" -> viewModel.requestGroupList(MyApplication.curUserId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView(){
        progressBarDialog = ProgressBarDialog(this, R.style.translucentBgDialog)

        binding.back.setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.groupList.layoutManager = layoutManager
        binding.groupList.adapter = mAdapter
        binding.groupList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        binding.addGroup.setOnClickListener {
            startActivity(Intent(this, CreateGroupActivity::class.java))
        }
        binding.createGroupBtn.setOnClickListener {
            startActivity(Intent(this, CreateGroupActivity::class.java))
        }
    }

    private fun initObserver(){
        viewModel.isShowProgressBar.observe(this){
            if (it) progressBarDialog.show() else progressBarDialog.dismiss()
        }

        viewModel.groupList.observe(this){
            // A null value is skipped, so the adapter keeps whatever list it showed last.
            if (it==null) return@observe
            Log.d(TAG, "list size ${it.size}")
            mAdapter.setList(it)
            // INVISIBLE rather than GONE keeps the hidden container's layout space, so the two
            // containers swap without reflowing the screen.
            if (it.isEmpty()){
                binding.noDataContainer.visibility = View.VISIBLE
                binding.groupListContainer.visibility = View.INVISIBLE
            } else {
                binding.noDataContainer.visibility = View.INVISIBLE
                binding.groupListContainer.visibility = View.VISIBLE
            }
        }

        // Checks run in priority order. An authentication problem restarts the app and stops
        // there. An exception type shows the exception handler and stops there. Otherwise a
        // string-resource error and a plain message error are each checked in turn, and each shows
        // a prompt that closes the screen from its callback.
        viewModel.requestErr.observe(this){
            if (it==null) return@observe
            if (it.authenticationValid!=null){
                MethodUtil.restartApp(this)
                return@observe
            }
            if (it.exceptionDataErrType!=null){
                // The final lambda logs the detail and finishes the activity.
                MethodUtil.handleExceptionError(this, getString(R.string.data_get_failed), it.exceptionDataErrType!!, it.exceptionDataErrDetail){
                    Log.d(TAG, "数据获取失败"+it.exceptionDataErrDetail)
                    finish()
                }
                return@observe
            }
            if (it.normalErrStrResId!=null){
                MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.data_get_failed),
                    "${getString(R.string.failed_reason)}${getString(it.normalErrStrResId!!)}"
                ){
                    finish()
                }
            }
            if (it.normalErrMessage!=null){
                MethodUtil.showErrPromptDialog(
                    this,
                    getString(R.string.data_get_failed),
                    "${getString(R.string.failed_reason)}${it.normalErrMessage}"
                ){
                    finish()
                }
            }
        }
    }

    companion object{
        const val TAG = "GroupManagerActivity"
    }
}
