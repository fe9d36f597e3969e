/*
 * Immutable Int ID and String NAME pair with generated equals, hashCode and copy.
 */
package lanberix.pims.com.data.bean

data class Group (
    val ID:Int,
    val NAME:String
)
