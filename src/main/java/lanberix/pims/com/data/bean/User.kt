/*
 * Read-only user record; ID is required and every other field may be null.
 */
package lanberix.pims.com.data.bean

data class User(
    val ID: Int,
    val PHONE: String? = null,
    val TYPE: Int? = null,
    val USERNAME: String? = null,
    val EMAIL: String? = null,
)
