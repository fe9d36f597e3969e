/*
 * Holds the group name text and check box views of one room_group_item_data row, looked up once
 * when RoomGroupListAdaptor creates it.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ImageViewCheckBox

class RoomGroupListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val roomGroupName = view.findViewById<TextView>(R.id.roomGroupName)
    val checkBox = view.findViewById<ImageViewCheckBox>(R.id.checkBox)
}
