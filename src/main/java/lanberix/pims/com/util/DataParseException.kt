/*
 * Exception built from a message and a JsonParseError argument.
 */
package lanberix.pims.com.util

class DataParseException(message : String, jsonParseError: JsonParseError) : Exception(message)
