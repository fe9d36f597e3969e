/*
 * Hands a ViewModelProvider a WorkOrderCompletedViewModel created with the project id the factory
 * was constructed with.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [WorkOrderCompletedViewModel].
 */
@Suppress("UNCHECKED_CAST")
class WorkOrderCompletedViewModelFactory(private val prjId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for the class and its supertypes, ViewModel included, and anything else
        // ends at the IllegalArgumentException.
        if (modelClass.isAssignableFrom(WorkOrderCompletedViewModel::class.java)) {
            return WorkOrderCompletedViewModel(prjId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
