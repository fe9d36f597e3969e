/*
 * Shows paged distribution records in a list, one row per record with its preset text, a success
 * or failure label in a matching colour, and its formatted set time. The paging adapter inflates
 * one row layout per holder and binds each loaded record into it. The comparator lets paging match
 * old and new rows by ID and then decide whether a row needs rebinding.
 */
package lanberix.pims.com.ui.project.manager.distributeconfig.Records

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
import lanberix.pims.com.data.bean.DistributeRecord
import lanberix.pims.com.util.MethodUtil

class DistributeRecordPagingAdaptor(var context: Context) : PagingDataAdapter<DistributeRecord, DistributeRecordPagingAdaptor.ListItemViewHolder>(
    ItemComparator) {

  override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
    val item = getItem(position)!!
    holder.types.text = MethodUtil.parseDistributePreset(context, item.PRESET)
    // Only STATUS 1 counts as success; any other value, such as 0 or 2, shows the failed text in
    // the fail colour.
    if (item.STATUS == 1) {
      holder.status.text = context.getString(R.string.success)
      holder.status.setTextColor(ContextCompat.getColor(context, R.color.success))
    } else {
      holder.status.text = context.getString(R.string.failed)
      holder.status.setTextColor(ContextCompat.getColor(context, R.color.fail))
    }
    holder.startTime.text = MethodUtil.timestampToDate2(item.SET_TIME)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
    // Passing the parent with attachToRoot false gives the row the RecyclerView's layout params
    // but leaves attaching it to the RecyclerView.
    val view = LayoutInflater.from(parent.context).inflate(R.layout.distribute_record, parent, false)
    return ListItemViewHolder(view)
  }

  /**
   * Rows match by ID. Their contents count as equal when preset, status and set time match, which
   * are the only fields the row shows.
   */
  object ItemComparator : DiffUtil.ItemCallback<DistributeRecord>() {
    override fun areItemsTheSame(oldItem: DistributeRecord, newItem: DistributeRecord): Boolean {
      return oldItem.ID == newItem.ID
    }

    override fun areContentsTheSame(oldItem: DistributeRecord, newItem: DistributeRecord): Boolean {
      return (oldItem.PRESET == newItem.PRESET
          && oldItem.STATUS == newItem.STATUS
          && oldItem.SET_TIME == newItem.SET_TIME)
    }
  }

  /**
   * The three text views are looked up once per holder, so binding does not repeat findViewById.
   */
  inner class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val types: TextView = itemView.findViewById(R.id.types)
    val status: TextView = itemView.findViewById(R.id.status)
    val startTime: TextView = itemView.findViewById(R.id.startTime)
  }

}
