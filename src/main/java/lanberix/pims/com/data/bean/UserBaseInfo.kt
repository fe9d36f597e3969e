/*
 * Pairs a required User with optional ADMIN and MAIN values, both null by default.
 */
package lanberix.pims.com.data.bean

data class UserBaseInfo(
    val USER: User,
    val ADMIN: ADMIN? = null,
    val MAIN: MAIN? = null
)
