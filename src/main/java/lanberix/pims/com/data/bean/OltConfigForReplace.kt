/*
 * Immutable triple of id, hostname and sn, with data-class equality and copy.
 */
package lanberix.pims.com.data.bean

data class OltConfigForReplace(
    val id: Int,
    val hostname: String,
    val sn: String
)
