/*
 * Passes the RCU number and server serial into the view model's constructor, which the default
 * provider cannot call because it takes arguments.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MotherBoardOnLineLogViewModelFactory(private val rcuNumber: String,private val serverSn:String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MotherBoardOnLineLogViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MotherBoardOnLineLogViewModel(rcuNumber,serverSn) as T
        }
        // Any other requested class is rejected, so this factory only serves
        // MotherBoardOnLineLogViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
