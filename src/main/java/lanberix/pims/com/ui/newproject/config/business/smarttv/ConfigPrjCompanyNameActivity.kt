/*
 * Screen for a project's company name. onCreate sets the company-name layout before it calls
 * initView, so any view lookup there finds inflated views.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lanberix.pims.com.R

class ConfigPrjCompanyNameActivity : AppCompatActivity() {

    private var projectId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_prj_company_name)
        initView()
    }

    private fun initView() {

    }

    companion object {
        /**
         * ConfigPrjSmartTvActivity uses this intent extra key when it starts this screen.
         */
        const val PROJECT_ID = "PROJECT_ID"
    }
}
