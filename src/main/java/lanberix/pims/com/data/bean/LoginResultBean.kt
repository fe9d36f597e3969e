/*
 * Combines an Authorization string with the user details held in a LoginRetUserInfo.
 */
package lanberix.pims.com.data.bean

data class LoginResultBean(
        val Authorization:String,
        val USER:LoginRetUserInfo)
