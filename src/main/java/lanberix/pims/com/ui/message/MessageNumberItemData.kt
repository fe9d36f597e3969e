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
            // Only msgType, icon and msgTime are compared. A change to msgNumber or msgContent
            // alone does not rebind the row.
            override fun areContentsTheSame(oldItem: MessageNumberItemData, newItem: MessageNumberItemData): Boolean {
               return oldItem.msgType == newItem.msgType
                       && oldItem.icon == newItem.icon
                       && oldItem.msgTime == newItem.msgTime
            }

            // Rows with equal msgId are treated as the same item.
            override fun areItemsTheSame(oldItem: MessageNumberItemData, newItem: MessageNumberItemData): Boolean {
                return oldItem.msgId == newItem.msgId
            }

        }
    }
}
