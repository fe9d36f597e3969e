/*
 * Holds what one message-count row shows, plus msgId, the key DiffUtil uses to match rows across
 * list updates.
 */
package lanberix.pims.com.ui.message

import androidx.recyclerview.widget.DiffUtil

class MessageNumberItemData(
    val icon: Int,
    val msgType: String,
    val msgId: String,
    val msgTime: String,
    val msgNumber: Int,
    val msgContent: String
) {
    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<MessageNumberItemData>() {
            // msgType, icon, msgTime, msgNumber and msgContent are compared. A change to any of
            // them rebinds the row.
            override fun areContentsTheSame(oldItem: MessageNumberItemData, newItem: MessageNumberItemData): Boolean {
               return oldItem.msgType == newItem.msgType
                       && oldItem.icon == newItem.icon
                       && oldItem.msgTime == newItem.msgTime
                       && oldItem.msgNumber == newItem.msgNumber
                       && oldItem.msgContent == newItem.msgContent
            }

            override fun areItemsTheSame(oldItem: MessageNumberItemData, newItem: MessageNumberItemData): Boolean {
                // Rows with equal msgId count as the same item, so a change in the other fields
                // rebinds that row rather than removing it and inserting a new one.
                return oldItem.msgId == newItem.msgId
            }

        }
    }
}
