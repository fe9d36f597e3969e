/*
 * Builds the log screen: it inflates the view binding, wires the title and back button, and fills
 * a RecyclerView with a fixed list of log rows through LogItemAdaptor. Taps on the title are
 * recorded in a sliding array of timestamps. When the last five taps fall within three seconds,
 * the app is switched into developer mode and a toast is shown. The adapter receives a callback
 * that shows a toast no matter which item is passed to it.
 */
package lanberix.pims.com.ui.log

import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityLogBinding

class LogActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLogBinding

    /**
     * Number of consecutive title taps needed, and the size of mHits.
     */
    private val COUNTS = 5
    /**
     * Window in milliseconds that all COUNTS taps must fall within.
     */
    private val DURATION : Long = 3000
    // 最近几次点击标题的时间，初始值为0
    private val mHits = LongArray(COUNTS)

    private val viewModel : LogActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Until five taps have happened, mHits[0] is still 0. The check then passes only while
        // uptime is at most DURATION.
        binding.title.setOnClickListener {
            // 数组从第二位开始的数据全部拷贝到原数组的第一位
            System.arraycopy(mHits, 1, mHits, 0, mHits.size-1)
            // 直接将按下时间的数据储存到最后一位
            mHits[mHits.size -1] = SystemClock.uptimeMillis()
            // 当第一位数据，即五次之前的开机时间。大于等于当前时间减去DURATION，说明连续的五次点击事件的时间间距在3秒内
            if (mHits[0] >=SystemClock.uptimeMillis() - DURATION) {
                // Example: taps at 1000, 1500, 2000, 2500 and 3500 ms leave mHits[0]=1000, which
                // is at least 3500-3000=500, so this runs. Further quick taps keep triggering it
                // because the window slides with each tap.
                Toast.makeText(this, R.string.developer_mode_tip, Toast.LENGTH_SHORT).show()
                MyApplication.setDeveloperMode(true)

            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        // The callback ignores the item it receives and only shows a toast.
        val adaptor = LogItemAdaptor({ Toast.makeText(this, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()}, this)

        val lm = LinearLayoutManager(this)
        binding.logList.layoutManager = lm
        binding.logList.adapter = adaptor

        // ListAdapter diffs this list against the previous one using LogItemData.diffCallback.
        // Every id in this list is distinct.
        adaptor.submitList(arrayListOf(
            LogItemData(getString(R.string.system_management_services), "333333", "3333333"),
            LogItemData(getString(R.string.system_management_services), "1", "3333333"),
            LogItemData(getString(R.string.system_management_services), "2", "3333333"),
            LogItemData(getString(R.string.system_management_services), "3", "3333333"),
            LogItemData(getString(R.string.system_management_services), "4", "3333333"),
            LogItemData(getString(R.string.system_management_services), "5", "3333333"),
            LogItemData(getString(R.string.system_management_services), "6", "3333333"),
            LogItemData(getString(R.string.system_management_services), "7", "3333333"),
            LogItemData(getString(R.string.system_management_services), "8", "3333333"),
            LogItemData(getString(R.string.system_management_services), "9", "3333333"),
            LogItemData(getString(R.string.system_management_services), "10", "3333333"),
            LogItemData(getString(R.string.system_management_services), "11", "3333333"),
            LogItemData(getString(R.string.system_management_services), "12", "3333333"),
            LogItemData(getString(R.string.system_management_services), "13", "3333333"),
            LogItemData(getString(R.string.system_management_services), "14", "3333333")
        )
        )
    }

}
