/*
 * Holds ID, ACCOUNT and USERNAME; unlike in ADMIN, USERNAME here is required.
 */
package lanberix.pims.com.data.bean

data class AccountInfo(
    val ID: Int,
    val ACCOUNT: String,
    val USERNAME: String
)
