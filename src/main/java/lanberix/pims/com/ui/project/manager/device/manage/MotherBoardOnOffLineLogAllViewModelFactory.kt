/*
 * Supplies ViewModelProvider with MotherBoardOnOffLineLogAllViewModel instances built from the
 * rcuNumber and serverSn given to this factory.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MotherBoardOnOffLineLogAllViewModelFactory(
    private val rcuNumber: String,
    private val serverSn: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check is what makes the unchecked cast below hold; any other requested class falls
        // through to the exception.
        if (modelClass.isAssignableFrom(MotherBoardOnOffLineLogAllViewModel::class.java)) {
            return MotherBoardOnOffLineLogAllViewModel(rcuNumber, serverSn) as T
        }
        throw java.lang.IllegalArgumentException("Unknown ViewModel class")
    }
}
