/*
 * Device record where hostname and manage_url may be absent and default to null.
 */
package lanberix.pims.com.data.bean

data class OltDevDetail(
    val id: Int,
    val sn: String,
    val hostname: String? = null,
    val product_name: String,
    val manage_url: String? = null,
    val macaddr: String,
    val status: Int,
)
