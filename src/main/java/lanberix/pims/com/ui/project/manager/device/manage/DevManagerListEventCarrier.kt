/*
 * Wraps a nullable event string, and the companion holds the two update-list values it may carry.
 */
package lanberix.pims.com.ui.project.manager.device.manage

class DevManagerListEventCarrier {
    var event: String? = null

    companion object {
        const val UPDATE_NET_WORK_DEV_LIST = "UPDATE_NET_WORK_DEV_LIST"
        const val UPDATE_ROOM_CTRL_DEV_LIST = "UPDATE_ROOM_CTRL_DEV_LIST"
    }
}
