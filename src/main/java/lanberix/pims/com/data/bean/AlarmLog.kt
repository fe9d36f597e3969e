/*
 * Alarm record; server SN, type name and content default to null, while the other fields are
 * required.
 */
package lanberix.pims.com.data.bean

import java.math.BigInteger

data class AlarmLog(
    val ID:   BigInteger,
    val SERVER_SN: String?=null,
    val DEVICE_TYPE:  Int,
    val DEVTYPE_NAME:String?=null,
    val ALARM_TYPE:Int,
    val ALARM_CONTENT: String?=null,
    val ALARM_TIME: String)
