/*
 * Lists RoomData items as room_data_item rows, each showing a room number, a group name and a
 * check box. The list is fed with submitList, and RoomData.diffCallback decides which rows change.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RoomData

class RoomListAdaptor(private val itemCheckListener: (groupId: Int, checked: Boolean) -> Unit) : ListAdapter<RoomData, RoomDataListViewHolder>(RoomData.diffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomDataListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_data_item, parent, false)
        return RoomDataListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomDataListViewHolder, position: Int) {
        val itemData: RoomData? = getItem(position)
        holder.roomNumber.text = itemData!!.roomNumber
        holder.groupName.text = itemData.groupName
        holder.checkBox.setCheck(itemData.isChecked)
        // Each click reads the box's current state, inverts it and reports the item's roomId with
        // the new state. For example, an unchecked box becomes checked and itemCheckListener
        // receives (roomId, true).
        holder.checkBox.setOnClickListener {
            holder.checkBox.setCheck(!holder.checkBox.getCheck())
            itemCheckListener(itemData.roomId, holder.checkBox.getCheck())
        }

    }
}
