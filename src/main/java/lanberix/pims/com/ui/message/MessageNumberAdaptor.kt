/*
 * Binds a list of MessageNumberItemData to rows inflated from message_number_item. When a new list
 * is submitted, ListAdapter uses the item's diffCallback to pick which rows to rebind. Each holder
 * gets the click callback when it is created and its current item at bind time.
 */
package lanberix.pims.com.ui.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R

class MessageNumberAdaptor(private val itemClickListener: (MessageNumberItemData) -> Unit, @SuppressLint("StaticFieldLeak") ctx:Context) :
    ListAdapter<MessageNumberItemData, MsgNumberViewHolder>(MessageNumberItemData.diffCallback) {

    val context = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgNumberViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.message_number_item,
            parent,
            false
        )

        return MsgNumberViewHolder(view, itemClickListener)
    }


    override fun onBindViewHolder(holder: MsgNumberViewHolder, position: Int) {
        val item = getItem(position)

        // Stored on the holder so that its button click reports the item bound now, not the one
        // the recycled view showed before.
        holder.itemData = item

        holder.messageIcon.setImageResource(item.icon)

        // counts of 100 or more are shown as "99+"
        if (item.msgNumber >= 100) {
            holder.number.text = "99+"
        } else {
            holder.number.text = item.msgNumber.toString()
        }

        holder.msgType.text = item.msgType

        holder.msgContent.text = item.msgContent

    }

}
