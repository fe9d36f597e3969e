/*
 * Immutable record of one room control device; room number, IP and MAC default to null.
 */
package lanberix.pims.com.data.bean

data class RoomControlDev(
    val ID: Int,
    val SN: String,
    val MODEL: String,
    val ONLINE: Int,
    val PROJECT_NAME: String,
    val TYPE: String,
    val ROOM_NUM:String? = null,
    val IP: String? = null,
    val MAC: String? = null
)
