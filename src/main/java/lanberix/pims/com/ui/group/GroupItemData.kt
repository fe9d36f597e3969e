/*
 * Rows compare by id for identity and by name for content, so DiffUtil rebinds only renamed rows.
 */
package lanberix.pims.com.ui.group

import androidx.recyclerview.widget.DiffUtil

/**
 * One row of GroupItemAdaptor: a group's id and name.
 */
data class GroupItemData(
    val id: Int,
    val name: String
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GroupItemData>() {
            override fun areItemsTheSame(oldItem: GroupItemData, newItem: GroupItemData): Boolean {
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(oldItem: GroupItemData, newItem: GroupItemData): Boolean {
                // DiffUtil calls this only after the ids already match, so comparing names alone
                // is enough.
                return newItem.name == oldItem.name
            }
        }
    }
}
