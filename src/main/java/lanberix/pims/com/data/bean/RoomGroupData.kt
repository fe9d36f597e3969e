/*
 * Selectable room group row, where DiffUtil matches rows by ID and redraws one when its NAME or
 * isChecked flag differs.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class RoomGroupData(val ID: Int, val NAME: String, var isChecked: Boolean = false) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RoomGroupData>() {
            override fun areItemsTheSame(
                oldItem: RoomGroupData,
                newItem: RoomGroupData
            ): Boolean {
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(
                oldItem: RoomGroupData,
                newItem: RoomGroupData
            ): Boolean {
                // Because isChecked is compared, a list where only a row's check state changed
                // still updates that row.
                return oldItem.NAME == newItem.NAME && oldItem.isChecked == newItem.isChecked
            }
        }
    }
}
