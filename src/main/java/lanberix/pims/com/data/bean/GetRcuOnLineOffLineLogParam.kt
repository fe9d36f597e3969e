/*
 * Requires RCU_NO, while MSG_TYPE defaults to null, so omitting it leaves the message type unset.
 */
package lanberix.pims.com.data.bean

data class GetRcuOnLineOffLineLogParam(
    val RCU_NO:String,
    val MSG_TYPE:Int? = null
)
