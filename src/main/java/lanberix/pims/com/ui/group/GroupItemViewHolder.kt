/*
 * Holds a row view for GroupItemAdaptor and keeps no fields of its own.
 */
package lanberix.pims.com.ui.group

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GroupItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
