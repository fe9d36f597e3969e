/*
 * PROJECT_ID, ROOM_NO and DEVICE_TYPE are all required, non-null constructor values with no
 * defaults.
 */
package lanberix.pims.com.data.bean

data class GetRoomDevParam(
    val PROJECT_ID: Long,
    val ROOM_NO: String,
    val DEVICE_TYPE: String
)
