/*
 * Creates the off-line log view model from the given main board number and serverSn, and throws
 * IllegalArgumentException for any unrelated class.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DoorPlateOnOffLineLogOffLineViewModelFactory(
    private val mainBoardNumber: String,
    private val serverSn:String
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(DoorPlateOnOffLineLogOffLineViewModel::class.java))
            /**
             * The unchecked cast holds because the requested class passed isAssignableFrom, so it
             * is this view model type or one of its supertypes.
             */
            DoorPlateOnOffLineLogOffLineViewModel(mainBoardNumber, serverSn) as T
        else throw IllegalArgumentException("Unknown ViewModel class")
}
