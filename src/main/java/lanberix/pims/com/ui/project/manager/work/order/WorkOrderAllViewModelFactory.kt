/*
 * Supplies WorkOrderAllViewModel to a ViewModelProvider, passing in the project id the factory was
 * built with.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [WorkOrderAllViewModel].
 */
@Suppress("UNCHECKED_CAST")
class WorkOrderAllViewModelFactory(private val prjId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for the class or any supertype of it passes this test, and every other class
        // reaches the exception below.
        if (modelClass.isAssignableFrom(WorkOrderAllViewModel::class.java)) {
            return WorkOrderAllViewModel(prjId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
