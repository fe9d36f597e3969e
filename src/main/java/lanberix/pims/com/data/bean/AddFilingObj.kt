/*
 * Holds filing fields; PROJECT_ID may be null but has no default, so callers must still pass it.
 */
package lanberix.pims.com.data.bean

data class AddFilingObj(
    val PROJECT_ID: Int?,
    val CONTRACT_NO: String,
    val CREATE_BY_ID: Int,
    val CREATE_BY_NAME: String,
    val CREATE_BY_CONTACT: String,
    val HANDLE_BY_ACCOUNT: String
)
