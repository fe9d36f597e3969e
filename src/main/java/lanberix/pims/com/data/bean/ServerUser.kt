/*
 * User record with a required ID, account and username; company and phone are optional and
 * reassignable.
 */
package lanberix.pims.com.data.bean

data class ServerUser(
    val ID:Int,
    val ACCOUNT:String,
    var COMPANY:String? = null,
    var PHONE:String? = null,
    var USERNAME:String

)
