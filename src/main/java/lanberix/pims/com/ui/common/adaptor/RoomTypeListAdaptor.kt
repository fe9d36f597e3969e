/*
 * Shows RoomTypeData items as room_ctrl_room_type_item rows, with the type NAME, its REMARK as
 * notes and a check box. Lists arrive through submitList and are diffed with
 * RoomTypeData.diffCallback. Tapping the box inverts it and sends the item's Long ID and new state
 * to itemCheckListener.
 */
package lanberix.pims.com.ui.common.adaptor

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RoomTypeData

class RoomTypeListAdaptor(private val itemCheckListener: (typeId: Long, checked: Boolean) -> Unit) : ListAdapter<RoomTypeData, RoomTypeDataListViewHolder>(RoomTypeData.diffCallback) {

    companion object {
        const val TAG = "RoomTypeListAdaptor"
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeDataListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_ctrl_room_type_item, parent, false)
        return RoomTypeDataListViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomTypeDataListViewHolder, position: Int) {
        val itemData: RoomTypeData? = getItem(position)
        holder.roomType.text = itemData!!.NAME
        holder.notes.text = itemData.REMARK
        Log.d(TAG, "holder.checkBox.setCheck " + itemData.isChecked)
        // The box is set from isChecked on every bind, so a recycled holder drops the last row's
        // state. Toggling changes only the view, and this adapter never writes isChecked back.
        holder.checkBox.setCheck(itemData.isChecked)
        holder.checkBox.setOnClickListener {
            holder.checkBox.setCheck(!holder.checkBox.getCheck())
            itemCheckListener(itemData.ID, holder.checkBox.getCheck())
        }
    }
}
