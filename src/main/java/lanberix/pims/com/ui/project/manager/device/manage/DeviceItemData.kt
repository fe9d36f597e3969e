/*
 * Describes one device row and supplies the DiffUtil callback that the list adapter uses to match
 * and compare rows between submitted lists. The fields after picId default to null.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.recyclerview.widget.DiffUtil

data class DeviceItemData(
    val id: Int,
    val devId: String,
    val name: String?,
    val isOnLine: Boolean?,
    val devTypeName: String,
    val devModel: String,
    val prjName: String,
    val createTime: String?,
    val picId: Int,
    val devType: String? = null,
    val roomNumber: String? = null,
    val ip: String? = null,
    val mac: String? = null,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DeviceItemData>() {
            override fun areItemsTheSame(oldItem: DeviceItemData, newItem: DeviceItemData): Boolean {
                // Identity needs both id and devTypeName, so two rows with id 5 but different type
                // names are separate items. An online change on the same id and type is a content
                // change, not a remove and insert.
                return oldItem.id == newItem.id && oldItem.devTypeName == newItem.devTypeName
            }

            override fun areContentsTheSame(oldItem: DeviceItemData, newItem: DeviceItemData): Boolean {
                // Only these fields count as content changes; a change to the optional fields
                // alone does not rebind the row.
                return oldItem.id == newItem.id
                        && oldItem.devId == newItem.devId
                        && oldItem.name == newItem.name
                        && oldItem.isOnLine == newItem.isOnLine
                        && oldItem.devTypeName == newItem.devTypeName
                        && oldItem.prjName == newItem.prjName
                        && oldItem.devModel == newItem.devModel
                        && oldItem.createTime == newItem.createTime
                        && oldItem.picId == newItem.picId
            }
        }
    }
}
