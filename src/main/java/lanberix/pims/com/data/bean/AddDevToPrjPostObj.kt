/*
 * Groups device and project fields; only server_sn and room_no may be omitted, and they default to
 * null.
 */
package lanberix.pims.com.data.bean

data class AddDevToPrjPostObj(
    val type: String,
    val model: String,
    val sn: String,
    val create_by_id: Int,
    val create_by_name: String,
    val project_id: Long,
    val project_name: String,
    val server_sn: String? = null,
    val room_no: String? = null
)
