/*
 * Shows the project-creation screen by inflating its view binding and setting the binding root as
 * the content. Both the back and save buttons close the activity.
 */
package lanberix.pims.com.ui.create.project

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import lanberix.pims.com.databinding.ActivityCreateProjectBinding

class CreateProjectActivity : AppCompatActivity(){
    private lateinit var binding : ActivityCreateProjectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateProjectBinding.inflate(layoutInflater)

        this.setContentView(binding.root)

        binding.back.setOnClickListener {
            finish()
        }

        binding.save.setOnClickListener {
            finish()
        }
    }
}
