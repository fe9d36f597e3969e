/*
 * Shows paged RCU online and offline log entries, each row with a coloured status label and the
 * entry time. A PagingDataAdapter supplies the items to onBindViewHolder, which styles the label
 * from MSG_TYPE. ItemComparator tells the paging diff which entries are the same log row by ID,
 * and whether that row's data has changed.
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
import lanberix.pims.com.data.bean.RcuOnOffLineLog

/**
 * Rcu 上下線紀錄頁面的適配器
 */
class RcuOnOffLinePagingAdaptor(
    var context: Context
) : PagingDataAdapter<RcuOnOffLineLog, RcuOnOffLinePagingAdaptor.ViewHolder>(
    ItemComparator
) {
    /**
     * getItem returns null for placeholders, and calling it can also prompt the pager to load data
     * near this position.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The item is null for paging placeholders. Only GO_OFFLINE and GO_ONLINE are styled, so any other value
        // keeps the recycled holder's previous label and colours.
        when (item?.MSG_TYPE) {
            RcuOnOffLineUtil.GO_OFFLINE -> {
                holder.isOnLine.setText(R.string.offline)
                holder.isOnLine.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.go_off_line_color_text_gray
                    )
                )
                holder.isOnLine.setBackgroundResource(R.drawable.go_off_line_bg)
            }
            RcuOnOffLineUtil.GO_ONLINE -> {
                holder.isOnLine.setText(R.string.go_online)
                holder.isOnLine.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.go_on_line_color_text_green
                    )
                )
                holder.isOnLine.setBackgroundResource(R.drawable.go_on_line_bg)
            }
        }
        // For a placeholder this sets null, which a TextView shows as empty text.
        holder.time.text = item?.CTIME
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rcu_or_door_on_off_line, parent, false)
        return ViewHolder(view)
    }

    object ItemComparator :
        DiffUtil.ItemCallback<RcuOnOffLineLog>() {
        override fun areItemsTheSame(
            oldItem: RcuOnOffLineLog,
            newItem: RcuOnOffLineLog
        ): Boolean {
            // ID identifies an entry, so a reloaded page with the same IDs keeps the existing rows
            // in place instead of inserting them again.
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(
            oldItem: RcuOnOffLineLog,
            newItem: RcuOnOffLineLog
        ): Boolean {
            // ROOM_NO is compared even though this adapter does not display it, so a change to it
            // still triggers a rebind.
            return oldItem.CTIME == newItem.CTIME &&
                    oldItem.MSG_TYPE == newItem.MSG_TYPE &&
                    oldItem.ROOM_NO == newItem.ROOM_NO
        }
    }

    /**
     * This is an inner class, so it holds a reference to the adapter. It only caches the label and
     * time views for binding.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val isOnLine: TextView = itemView.findViewById(R.id.isOnLine)
        val time: TextView = itemView.findViewById(R.id.time)
    }
}
