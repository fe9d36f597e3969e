/*
 * Alarm log filter whose project, user and alarm type all default to null.
 */
package lanberix.pims.com.data.bean

data class AlarmLogParam(val PROJECT_ID:Long?=null,val USER_ID:Int?=null,val ALARM_TYPE:Int?=null)
