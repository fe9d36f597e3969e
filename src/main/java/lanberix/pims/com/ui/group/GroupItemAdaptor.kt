/*
 * ListAdapter over GroupItemData rows; submitted lists are diffed with GroupItemData.diffCallback,
 * and each row is inflated from swipe_item into a GroupItemViewHolder.
 */
package lanberix.pims.com.ui.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R

class GroupItemAdaptor(ctx: Context) : ListAdapter<GroupItemData, GroupItemViewHolder>(GroupItemData.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupItemViewHolder {
        // Passing parent with attachToRoot false applies its layout params while leaving
        // RecyclerView to attach the view.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.swipe_item, parent, false)
        return GroupItemViewHolder(root)
    }

    override fun onBindViewHolder(holder: GroupItemViewHolder, position: Int) {
        val item = getItem(position)
    }
}
