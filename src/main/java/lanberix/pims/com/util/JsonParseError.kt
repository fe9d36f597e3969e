/*
 * Mutable record of parse-failure details; only errMsg defaults to non-null.
 */
package lanberix.pims.com.util

data class JsonParseError(
        var jsonParseException: String? = null,
        var errCode: String? = null,
        var errMsg: String = "",
        var jsonStr: String? = null
)
