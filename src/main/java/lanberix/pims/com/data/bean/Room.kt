/*
 * Room with a fixed ID, while its number, optional group ID and group name can change.
 */
package lanberix.pims.com.data.bean

data class Room(
    val ID: Int,
    var ROOM_NO: String,
    var GROUP_ID: Int? = null,
    var GROUP_NAME: String? = null
)
