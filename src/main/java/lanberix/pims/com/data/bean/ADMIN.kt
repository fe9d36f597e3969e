/*
 * Holds an ID and ACCOUNT, with PHONE and USERNAME optional and null by default.
 */
package lanberix.pims.com.data.bean

data class ADMIN(
    val ID: Int,
    val ACCOUNT: String,
    val PHONE: String? = null,
    val USERNAME: String? = null
)
