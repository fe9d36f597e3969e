/*
 * Groups eight non-null String fields in one value object, each required at construction with no
 * defaults.
 */
package lanberix.pims.com.data.bean

data class RegisterAccountData (
    val ACCOUNT:String,
    val PASSWORD:String,
    val USERNAME:String,
    val CONTACT:String,
    val COMPANY:String,
    val EMAIL:String,
    val PHONE:String,
    val CODE:String

)
