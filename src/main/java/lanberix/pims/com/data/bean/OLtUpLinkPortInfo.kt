/*
 * Describes an uplink port and gives list adapters a DiffUtil callback for diffing port lists.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class OLtUpLinkPortInfo(
    val port_id: Int,
    val port_name: String,
    val link_status: Int
){
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OLtUpLinkPortInfo>() {
            // Rows match by port_id alone, so a renamed or relinked port is updated in place, not
            // replaced.
            override fun areItemsTheSame(oldItem: OLtUpLinkPortInfo, newItem: OLtUpLinkPortInfo) = oldItem.port_id ==newItem.port_id

            override fun areContentsTheSame(oldItem: OLtUpLinkPortInfo, newItem: OLtUpLinkPortInfo) =
                oldItem.port_name == newItem.port_name && oldItem.link_status == newItem.link_status

        }
    }
}
