/*
 * Turns paged OltBackupInfo records into rows of the replace-device list and hands a tapped record
 * back to the caller. Paging supplies items through getItem, ItemComparator tells the diff which
 * rows are the same record and whether they need rebinding, and ViewHolder looks up the row's text
 * views once per inflated view so that onBindViewHolder only sets text, visibility and the click
 * handler.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.OltBackupInfo

class OltBackupPagingDataAdapter(
    val itemClickListener:(item:OltBackupInfo)->Unit
) : PagingDataAdapter<OltBackupInfo,OltBackupPagingDataAdapter.ViewHolder>(ItemComparator) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null for a position whose data has not loaded yet, so the null checks
        // below skip the item's fields in that case.
        val item = getItem(position)
        if (item != null) {
            holder.devId.text = item.sn
        }
        holder.devType.text = "OLT"
        // Visibility is set on every bind rather than left to the layout, so a recycled row always
        // shows the model in place of the room number.
        holder.roomNumberText.visibility = View.GONE
        holder.roomNumber.visibility = View.GONE
        holder.devModelText.visibility = View.VISIBLE
        holder.devModel.visibility = View.VISIBLE
        if (item != null) {
            holder.devModel.text = item.product_name
        }
        // A new listener on each bind captures this position's item, so a recycled row never
        // reports the item it showed before; with a null item, a tap does nothing.
        holder.clickBtn.setOnClickListener {
            if (item != null) {
                itemClickListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.device_item_in_replace_dev, parent, false)
        )
    }

    object ItemComparator : DiffUtil.ItemCallback<OltBackupInfo>() {
        override fun areItemsTheSame(oldItem: OltBackupInfo, newItem: OltBackupInfo): Boolean {
            // Rows are the same record when id matches; contents count as unchanged when sn
            // matches, and no other field is compared.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: OltBackupInfo, newItem: OltBackupInfo): Boolean {
            return oldItem.sn == newItem.sn
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val devId = view.findViewById<TextView>(R.id.devId)
        val devType = view.findViewById<TextView>(R.id.devType)
        val roomNumber = view.findViewById<TextView>(R.id.roomNumber)
        val clickBtn = view.findViewById<TextView>(R.id.clickBtn)
        val roomNumberText = view.findViewById<TextView>(R.id.roomNumberText)
        val devModelText = view.findViewById<TextView>(R.id.devModelText)
        val devModel = view.findViewById<TextView>(R.id.devModel)
    }
}
