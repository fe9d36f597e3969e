/*
 * Shows a static about screen inflated from its view binding, and its back control closes the
 * activity.
 */
package lanberix.pims.com.ui.main.tools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ToolsAboutUsBinding

class AboutUs : AppCompatActivity() {


    lateinit var binding: ToolsAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView because setContentView uses its root view.
        binding = ToolsAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
    }
}
