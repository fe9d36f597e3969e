/*
 * Read-only record of UID, a Long PROJECT_ID, TYPE and MODE, all of them required.
 */
package lanberix.pims.com.data.bean

data class PreConfigGetDevListPostObj(
        val UID: Int,
        val PROJECT_ID: Long,
        val TYPE: Int,
        val MODE: Int
)
