/*
 * Shows rooms in a RecyclerView through a ListAdapter diffed by RoomData.diffCallback. Each row
 * displays its room number, and its button sends the row's id and room number to the callback
 * given at construction.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class RoomListAdaptor(private val itemCheckListener : (id : Int,roomNumber : String) -> Unit) : ListAdapter<RoomData, RoomListAdaptor.ViewHolder>(RoomData.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.room_item_in_room_ctrl, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this adapter.
        val roomData = getItem(position)

        holder.roomNumber.text = roomData.roomNumber
        // A new listener is set on every bind, so a recycled holder reports the item it shows now,
        // not the one it showed first.
        holder.btn.setOnClickListener{
            itemCheckListener(roomData.id,roomData.roomNumber)
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val roomNumber: TextView = view.findViewById(R.id.roomNumber)
        val btn: Button = view.findViewById(R.id.btn)
    }


}
