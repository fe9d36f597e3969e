/*
 * Holds an account row whose CHECKED state is an Int, not a Boolean.
 */
package lanberix.pims.com.data.bean

data class SubAccountWithCheck (
        val ID : Int,
        val ACCOUNT : String,
        val USERNAME : String,
        val CHECKED : Int,
)
