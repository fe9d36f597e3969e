/*
 * Looks up the row's two TextViews once, when the holder is created, so TaskRecordAdaptor can set
 * their text on each bind without searching the view again.
 */
package lanberix.pims.com.ui.project.manager.timertask

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class TaskRecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val taskTypeName: TextView = view.findViewById(R.id.taskTypeName)
    val deviceId: TextView = view.findViewById(R.id.deviceId)
}
