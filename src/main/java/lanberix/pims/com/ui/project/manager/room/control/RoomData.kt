/*
 * Row model for the room list. Its DiffUtil callback matches rows by id and treats a row as
 * unchanged when roomNumber is equal.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.recyclerview.widget.DiffUtil

data class RoomData( val id : Int,val roomNumber : String) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RoomData>() {
            override fun areItemsTheSame(oldItem: RoomData, newItem: RoomData): Boolean {
                return oldItem.id == newItem.id
            }

            // Compares only roomNumber, since areItemsTheSame has already matched the ids.
            override fun areContentsTheSame(oldItem: RoomData, newItem: RoomData): Boolean {
                return oldItem.roomNumber == newItem.roomNumber
            }

        }
    }
}
