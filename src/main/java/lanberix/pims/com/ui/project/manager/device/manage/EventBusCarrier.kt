/*
 * Wraps a single event string, with UPDATE_SEVER_DEV_LIST as its one predefined value.
 */
package lanberix.pims.com.ui.project.manager.device.manage

class EventBusCarrier {
    var event: String? = null

    companion object {
        const val UPDATE_SEVER_DEV_LIST = "UPDATE_SEVER_DEV_LIST"
    }
}
