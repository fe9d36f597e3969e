/*
 * Producer returning the activity's default ViewModelProvider.Factory, read fresh on each
 * invocation rather than captured at construction.
 */
package lanberix.pims.com.ui.project.manager

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
