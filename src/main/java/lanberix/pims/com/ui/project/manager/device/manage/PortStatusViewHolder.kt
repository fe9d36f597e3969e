/*
 * Looks up the six child views of one port status row once, when the holder is created, so that
 * PortStatusListAdaptor can fill them on each bind without searching the view tree again.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class PortStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val btn: Button = view.findViewById(R.id.btn)
    val portIcon: ImageView = view.findViewById(R.id.portIcon)
    val ethName: TextView = view.findViewById(R.id.ethName)
    val rate: TextView = view.findViewById(R.id.rate)
    val receivedRate: TextView = view.findViewById(R.id.receivedRate)
    val sendRate: TextView = view.findViewById(R.id.sendRate)
}
