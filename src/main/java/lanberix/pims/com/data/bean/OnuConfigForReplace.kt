/*
 * Pairs a required id and ont_sn with an optional ont_room that defaults to null.
 */
package lanberix.pims.com.data.bean

data class OnuConfigForReplace(
    val id: Int,
    val ont_room: String? = null,
    val ont_sn: String
)
