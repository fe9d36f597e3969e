/*
 * Lets a ViewModelProvider build WorkOrderAcceptedViewModel with a constructor argument, the
 * project id held by this factory.
 */
package lanberix.pims.com.ui.project.manager.work.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [WorkOrderAcceptedViewModel].
 */
@Suppress("UNCHECKED_CAST")
class WorkOrderAcceptedViewModelFactory(private val prjId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and any unrelated
        // class falls through to the throw.
        if (modelClass.isAssignableFrom(WorkOrderAcceptedViewModel::class.java)) {
            return WorkOrderAcceptedViewModel(prjId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
