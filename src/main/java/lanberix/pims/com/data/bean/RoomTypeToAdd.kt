/*
 * Carries a new room type's name, optional remark and owning project ID.
 */
package lanberix.pims.com.data.bean

data class RoomTypeToAdd(val NAME: String, var REMARK: String? = null, val PROJECT_ID: Long)
