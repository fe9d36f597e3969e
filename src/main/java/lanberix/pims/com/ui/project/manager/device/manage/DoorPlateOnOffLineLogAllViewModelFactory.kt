/*
 * Lets ViewModelProvider build the all-log view model with its board number and server serial,
 * which the default no-argument factory cannot supply.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DoorPlateOnOffLineLogAllViewModelFactory(private val mainBoardNumber: String, private val serverSn: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request such as ViewModel itself, and the cast
        // is unchecked for that reason.
        if (modelClass.isAssignableFrom(DoorPlateOnOffLineLogAllViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DoorPlateOnOffLineLogAllViewModel(mainBoardNumber, serverSn) as T
        }
        // Any unrelated class fails here rather than getting a wrongly typed instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
