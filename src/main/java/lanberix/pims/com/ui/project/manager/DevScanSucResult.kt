/*
 * Immutable holder for the devType, devModel and sn strings.
 */
package lanberix.pims.com.ui.project.manager

data class DevScanSucResult(
    val devType: String,
    val devModel: String,
    val sn: String
)
