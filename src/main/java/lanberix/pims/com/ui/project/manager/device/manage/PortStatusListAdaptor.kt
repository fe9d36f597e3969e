/*
 * Binds ServerPortStatus entries to rows that show the port name, a link icon, the speed and the
 * receive and send rates, with diffing handled by ServerPortStatus.diffCallback. Each row's height
 * is fixed at 7% of the stored screen height. Tapping the row's button passes that row's item to
 * the listener given to the constructor.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ServerPortStatus

class PortStatusListAdaptor(
    ctx: Context,
    val itemClickListener: (item: ServerPortStatus) -> Unit
) : ListAdapter<ServerPortStatus, PortStatusViewHolder>(ServerPortStatus.diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PortStatusViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.port_status_item, parent, false)
        // For example, a screenHeight of 2000 gives a 140 pixel row, and toInt truncates, so 1999
        // gives 139.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            (MyApplication.screenHeight * 0.07).toInt()
        )
        view.layoutParams = params
        return PortStatusViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PortStatusViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        holder.ethName.text = item.NAME
        // LINK is compared with true, so a null LINK shows the off icon.
        if (item.LINK == true) {
            holder.portIcon.setImageResource(R.drawable.network_port_on)
        } else {
            holder.portIcon.setImageResource(R.drawable.network_port_off)
        }

        // When a value is null its text is cleared, so a recycled holder does not keep the previous
        // row's text.
        item.SPEED?.let {
            holder.rate.text = item.SPEED.toString()
        } ?: run { holder.rate.text = "" }
        item.RECVBPS?.let {
            // Rates are shown with six decimal places, so 1.5 becomes 1.500000.
            holder.receivedRate.text = String.format("%.6f", item.RECVBPS)
        } ?: run { holder.receivedRate.text = "" }
        item.SENDBPS?.let {
            holder.sendRate.text = String.format("%.6f", item.SENDBPS)
        } ?: run { holder.sendRate.text = "" }
        // The listener is set again on every bind, so it captures the item this holder now shows.
        holder.btn.setOnClickListener {
            // handle OnClick
            itemClickListener(item)
        }
    }
}
