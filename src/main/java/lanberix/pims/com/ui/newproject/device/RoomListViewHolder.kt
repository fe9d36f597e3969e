/*
 * Holds one room row's text views and forwards a tap on the row, with the bound RoomForBindDev, to
 * the listener passed in.
 */
package lanberix.pims.com.ui.newproject.device

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RoomForBindDev

class RoomListViewHolder(view: View, itemClickedListener: (RoomForBindDev) -> Unit) :
    RecyclerView.ViewHolder(view) {
    val roomNumber: TextView = view.findViewById(R.id.roomNumber)
    val roomDescribe: TextView = view.findViewById(R.id.roomDescribe)
    val notes: TextView = view.findViewById(R.id.notes)
    /**
     * Set when the row is bound; while it is null, taps on the row are ignored.
     */
    var item: RoomForBindDev? = null
    init {
        view.setOnClickListener { item?.let { itemClickedListener.invoke(it) } }
    }
}
