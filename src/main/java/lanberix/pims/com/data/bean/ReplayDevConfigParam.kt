/*
 * Bundles three required Int values, BACKUP_ID, DID and REBOOT, into one value object.
 */
package lanberix.pims.com.data.bean

data class ReplayDevConfigParam(
    val BACKUP_ID: Int,
    val DID: Int,
    val REBOOT: Int
)
