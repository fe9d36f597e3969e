/*
 * Holds ERRORCODE and MESSAGE as non-null strings; neither has a default value.
 */
package lanberix.pims.com.data.bean

data class HttpJsonParseObj(
    val ERRORCODE:String,
    val MESSAGE:String
)
