/*
 * Holds an ACCOUNT and PASSWORD pair as two non-null strings for login.
 */
package lanberix.pims.com.data.bean

data class LoginJsonBean(
        val ACCOUNT:String,
        val PASSWORD:String)
