/*
 * Lists timer task records in a vertical RecyclerView and lets the user go back or open
 * TimerTaskActivity to add a task. onCreate binds the layout, wires both buttons, attaches a
 * TaskRecordAdaptor with a LinearLayoutManager, then submits a three-item list for the adaptor to
 * show.
 */
package lanberix.pims.com.ui.project.manager.timertask

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import lanberix.pims.com.databinding.ActivityTaskRecordBinding

class TaskRecordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTaskRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // finish closes this screen without setting a result.
        binding.back.setOnClickListener { finish() }
        binding.add.setOnClickListener {
            val intent = Intent(this, TimerTaskActivity::class.java)
            startActivity(intent)
        }
        val manager = LinearLayoutManager(this)
        val adaptor = TaskRecordAdaptor()
        binding.taskRecordList.adapter = adaptor
        binding.taskRecordList.layoutManager = manager

        // Two entries share a devId but differ in taskType, so diffCallback treats them as
        // distinct items, and all three rows are shown.
        adaptor.submitList(
            arrayListOf(
                TaskRecordItemData(taskType = 1, devId = "000000003453F34"),
                TaskRecordItemData(taskType = 2, devId = "000000003453F34"),
                TaskRecordItemData(taskType = 1, devId = "000000003453F54"),
            )
        )
    }
}
