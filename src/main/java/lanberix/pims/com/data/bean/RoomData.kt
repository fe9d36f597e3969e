/*
 * Room list entry whose group name and checked flag can change, with a DiffUtil callback that
 * matches items by roomId.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class RoomData(
    val roomId: Int,
    val roomNumber: String,
    var groupName: String? = null,
    var isChecked: Boolean = false
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RoomData>() {
            override fun areItemsTheSame(oldItem: RoomData, newItem: RoomData): Boolean {
                return oldItem.roomId == newItem.roomId
            }

            override fun areContentsTheSame(oldItem: RoomData, newItem: RoomData): Boolean {
                // Compares all fields but roomId; changing the var fields on the same instance
                // makes old and new equal, so the change goes unseen.
                return oldItem.roomNumber == newItem.roomNumber &&
                        oldItem.groupName == newItem.groupName &&
                        oldItem.isChecked == newItem.isChecked
            }
        }
    }
}
