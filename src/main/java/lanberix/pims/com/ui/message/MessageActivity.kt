/*
 * A message list screen that inflates its binding, closes on the back button and starts collecting
 * the view model's alarm message flow. It then fills a RecyclerView with three fixed items. The
 * collector runs in the lifecycle coroutine scope, so it is cancelled when the activity is
 * destroyed. The rows come only from the hard-coded items, never from the collected flow.
 */
package lanberix.pims.com.ui.message

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import lanberix.pims.com.BaseActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity() {
    companion object{
        const val TAG = "MessageActivity"
    }
    private lateinit var binding: ActivityMessageBinding
    /**
     * This is created lazily through the given factory on first access, which happens inside the
     * coroutine below.
     */
    private val viewModel:MessageActivityViewModel by viewModels{ MessageActivityViewModel.Factory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        lifecycle.coroutineScope.launch {
            // Alarm messages are collected but not yet shown
            viewModel.allAlarmMsg.distinctUntilChanged().collect { }
        }

        // The lambda given here only shows a short "temporarily unavailable" toast whenever the
        // adaptor calls it.
        val adaptor1 = MessageNumberAdaptor({
            Toast.makeText(this, R.string.temporarily_unavailable,
                Toast.LENGTH_SHORT).show()
        },this)

        val manager = LinearLayoutManager(this)
        binding.msgList.layoutManager = manager
        binding.msgList.adapter = adaptor1
        val data = arrayListOf(
            MessageNumberItemData(R.drawable.alarm_warning_msg_icon,"告警消息","00000343523",
                "2020-02-20 09:58:34",100,
                "节目断流"),
            MessageNumberItemData(R.drawable.examine_edit_msg_icon,"审核消息","000003455523",
                "2020-02-20 09:58:34",8,
                "绑定设备审核通过"),
            MessageNumberItemData(R.drawable.work_order_msg_icon,"工单消息","000003475e23",
                "2020-02-20 09:58:34",40,
                "设备获取不到节目信息")
        )

        adaptor1.submitList(data)

    }
}
