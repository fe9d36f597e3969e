/*
 * Exception whose required message is exposed through the overridden property.
 */
package lanberix.pims.com.util

class ListIsEmptyErrException(override val message: String)  : Exception(message)
