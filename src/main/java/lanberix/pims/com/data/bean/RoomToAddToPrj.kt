/*
 * Room to add to a project by ROOM_NO and PROJECT_ID, with optional NOTE and GROUP_ID.
 */
package lanberix.pims.com.data.bean

data class RoomToAddToPrj(val ROOM_NO:String,var NOTE:String? = null,var GROUP_ID:Int? = null,var PROJECT_ID:Long)
