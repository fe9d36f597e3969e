/*
 * Smart-TV project settings hub. onCreate inflates the view binding and sets it as content, then
 * initView reads the project id from the launching intent and wires three buttons. Back finishes
 * the screen. The language and enterprise-name buttons each start their own activity and forward
 * the same project id to it.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.databinding.ActivityConfigPrjSmartTvBinding

class ConfigPrjSmartTvActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfigPrjSmartTvBinding
    private var projectId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView runs, because initView reads its views.
        binding = ActivityConfigPrjSmartTvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // A missing extra yields -1, so projectId is never null after this line, and -1 stands for
        // an absent id.
        projectId = intent.getLongExtra(PROJECT_ID, -1)

        binding.back.setOnClickListener {
            finish()
        }

        binding.langSettingBtn.setOnClickListener {
            Intent(this, ConfigPrjLanguageActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                startActivity(this)
            }
        }
        // This uses the target screen's own key constant, which has the same text as this class's
        // PROJECT_ID.
        binding.enterpriseNameSettingBtn.setOnClickListener {
            Intent(this, ConfigPrjCompanyNameActivity::class.java).apply {
                putExtra(ConfigPrjCompanyNameActivity.PROJECT_ID, projectId)
                startActivity(this)
            }
        }
    }

    companion object {
        const val TAG = "ConfigPrjSmartTv"
        const val PROJECT_ID = "PROJECT_ID"
    }
}
