/*
 * Carries the details of a failed request in nullable fields that all default to null, so an
 * instance can fill any subset.
 */
package lanberix.pims.com.data.bean

data class RequestErr(
    val authenticationValid: Int? = null,
    val normalErrStrResId: Int? = null,
    val normalErrCode: String? = null,
    val normalErrMessage: String? = null,
    val exceptionDataErrType: ExceptionDataErrType? = null,
    val exceptionDataErrDetail: String? = null,
    val unKnownErr: Int? = null
)
