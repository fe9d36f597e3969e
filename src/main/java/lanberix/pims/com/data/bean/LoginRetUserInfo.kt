/*
 * Holds a user's ACCOUNT, Int ID and Int TYPE, nested inside LoginResultBean.
 */
package lanberix.pims.com.data.bean

data class LoginRetUserInfo(
        val ACCOUNT:String,
        val ID:Int,
        val TYPE:Int)
