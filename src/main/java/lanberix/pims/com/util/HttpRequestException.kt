/*
 * Exception carrying a message plus the HttpRequestResult exposed as requestErr.
 */
package lanberix.pims.com.util

import lanberix.pims.com.data.model.HttpRequestResult

class HttpRequestException(message : String, val requestErr: HttpRequestResult) : Exception(message)
