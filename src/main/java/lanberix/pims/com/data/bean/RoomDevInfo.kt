/*
 * Record of one device in a room, keyed by control and room IDs; ALIAS_NAME and every field after
 * EN may be null.
 */
package lanberix.pims.com.data.bean

data class RoomDevInfo(
    val CONTROL_ID:Int,
    val ROOM_ID:Int, //房间ID
    val ROOM_TYPE_ID:Int,
    val DEVICE_TYPE: Int,
    val DEVICE_NAME: String,
    val ALIAS_NAME: String? = null,
    val EN: Int,
    val STATE:Int? = null,
    val MODEL:Int? = null,
    val FAN:Int? = null,
    val TEMP:Int? = null,
    val ENV_TEMP:Int? = null
)
