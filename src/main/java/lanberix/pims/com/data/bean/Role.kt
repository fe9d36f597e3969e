/*
 * Holds a role's numeric ID, its name and a numeric type, all required.
 */
package lanberix.pims.com.data.bean

data class Role(
    val ID: Int,
    val NAME: String,
    val TYPE: Int
)
