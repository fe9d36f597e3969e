/*
 * Same fields as the GET wrapper; covariant T lets a subtype-parameterized instance widen.
 */
package lanberix.pims.com.data.bean

data class CallLocalServerPostApiObj<out T>(
    val DEVID:String,
    val REQ_TYPE:String,
    val REQ:String,
    val SESSION_ID:Long,
    val PARAM:T?=null,
)
