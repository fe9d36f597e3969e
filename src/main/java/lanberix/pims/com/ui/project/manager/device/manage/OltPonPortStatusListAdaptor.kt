/*
 * Shows OLT PON ports, each row giving the port name and an online or offline label. ListAdapter
 * diffs submitted lists with OltPonPortInfo.diffCallback. Rows are inflated from item_olt_pon_port
 * into PonPortStatusViewHolder, and binding picks the label and its colour from the port status.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OltPonPortInfo

/**
 * The context is used here only to resolve the status text colours.
 */
class OltPonPortStatusListAdaptor(private val context: Context) :
    ListAdapter<OltPonPortInfo, PonPortStatusViewHolder>(OltPonPortInfo.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PonPortStatusViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_olt_pon_port, parent, false)
        return PonPortStatusViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PonPortStatusViewHolder, position: Int) {
        val ponPort = getItem(position)
        holder.portName.text = ponPort.port_name
        //1:在线
        if (ponPort.status == 1) {
            holder.isOnLine.setText(R.string.online)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.online_text))
        } else {
            // Every status other than 1, including unexpected values, lands here and reads as
            // offline.
            holder.isOnLine.setText(R.string.offline)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.off_line_text2))
        }
    }
}
