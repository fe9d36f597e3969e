/*
 * Row data shown by DevAdapter; ID alone identifies a row when diffing.
 */
package lanberix.pims.com.ui.project.manager.replace.device

data class DevItemData(
    val ID: Int,
    val devId: String,
    val deyType: String,
    var roomNumber: String?,
    val devModel: String? = null
)
