/*
 * Producer returning the activity's ViewModelStore, so created view models live in that activity's
 * store.
 */
package lanberix.pims.com.ui.project.manager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity:ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
