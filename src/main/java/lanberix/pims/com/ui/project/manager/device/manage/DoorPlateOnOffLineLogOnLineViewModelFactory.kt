/*
 * Creates the on-line log view model from the stored main board number and serverSn, and throws
 * IllegalArgumentException for any class that view model cannot be assigned to.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DoorPlateOnOffLineLogOnLineViewModelFactory(
    private val mainBoardNumber: String,
    private val serverSn:String
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(DoorPlateOnOffLineLogOnLineViewModel::class.java))
            DoorPlateOnOffLineLogOnLineViewModel(mainBoardNumber, serverSn) as T
        else throw IllegalArgumentException("Unknown ViewModel class")
}
