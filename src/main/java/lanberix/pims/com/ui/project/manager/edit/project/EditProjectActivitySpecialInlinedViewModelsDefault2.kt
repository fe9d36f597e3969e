/*
 * Returns the activity's viewModelStore on each invoke, so ViewModels obtained through it belong
 * to that activity.
 */
package lanberix.pims.com.ui.project.manager.edit.project

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 向 activity 获取 ViewModelStore
class EditProjectActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
