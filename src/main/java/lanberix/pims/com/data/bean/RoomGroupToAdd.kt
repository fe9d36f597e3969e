/*
 * Fields for a new room group, with NAME and PROJECT_ID required and NOTE optional.
 */
package lanberix.pims.com.data.bean

data class RoomGroupToAdd(val NAME: String,var NOTE:String? = null,val PROJECT_ID:Long)
