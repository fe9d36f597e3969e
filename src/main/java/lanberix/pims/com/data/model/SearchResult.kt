/*
 * Holds one response string, kept as a single unparsed value.
 */
package lanberix.pims.com.data.model

data class SearchResult(
    val responseRet: String)
