/*
 * Caches the room number, group name and check box views of one room_data_item row, so
 * RoomListAdaptor can bind them without looking them up again.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ImageViewCheckBox

class RoomDataListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val roomNumber = view.findViewById<TextView>(R.id.roomNumber)
    val groupName = view.findViewById<TextView>(R.id.groupName)
    val checkBox = view.findViewById<ImageViewCheckBox>(R.id.checkBox)
}
