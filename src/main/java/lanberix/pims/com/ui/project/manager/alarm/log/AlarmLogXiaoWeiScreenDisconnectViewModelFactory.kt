package lanberix.pims.com.ui.project.manager.alarm.log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory for [AlarmLogXiaoWeiScreenDisconnectViewModel].
 */
@Suppress("UNCHECKED_CAST")
class AlarmLogXiaoWeiScreenDisconnectViewModelFactory(private val prjId: Long) : ViewModelProvider.Factory {
    /**
     * Builds the ViewModel with the project id for any requested class it is assignable to. Any
     * other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AlarmLogXiaoWeiScreenDisconnectViewModel::class.java)) {
            return AlarmLogXiaoWeiScreenDisconnectViewModel(prjId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
