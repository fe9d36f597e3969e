/*
 * Immutable holder for three strings: model, devId and date.
 */
package lanberix.pims.com.ui.project.manager

data class DevInfoByScanStrParse(
    val model: String,
    val devId: String,
    val date: String
)
