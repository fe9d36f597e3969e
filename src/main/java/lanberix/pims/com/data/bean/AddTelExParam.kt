/*
 * Six required String and Long values, including a password, a project ID and a room number.
 */
package lanberix.pims.com.data.bean

data class AddTelExParam(val NAME:String,val NUMBER:String,val PWD:String,val GROUP_NAME:String,val PROJECT_ID:Long,val ROOM_NO:String)
