/*
 * Holds one network port's status, with every field nullable except ID, and supplies a DiffUtil
 * item callback for diffing lists of these entries.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class ServerPortStatus(
    val ID: Int,
    val NET: String? = null,
    val NAME: String? = null,
    val IO: Int? = null,
    val LINK: Boolean? = null,
    val SPEED: Int? = null,
    val IPADDR: String? = null, //ip地址
    val MASK: String? = null,//子网掩码
    val RECV: Double? = null,//总共接收字节数
    val RECVBPS: Double? = null,//当前接收速率
    val SEND: Double? = null,
    val SENDBPS: Double? = null,
    val BANDWIDTH: String? = null,
    val GW: String? = null, //默认网关
    val MDNS: String? = null, //首选DNS
    val SDNS: String? = null, //备选DNS
    val NETTYPE: Int? = null
){
    companion object {
        val diffCallback = object: DiffUtil.ItemCallback<ServerPortStatus>() {
            override fun areItemsTheSame(
                oldItem: ServerPortStatus,
                newItem: ServerPortStatus
            ): Boolean {
                // Two entries count as the same item only when their ID values match.
                return oldItem.ID==newItem.ID
            }

            override fun areContentsTheSame(
                oldItem: ServerPortStatus,
                newItem: ServerPortStatus
            ): Boolean {
                // Only NAME and LINK are compared, so an entry whose ID, NAME and LINK match but
                // whose RECVBPS or SPEED changed is reported as unchanged and gets no change
                // notification.
                return oldItem.NAME==newItem.NAME&&oldItem.LINK==newItem.LINK
            }

        }
    }
}
