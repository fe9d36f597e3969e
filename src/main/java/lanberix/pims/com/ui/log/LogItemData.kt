/*
 * A log row model whose DiffUtil callback treats id as the row identity, with type and devId as
 * its content.
 */
package lanberix.pims.com.ui.log

import androidx.recyclerview.widget.DiffUtil

data class LogItemData(
    val type: String,
    val id: String,
    val devId: String
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LogItemData>() {
            override fun areItemsTheSame(oldItem: LogItemData, newItem: LogItemData): Boolean {
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(oldItem: LogItemData, newItem: LogItemData): Boolean {
                // id is not compared here because DiffUtil only calls this for pairs already
                // matched by areItemsTheSame.
                return newItem.type == oldItem.type && newItem.devId == oldItem.devId
            }
        }
    }
}
