/*
 * Holds one room type row, with a DiffUtil callback that treats two rows as the same item when
 * their IDs match, then redraws only if name, remark or checked state differ.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class RoomTypeData(val ID: Long, val NAME: String, var REMARK: String? = null, var isChecked: Boolean=false) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RoomTypeData>() {
            override fun areItemsTheSame(oldItem: RoomTypeData, newItem: RoomTypeData): Boolean {
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(oldItem: RoomTypeData, newItem: RoomTypeData): Boolean {
                // isChecked is part of the comparison, so toggling only the checkbox still counts
                // as a content change and rebinds that row.
                return oldItem.NAME == newItem.NAME
                        && oldItem.REMARK == newItem.REMARK
                        && oldItem.isChecked == newItem.isChecked
            }
        }
    }
}
