/*
 * ViewModel for the company-name screen, with a stub request method keyed by project id.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import androidx.lifecycle.ViewModel
import lanberix.pims.com.data.PrjLanguageRepository

class ConfigPrjCompanyNameViewModel : ViewModel(){
    /**
     * Created once per ViewModel instance, so it lives only as long as the ViewModel.
     */
    private val langRepository = PrjLanguageRepository()

    fun requestPrjLangConfigInfo(prjId: Int) {

    }

    companion object {
        const val TAG = "ConfigPrjCompanyNameViewModel"
    }
}
