/*
 * Holds one inflated log row; the click callback is only a constructor parameter.
 */
package lanberix.pims.com.ui.log

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LogItemViewHolder(
    view : View,
    itemClickedListener : (LogItemData)->Unit
) : RecyclerView.ViewHolder(view) {
}
