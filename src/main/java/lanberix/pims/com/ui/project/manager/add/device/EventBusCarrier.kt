/*
 * Wraps an event name posted through EventBus, such as PRJ_NO_ROOM_ADDED.
 */
package lanberix.pims.com.ui.project.manager.add.device

class EventBusCarrier {
    companion object {
        const val PRJ_NO_ROOM_ADDED = "PRJ_NO_ROOM_ADDED"
    }

    var event: String? = null
}
