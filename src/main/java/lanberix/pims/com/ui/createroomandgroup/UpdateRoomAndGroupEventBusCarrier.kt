/*
 * Carries one event string through an event bus, naming which room or room-group lists should
 * reload. Receivers compare event with these constants.
 */
package lanberix.pims.com.ui.createroomandgroup

class UpdateRoomAndGroupEventBusCarrier {
    companion object{
        const val UPDATE_ROOM_LIST = "UPDATE_ROOM_LIST"
        const val UPDATE_ROOM_GROUP_LIST = "UPDATE_ROOM_AND_ROOM_GROUP_LIST"
        const val UPDATE_ROOM_AND_ROOM_GROUP_LIST = "UPDATE_ROOM_AND_ROOM_GROUP_LIST"
    }
    var event: String? = null
}
