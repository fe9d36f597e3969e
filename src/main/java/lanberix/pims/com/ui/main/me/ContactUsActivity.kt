/*
 * Shows a static contact screen: onCreate inflates the view binding, makes it the content view and
 * lets the back button finish the activity.
 */
package lanberix.pims.com.ui.main.me

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityContactUsBinding

/**
 * 联系我们: shows the contact details; back closes it.
 */
class ContactUsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, and reading this lateinit property before that throws.
     */
    lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
    }
}
