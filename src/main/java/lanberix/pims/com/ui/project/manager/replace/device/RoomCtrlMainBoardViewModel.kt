package lanberix.pims.com.ui.project.manager.replace.device

import androidx.lifecycle.ViewModel

/**
 * lanberix.pims.com.ui.project.manager.replace.device
 * 房间控制器(主板)的backup及更换
 */
class RoomCtrlMainBoardViewModel : ViewModel() {

    // TODO: Implement the ViewModel
}
