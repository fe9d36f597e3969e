/*
 * Holds the outcome of a projects request as optional status, error code, message and detail
 * fields, all null by default.
 */
package lanberix.pims.com.ui.main.projects

import lanberix.pims.com.data.bean.ExceptionDataErrType

data class RequestProjectsResult (

        val success: Int? = null,
        val authenticationValid: Int? = null,
        val normalErrCode: String? = null,
        val normalErrMessage: String? = null,
        val exceptionDataErrType: ExceptionDataErrType? = null,
        val exceptionDataErrDetail: String? = null,
        val unKnownErr:Int? = null
)
