/*
 * Binds paged AlarmLog records into RecyclerView rows. The Paging library feeds pages to the
 * adapter. ItemComparator tells it which rows changed by matching IDs and then comparing the shown
 * fields. onCreateViewHolder inflates item_alarm_log for each new row holder, and onBindViewHolder
 * fills that row's five text views, turning device and alarm type codes into text through the
 * stored Context.
 */
package lanberix.pims.com.ui.project.manager.alarm.log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.AlarmLog
import lanberix.pims.com.util.DeviceType

class AlarmLogPagingAdaptor(context:Context): PagingDataAdapter<AlarmLog, AlarmLogPagingAdaptor.ViewHolder>(ItemComparator) {
    /**
     * Kept for DeviceType and AlarmTypeUtil, which need a Context to produce their display text.
     */
    var context: Context =context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet when placeholders
        // are enabled; the safe calls below then set those texts to null.
        val item = getItem(position)
        item?.let {
            holder.deviceTypeName.text = DeviceType.getDevTypeStr(it.DEVICE_TYPE,context)
        }
        holder.devId.text = item?.SERVER_SN
        holder.alarmContent.text = item?.ALARM_CONTENT
        holder.alarmType.text = item?.let { AlarmTypeUtil.getAlarmTypeStr(context, it.ALARM_TYPE) }
        holder.receptionTime.text = item?.ALARM_TIME
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_alarm_log, parent, false)
        return ViewHolder(view)
    }
    object ItemComparator : DiffUtil.ItemCallback<AlarmLog>() {
        /**
         * The same ID means the same alarm record, so DiffUtil rebinds or moves the row instead of
         * removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: AlarmLog, newItem: AlarmLog): Boolean {
            return oldItem.ID == newItem.ID
        }

        /**
         * Called only after the IDs match; a difference in any of these fields makes the row bind
         * again.
         */
        override fun areContentsTheSame(oldItem: AlarmLog, newItem: AlarmLog): Boolean {
            return oldItem.SERVER_SN == newItem.SERVER_SN
                    && oldItem.ALARM_CONTENT == newItem.ALARM_CONTENT
                    && oldItem.ALARM_TYPE == newItem.ALARM_TYPE
                    && oldItem.DEVICE_TYPE == newItem.DEVICE_TYPE
                    && oldItem.DEVTYPE_NAME == newItem.DEVTYPE_NAME
        }
    }
    /**
     * Looks up the views once when the holder is created, so binding does not search the layout
     * again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceTypeName: TextView = itemView.findViewById(R.id.deviceTypeName)
        val devId: TextView = itemView.findViewById(R.id.devId)
        val alarmContent: TextView = itemView.findViewById(R.id.alarmContent)
        val alarmType: TextView = itemView.findViewById(R.id.alarmType)
        val receptionTime: TextView = itemView.findViewById(R.id.receptionTime)
    }
}
