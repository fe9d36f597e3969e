/*
 * Creates WorkOrderWaitingViewModel for a ViewModelProvider, giving it the project id stored in
 * this factory.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [WorkOrderWaitingViewModel].
 */
@Suppress("UNCHECKED_CAST")
class WorkOrderWaitingViewModelFactory(private val prjId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the exact class or any supertype, such as ViewModel, and every other
        // requested class throws below.
        if (modelClass.isAssignableFrom(WorkOrderWaitingViewModel::class.java)) {
            return WorkOrderWaitingViewModel(prjId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
