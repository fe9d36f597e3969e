/*
 * Holds a number entry with optional name, group and room and a mutable isChecked flag, plus the
 * DiffUtil callback for comparing entries.
 */
package lanberix.pims.com.data.bean

import androidx.recyclerview.widget.DiffUtil

data class TelExData(
    val ID : Int,
    val NAME: String? = null,
    val NUMBER : String,
    val GROUP_NAME : String? = null,
    val ROOM_NO : String? = null,
    var isChecked: Boolean = false
) {
    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<TelExData>() {
            // Rows count as the same entry when their IDs match.
            override fun areItemsTheSame(oldItem: TelExData, newItem: TelExData): Boolean {
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame(oldItem: TelExData, newItem: TelExData): Boolean {
                // Any change in the other fields, including isChecked, marks the row for
                // rebinding.
                return oldItem.NAME == newItem.NAME && oldItem.NUMBER == newItem.NUMBER &&
                        oldItem.GROUP_NAME == newItem.GROUP_NAME && oldItem.isChecked == newItem.isChecked &&
                        oldItem.ROOM_NO == newItem.ROOM_NO
            }
        }
    }
}
