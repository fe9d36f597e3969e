/*
 * Supplies the constructor arguments the view model needs, which the default provider cannot pass.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [MotherBoardOffLineLogViewModel].
 */
@Suppress("UNCHECKED_CAST")
class MotherBoardOffLineLogViewModelFactory(private val rcuNumber: String, private val serverSn: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the view model class or any supertype of it, such as ViewModel itself. Any other
        // requested class throws.
        if (modelClass.isAssignableFrom(MotherBoardOffLineLogViewModel::class.java)) {
            return MotherBoardOffLineLogViewModel(rcuNumber, serverSn) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
