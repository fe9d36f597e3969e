/*
 * Describes one entry as eight non-nullable fields, so every value must be present when it is
 * constructed.
 */
package lanberix.pims.com.data.bean

data class Fillinglist(
    val ID: Int,
    val PROJECT_NAME: String,
    val PROBLEM_DESCRIPTION: String,
    val CONTRACT_NO: String,
    val STATUS: Int,
    val HANDLE_BY_NAME: String,
    val HANDLE_TIME: String,
    val BOM_DETAIL: String,
)
