/*
 * Telephone extension record with ID and NUMBER required, and name, group name and room optional.
 */
package lanberix.pims.com.data.bean

data class RoomTelEx
(val ID:Int,val NAME:String? = null,val NUMBER:String, val GROUP_NAME:String? = null,val ROOM_NO:String? = null
)
