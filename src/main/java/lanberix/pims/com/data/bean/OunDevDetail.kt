/*
 * Read-only device record; ip, ont_room and last_online_time are nullable and default to null, and
 * every other field is required.
 */
package lanberix.pims.com.data.bean

data class OunDevDetail(
        val id: Int,
        val ip: String? = null,
        val ont_sn: String,
        val product_class: String,
        val status: Int,
        val arm_mac: String,
        val ont_room: String? = null,
        val last_online_time: String? = null
)
