/*
 * Shows OLT uplink ports, each row giving the port name and a connected or disconnected label.
 * Submitted lists are diffed with OLtUpLinkPortInfo.diffCallback, and rows come from
 * item_olt_up_link_port held in UpLinkPortStatusViewHolder. The label follows link_status rather
 * than a status field.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OLtUpLinkPortInfo

class OltUpLinkPortStatusListAdaptor(private val context: Context) :
    ListAdapter<OLtUpLinkPortInfo, UpLinkPortStatusViewHolder>(OLtUpLinkPortInfo.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpLinkPortStatusViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_olt_up_link_port, parent, false)
        return UpLinkPortStatusViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UpLinkPortStatusViewHolder, position: Int) {
        val ponPort = getItem(position)
        holder.portName.text = ponPort.port_name
        //1:已连接
        if (ponPort.link_status == 1) {
            holder.isOnLine.setText(R.string.connected)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.online_text))
        } else {
            // Any link_status other than 1 shows disconnected, in the same offline colour as the
            // PON port list.
            holder.isOnLine.setText(R.string.disconnected)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.off_line_text2))
        }
    }
}
