package lanberix.pims.com.data.bean

/**
 * Filters of the scheme list request; an empty string filters nothing.
 */
data class PtzData(
    val TYPE: String,
    val FUZZY_SEARCH: String
)
