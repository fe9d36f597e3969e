/*
 * Groups filter values that are all optional and default to null when omitted.
 */
package lanberix.pims.com.data.bean

data class FillingData(
    val PROJECT_ID: Int? = null,
    val STATUS: Int? = null,
    val FUZZY_SEARCH: String? = null
)
