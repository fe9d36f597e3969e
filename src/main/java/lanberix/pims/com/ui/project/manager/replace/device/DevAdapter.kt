/*
 * Binds a list of DevItemData rows into RecyclerView items, letting ListAdapter diff each new list
 * against the old one through diffCallback. Each row shows the device id, a type label and, when
 * present, a room number, and its button hands that row's data to the listener given at
 * construction.
 */
package lanberix.pims.com.ui.project.manager.replace.device

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.util.DeviceType

class DevAdapter(ctx: Context, private val itemClickedListener: (DevItemData) -> Unit) :
        ListAdapter<DevItemData, DevAdapter.ViewHolder>(diffCallback) {
    private var context = ctx

    /**
     * Looks up every child view once per inflated row, so binding only sets text and visibility.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val devId: TextView = view.findViewById(R.id.devId)
        val devType: TextView = view.findViewById(R.id.devType)
        val roomNumber: TextView = view.findViewById(R.id.roomNumber)
        val clickBtn: TextView = view.findViewById(R.id.clickBtn)
        val roomNumberText: TextView = view.findViewById(R.id.roomNumberText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.device_item_in_replace_dev, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentItem = getItem(position)

        holder.devId.text = currentItem.devId
        holder.devType.text =
            DeviceType.getDevTypeStr(context, currentItem.deyType)

        // The lambda captures the item bound at this moment; rebinding a recycled holder replaces
        // the listener, so a click reports the row currently shown.
        holder.clickBtn.setOnClickListener { itemClickedListener(currentItem) }
        // A null or empty room number hides both the label and the value. Both branches set
        // visibility because holders are reused, so a row hidden earlier would otherwise stay
        // hidden.
        if (TextUtils.isEmpty(currentItem.roomNumber)) {
            holder.roomNumberText.visibility = View.GONE
            holder.roomNumber.visibility = View.GONE
        } else {
            holder.roomNumberText.visibility = View.VISIBLE
            holder.roomNumber.visibility = View.VISIBLE
            holder.roomNumber.text = currentItem.roomNumber
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DevItemData>() {
            override fun areItemsTheSame(
                oldItem: DevItemData,
                newItem: DevItemData
            ): Boolean {
                // Identity rests on ID alone, so two items with equal ID but different devId count
                // as the same row changed in place.
                return (newItem.ID == oldItem.ID)
            }

            override fun areContentsTheSame(
                oldItem: DevItemData,
                newItem: DevItemData
            ): Boolean {
                // Only devId, deyType and roomNumber are compared, so a change to just devModel
                // does not rebind the row.
                return (oldItem.devId == newItem.devId && oldItem.deyType == newItem.deyType &&
                        oldItem.roomNumber == newItem.roomNumber)
            }
        }
    }
}
