/*
 * Plain pair of a room group's numeric ID and its NAME.
 */
package lanberix.pims.com.data.bean

data class RoomGroup
(val ID: Int, val NAME: String)
