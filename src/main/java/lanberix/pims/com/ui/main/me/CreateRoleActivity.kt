package lanberix.pims.com.ui.main.me

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityCreateRoleBinding

/**
 * 创建角色: the role name form. No endpoint creates a role, so only Back acts.
 */
class CreateRoleActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateRoleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRoleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
    }
}
