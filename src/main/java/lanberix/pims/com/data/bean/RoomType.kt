/*
 * Room type with a Long ID, a NAME and an optional REMARK.
 */
package lanberix.pims.com.data.bean

data class RoomType(val ID:Long,val NAME:String,var REMARK:String? = null)
