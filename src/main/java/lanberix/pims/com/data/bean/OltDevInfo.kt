/*
 * Immutable id, sn and integer status, compared by value.
 */
package lanberix.pims.com.data.bean

data class OltDevInfo(
    val id: Int,
    val sn: String,
    val status: Int
)
