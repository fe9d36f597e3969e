/*
 * Lists RoomGroupData as room_group_item_data rows, each with the group NAME and a check box.
 * Items arrive through submitList and are compared with RoomGroupData.diffCallback. A tap flips
 * the box and sends the group ID and new state to itemCheckListener. Groups whose ID is 0 show no
 * box and cannot be toggled.
 */
package lanberix.pims.com.ui.common.adaptor

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RoomGroupData

class RoomGroupListAdaptor(private val itemCheckListener: (groupId: Int, checked: Boolean) -> Unit) : ListAdapter<RoomGroupData, RoomGroupListViewHolder>(RoomGroupData.diffCallback) {

    companion object {
        const val TAG = "RoomGroupListAdaptor"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomGroupListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_group_item_data, parent, false)
        return RoomGroupListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomGroupListViewHolder, position: Int) {
        val itemData: RoomGroupData? = getItem(position)
        Log.d(TAG, "itemData " + itemData)
        holder.roomGroupName.text = itemData!!.NAME
        holder.checkBox.setCheck(itemData.isChecked)

        // Visibility is set in both branches because a recycled holder may carry the other state
        // from a previous row.
        if (itemData.ID == 0) {
            holder.checkBox.visibility = View.INVISIBLE
        } else {
            holder.checkBox.visibility = View.VISIBLE
        }

        holder.checkBox.setOnClickListener {
            // A click on an ID 0 row returns before the box is flipped, so such groups never reach
            // itemCheckListener.
            if (itemData.ID == 0) {
                return@setOnClickListener
            }
            holder.checkBox.setCheck(!holder.checkBox.getCheck())
            itemCheckListener(itemData.ID, holder.checkBox.getCheck())
        }

    }
}
