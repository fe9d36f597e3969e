/*
 * Holds two required Int fields, ID and REPLACE_ID, compared by value.
 */
package lanberix.pims.com.data.bean

data class ReplaceRcuRoomConfigParam(
    val ID: Int,
    val REPLACE_ID: Int
)
