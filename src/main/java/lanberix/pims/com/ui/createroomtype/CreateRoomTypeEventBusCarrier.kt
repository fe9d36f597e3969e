/*
 * Payload posted on EventBus, whose event string names the requested update.
 */
package lanberix.pims.com.ui.createroomtype

class CreateRoomTypeEventBusCarrier {
    var event: String? = null
    companion object{
        const val UPDATE_ROOM_TYPE_LIST = "UPDATE_ROOM_TYPE_LIST"
    }
}
