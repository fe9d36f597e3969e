/*
 * RCU_NO is required, while MSG_TYPE defaults to null when omitted.
 */
package lanberix.pims.com.data.bean

data class GetDoorPlateLogParam(
    val RCU_NO:String,
    val MSG_TYPE:Int? = null
)
