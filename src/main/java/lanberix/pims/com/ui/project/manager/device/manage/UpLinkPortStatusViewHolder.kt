/*
 * Looks up the portName and isOnLine text views once, when a row holder is created, and exposes
 * them for binding.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class UpLinkPortStatusViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val portName: TextView = view.findViewById<TextView>(R.id.portName)
    val isOnLine: TextView = view.findViewById<TextView>(R.id.isOnLine)
}
