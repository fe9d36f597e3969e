/*
 * Shows a static about screen: onCreate inflates the binding, makes it the content view, lets the
 * back button finish the activity and writes the version text.
 */
package lanberix.pims.com.ui.main.me

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityAboutAppBinding
import lanberix.pims.com.util.MethodUtil

/**
 * 关于应用: shows the installed version name.
 */
class AboutAppActivity : AppCompatActivity() {

    /**
     * Set in onCreate, and reading it before then throws, as any unset lateinit property does.
     */
    lateinit var binding: ActivityAboutAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.version.text = MethodUtil.getAppVersionName(this)
    }
}
