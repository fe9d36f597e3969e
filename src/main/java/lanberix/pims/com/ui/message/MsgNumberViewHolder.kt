/*
 * Looks up the row's child views once per holder and sends clicks on its button to the supplied
 * callback.
 */
package lanberix.pims.com.ui.message

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class MsgNumberViewHolder(view: View, itemClickedListener: (MessageNumberItemData) -> Unit) :

    RecyclerView.ViewHolder(view) {
    var itemData: MessageNumberItemData? = null

    val clickBtn: Button = view.findViewById(R.id.clickBtn)
    val messageIcon: ImageView = view.findViewById(R.id.message_icon)
    val number: TextView = view.findViewById(R.id.number)
    val msgType: TextView = view.findViewById(R.id.msgType)
    val msgContent: TextView = view.findViewById(R.id.msgContent)


    init {
        // The adapter sets itemData on each bind, so a click before any bind does nothing while
        // itemData is still null.
        clickBtn.setOnClickListener { itemData?.let { itemClickedListener(it) } }
    }
}
