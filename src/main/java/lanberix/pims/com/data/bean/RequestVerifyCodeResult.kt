/*
 * Reports a request outcome as nullable Int markers, one for success and one per error kind; each
 * error marker has a String detail or type, and all default to null.
 */
package lanberix.pims.com.data.bean

data class RequestVerifyCodeResult(
    val success: Int? = null,
    val networkError: Int? = null,
    val networkErrorDetail: String? = null,
    val serverError: Int? = null,
    val serverErrorDetail: String? = null,
    val normalError: Int? = null,
    val normalErrorType: String? = null,
    val jsonParseError: Int? = null,
    val jsonParseErrorDetail: String? = null
)
