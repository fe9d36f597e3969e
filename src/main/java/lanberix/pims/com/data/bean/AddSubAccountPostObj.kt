package lanberix.pims.com.data.bean

/**
 * All seven values are required; none is nullable or has a default.
 */
data class AddSubAccountPostObj(val ACCOUNT:String,val PASSWORD:String,val USERNAME:String,val PHONE:String,val PID:Int,val ROLE_ID:Int,val EMAIL:String)
