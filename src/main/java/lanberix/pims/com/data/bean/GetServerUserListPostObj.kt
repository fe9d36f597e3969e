/*
 * Only TYPE is required; STATUS and ADMIN_ID default to null when omitted.
 */
package lanberix.pims.com.data.bean

data class GetServerUserListPostObj(
    val TYPE: Int,
    val STATUS: Int? = null,
    val ADMIN_ID: Int? = null
)
