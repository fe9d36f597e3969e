/*
 * Port record with a shared DiffUtil callback for diffing RecyclerView lists.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class OltPonPortInfo(
    val port_id: Int,
    val port_name: String,
    val status: Int,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OltPonPortInfo>() {
            override fun areItemsTheSame(oldItem: OltPonPortInfo, newItem: OltPonPortInfo): Boolean {
                // Identity is port_id alone, so a renamed port still counts as the same item.
                return oldItem.port_id == newItem.port_id
            }

            override fun areContentsTheSame(oldItem: OltPonPortInfo, newItem: OltPonPortInfo): Boolean {
                // Only name and status are compared, so equal values skip a rebind.
                return oldItem.port_name == newItem.port_name && oldItem.status == newItem.status
            }
        }
    }
}
