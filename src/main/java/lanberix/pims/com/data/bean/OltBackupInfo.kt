/*
 * Immutable record of id, sn and product_name, with value equality and copy.
 */
package lanberix.pims.com.data.bean

data class OltBackupInfo(
    val id: Int,
    val sn: String,
    val product_name: String
)
