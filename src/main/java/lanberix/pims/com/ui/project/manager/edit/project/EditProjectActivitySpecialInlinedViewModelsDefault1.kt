/*
 * Supplies the activity's default ViewModelProvider.Factory; the value is read again on each
 * invoke, not cached.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 向 activity 获取 ViewModelProvider.Factory
class EditProjectActivitySpecialInlinedViewModelsDefault1(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
