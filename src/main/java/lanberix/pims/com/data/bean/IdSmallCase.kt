/*
 * Holds one Int identifier under the lowercase field name id, unlike the uppercase beans.
 */
package lanberix.pims.com.data.bean

data class IdSmallCase(
        val id: Int
)
