/*
 * Lazily returns the activity's ViewModelStore, so ViewModels requested through it share the
 * activity's lifetime and survive configuration changes.
 */
package lanberix.pims.com.ui.newproject.config.business.smarttv

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConfigPrjLanguageActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
