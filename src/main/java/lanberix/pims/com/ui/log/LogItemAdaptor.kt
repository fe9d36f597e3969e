/*
 * A ListAdapter that inflates log_item rows and gives each new holder the click callback. It
 * relies on LogItemData.diffCallback to decide which rows changed.
 */
package lanberix.pims.com.ui.log

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R

class LogItemAdaptor(itemClickedListener: (LogItemData) -> Unit, ctx: Context) : ListAdapter<LogItemData, LogItemViewHolder>(LogItemData.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return LogItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.log_item, parent, false), itemClickedListener)
    }

    override fun onBindViewHolder(holder: LogItemViewHolder, position: Int) {
    }

    /**
     * Kept as a property so that onCreateViewHolder, which runs after construction, can pass it
     * on.
     */
    private val itemClickedListener = itemClickedListener
}
