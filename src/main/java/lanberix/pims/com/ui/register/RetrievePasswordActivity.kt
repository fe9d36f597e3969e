/*
 * Shows the password retrieval layout through view binding. The back and OK buttons both just
 * close the activity, and no input is read or sent.
 */
package lanberix.pims.com.ui.register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityRetrievePasswordBinding

class RetrievePasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRetrievePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetrievePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        binding.ok.setOnClickListener {
            finish()
        }
    }

}
