/*
 * Timer task screen. Back and save both just finish the activity, and each of the three selector
 * rows shows a short toast with the temporarily_unavailable string. Nothing is stored or passed
 * back to TaskRecordActivity, so its list stays as it was after save.
 */
package lanberix.pims.com.ui.project.manager.timertask

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R
import lanberix.pims.com.databinding.ActivityTimerTaskBinding

class TimerTaskActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTimerTaskBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimerTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.selectContentOfExecution.setOnClickListener {
            Toast.makeText(this, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
        }
        binding.selectCycle.setOnClickListener {
            Toast.makeText(this, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
        }
        binding.selectExecutionTime.setOnClickListener {
            Toast.makeText(this, R.string.temporarily_unavailable, Toast.LENGTH_SHORT).show()
        }
        // Save closes the screen without collecting any values from the selectors or setting a
        // result.
        binding.save.setOnClickListener { finish() }
    }
}
