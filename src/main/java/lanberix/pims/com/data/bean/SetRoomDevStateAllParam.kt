/*
 * Parameter object naming a project, a room number, a device type and a state, all required.
 */
package lanberix.pims.com.data.bean

data class SetRoomDevStateAllParam(
    val PROJECT_ID: Long,
    val ROOM_NO: String,
    val DEVICE_TYPE: Int,
    val STATE: Int,
)
