/*
 * Binds paged door-plate online/offline log entries to list rows, each showing a status badge
 * chosen by MSG_TYPE and the entry's CTIME text. Paging supplies items through getItem, which can
 * return null for placeholders. ItemComparator lets the adapter diff incoming pages by ID and by
 * the compared fields.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.DoorPlateLog

class DoorPlateLogPagingAdaptor(context: Context) : PagingDataAdapter<DoorPlateLog, DoorPlateLogPagingAdaptor.ViewHolder>(ItemComparator) {

    var context: Context = context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // Only the GO_ON_LINE and GO_OFF_LINE codes restyle the badge; any other type, or a null
        // item, leaves the badge as it was in the reused view.
        when (currentItem?.MSG_TYPE) {
            DoorPlateMsgUtil.GO_ON_LINE -> {
                holder.isOnLine.setText(R.string.go_online)
                holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.go_on_line_color_text_green))
                holder.isOnLine.setBackgroundResource(R.drawable.go_on_line_bg)
            }
            DoorPlateMsgUtil.GO_OFF_LINE -> {
                holder.isOnLine.setText(R.string.offline)
                holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.go_off_line_color_text_gray))
                holder.isOnLine.setBackgroundResource(R.drawable.go_off_line_bg)
            }
        }
        // A null item passes null here, which a TextView shows as empty text.
        holder.time.text = currentItem?.CTIME

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_rcu_or_door_on_off_line, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val isOnLine: TextView = itemView.findViewById(R.id.isOnLine)
        val time: TextView = itemView.findViewById(R.id.time)
    }


    /**
     * Rows count as the same when their ID matches. Content equality compares time, type and room
     * number, and ROOM_NO counts even though this adapter never displays it.
     */
    object ItemComparator : DiffUtil.ItemCallback<DoorPlateLog>() {
        override fun areItemsTheSame(oldItem: DoorPlateLog, newItem: DoorPlateLog): Boolean {
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(oldItem: DoorPlateLog, newItem: DoorPlateLog): Boolean {
            return oldItem.CTIME == newItem.CTIME && oldItem.MSG_TYPE == newItem.MSG_TYPE && oldItem.ROOM_NO == newItem.ROOM_NO
        }
    }
}
