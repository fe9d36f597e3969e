/*
 * Holds one log record, whose room number alone may be null.
 */
package lanberix.pims.com.data.bean

data class DoorPlateLog(
    val ID: Long,
    val MSG_TYPE: Int,
    val CTIME: String,
    val ROOM_NO: String?=null,
)
