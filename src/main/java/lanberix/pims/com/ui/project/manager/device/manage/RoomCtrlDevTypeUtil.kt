package lanberix.pims.com.ui.project.manager.device.manage

/**客控设备类型*/
object RoomCtrlDevTypeUtil {

    /**客控主板*/
    const val MOTHER_BOARD = "MOTHER_BOARD"

    /**智慧门牌*/
    const val DOOR_PLATE = "DOOR_PLATE"

}
