/*
 * Bundles device, request type, request, session and an optional PARAM defaulting to null.
 */
package lanberix.pims.com.data.bean

data class CallLocalServerGetApiObj<out T>(
    val DEVID:String,
    val REQ_TYPE:String,
    val REQ:String,
    val SESSION_ID:Long,
    val PARAM:T?=null,
)
