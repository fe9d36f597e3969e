/*
 * Lazily hands out the activity's default ViewModelProvider.Factory, reading it again on each
 * invoke instead of capturing it at construction.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConfigPrjLanguageActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
