/*
 * Integer codes for three user types: admin 1, contractor 2, sub-contractor 3.
 */
package lanberix.pims.com.util

object UserTypeUtil {
    const val ADMIN = 1
    const val CONTRACTOR = 2
    const val SUB_CONTRACTOR = 3
}
