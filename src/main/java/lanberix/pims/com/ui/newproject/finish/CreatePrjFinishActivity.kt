/*
 * Shows a screen with two buttons. Back closes only this activity. Finish starts MainActivity as a
 * new task and then closes this one.
 */
package lanberix.pims.com.ui.newproject.finish

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import lanberix.pims.com.MainActivity
import lanberix.pims.com.databinding.ActivityCreatePrjFinishBinding

class CreatePrjFinishActivity: AppCompatActivity() {
    private lateinit var binding: ActivityCreatePrjFinishBinding

    companion object {
        const val TAG = "CreatePrjFinish"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePrjFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.finish.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity already in the task, so pressing
            // back from MainActivity cannot return to earlier screens.
            intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }
}
