/*
 * Holds one log record; ROOM_NO is nullable and defaults to null when omitted.
 */
package lanberix.pims.com.data.bean

data class RcuOnOffLineLog(
    val ID: Long,

    val MSG_TYPE: Int,
    val CTIME: String,
    val ROOM_NO: String? =null
)
