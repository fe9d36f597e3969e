/*
 * Looks up the port name and status TextViews of one PON port row once, so each bind reuses them
 * instead of calling findViewById again.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class PonPortStatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val portName: TextView = view.findViewById(R.id.portName)
    val isOnLine: TextView = view.findViewById(R.id.isOnLine)
}
