/*
 * Holds a user's ID and ACCOUNT; PHONE and USERNAME may be null and default to null.
 */
package lanberix.pims.com.data.bean

data class MAIN(
        val ID:Int,
        val ACCOUNT:String,
        val PHONE:String? = null,
        val USERNAME:String? = null
)
