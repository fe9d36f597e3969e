/*
 * Room row for a device-binding list, with a DiffUtil callback that a list adapter uses to match
 * old and new rows by roomNumber and decide which to redraw.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class RoomForBindDev(
    val roomNumber: String,
    val roomDescribe: String,
    var notes: String,
){
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RoomForBindDev>() {
            override fun areItemsTheSame(oldItem: RoomForBindDev, newItem: RoomForBindDev): Boolean {
                return oldItem.roomNumber == newItem.roomNumber
            }

            override fun areContentsTheSame(
                oldItem: RoomForBindDev,
                newItem: RoomForBindDev
            ): Boolean {
                // Only roomDescribe is compared, so a row whose notes alone differ counts as
                // unchanged and is not rebound.
                return oldItem.roomDescribe == newItem.roomDescribe
            }
        }
    }

}
