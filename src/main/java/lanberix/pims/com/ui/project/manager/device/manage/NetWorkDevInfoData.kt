/*
 * Holds one network device record with its serial number, status, owning project and creator; the
 * nullable fields default to null when omitted.
 */
package lanberix.pims.com.ui.project.manager.device.manage

data class NetWorkDevInfoData(
        val id: Int,
        val sn: String,
        val status: Int,
        val manage_url: String? = null,
        val macaddr: String? = null,
        val product_name: String,
        val create_time: String? = null,
        val project_id: Long,
        val project_name: String,
        val create_by_id: Int,
        val create_by_name: String? = null,
        val last_online_time: String? = null,
        val devType:String
)
