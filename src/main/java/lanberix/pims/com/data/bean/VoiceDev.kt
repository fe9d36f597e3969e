/*
 * Ties an SN to a required project ID and name; ROOM_NO may be null.
 */
package lanberix.pims.com.data.bean

data class VoiceDev(
    val ID: Int,
    val PROJECT_ID: Long,
    val PROJECT_NAME: String,
    val SN: String,
    val ROOM_NO: String? = null
)
