/*
 * Wraps one mutable USERNAME that stays null unless a value is given.
 */
package lanberix.pims.com.data.bean

data class UserName(
    var USERNAME: String? = null,
)
