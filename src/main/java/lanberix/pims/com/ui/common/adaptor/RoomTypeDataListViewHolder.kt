/*
 * Keeps references to the room type name, notes and check box views of one
 * room_ctrl_room_type_item row, for RoomTypeListAdaptor to fill.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ImageViewCheckBox

class RoomTypeDataListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val roomType = view.findViewById<TextView>(R.id.roomType)
    val notes = view.findViewById<TextView>(R.id.notes)
    val checkBox = view.findViewById<ImageViewCheckBox>(R.id.checkBox)
}
