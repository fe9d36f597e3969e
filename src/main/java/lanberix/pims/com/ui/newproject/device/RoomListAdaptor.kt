/*
 * Shows rooms in a RecyclerView ListAdapter that computes updates with
 * RoomForBindDev.diffCallback. Each row is inflated from room_item_for_bind_dev, and its holder
 * receives the click listener when it is created.
 */
package lanberix.pims.com.ui.newproject.device

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RoomForBindDev

class RoomListAdaptor (
    private val itemClickedListener:(RoomForBindDev)->Unit,
    ctx: Context
): ListAdapter<RoomForBindDev, RoomListViewHolder>(
    RoomForBindDev.diffCallback)
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomListViewHolder {
        val container = LayoutInflater.from(parent.context)
            .inflate(R.layout.room_item_for_bind_dev, parent,false)

        return RoomListViewHolder(container, itemClickedListener)
    }

        override fun onBindViewHolder(holder: RoomListViewHolder, position: Int) {
        val cur= getItem(position)
        holder.roomNumber.text=cur.roomNumber
        holder.roomDescribe.text=cur.roomDescribe
        holder.notes.text=cur.notes
        // Rebinding replaces the holder's item, so a recycled row always refers to the room it
        // currently shows.
        holder.item=cur
    }


}
