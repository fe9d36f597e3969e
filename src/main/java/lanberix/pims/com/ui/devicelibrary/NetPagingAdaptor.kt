/*
 * Shows paged ToolsDeviceList rows in a RecyclerView. onCreateViewHolder inflates tools_dev_list,
 * ListItemViewHolder looks up its three TextViews once, and onBindViewHolder fills them with
 * DEVID, DEVTYPE_NAME and BOOT_TIME. ItemComparator tells PagingDataAdapter how to diff each new
 * PagingData against the current list, so only rows that changed are rebound.
 */
package lanberix.pims.com.ui.devicelibrary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ToolsDeviceList

class NetPagingAdaptor(context: Context) :
    PagingDataAdapter<ToolsDeviceList, NetPagingAdaptor.ListItemViewHolder>(ItemComparator) {
    var context: Context
    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // getItem returns null for a placeholder position that has not loaded yet. The safe calls
        // then pass null, which a TextView shows as empty text, until the loaded item triggers a
        // rebind.
        val item = getItem(position)
        holder.devId.text =  item?.DEVID
        holder.deviceName.text = item?.DEVTYPE_NAME
        holder.bootTime.text = item?.BOOT_TIME
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout root's layout params are applied.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.tools_dev_list, parent, false)
        return ListItemViewHolder(view)
    }

    inner class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val devId: TextView = itemView.findViewById(R.id.devId)
        val deviceName: TextView = itemView.findViewById(R.id.deviceName)
        val bootTime: TextView = itemView.findViewById(R.id.bootTime)
    }

    /**
     * Rows count as the same item when their IDs match. A matched row is rebound when ACCOUNT,
     * DEVNAME or any shown field differs.
     */
    object ItemComparator : DiffUtil.ItemCallback<ToolsDeviceList>() {
        override fun areItemsTheSame(oldItem: ToolsDeviceList, newItem: ToolsDeviceList): Boolean {
            // 判断是否为同一个对象
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(oldItem: ToolsDeviceList, newItem: ToolsDeviceList): Boolean {
            // 判断内容是否相同
            return oldItem.ACCOUNT == newItem.ACCOUNT && oldItem.DEVNAME == newItem.DEVNAME &&
                oldItem.DEVID == newItem.DEVID && oldItem.DEVTYPE_NAME == newItem.DEVTYPE_NAME &&
                oldItem.BOOT_TIME == newItem.BOOT_TIME
        }
    }

    init {
        this.context = context
    }
}
