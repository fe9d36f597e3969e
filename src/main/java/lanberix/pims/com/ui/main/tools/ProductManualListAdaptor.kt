/*
 * Renders each Product as a row with a manual title and a button. Clicking the button passes that
 * row's product to the lambda supplied by the owner, which decides what happens. ListAdapter works
 * out row updates from Product.diffCallback.
 */
package lanberix.pims.com.ui.main.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Product
import lanberix.pims.com.util.DeviceType

class ProductManualListAdaptor(
        private val ctx: Context, //活动上下文
        private val itemClickedListener: (Product)->Unit
): ListAdapter<Product, ProductManualListAdaptor.ViewHolder>(Product.diffCallback) {

    val context: Context get() = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_manual_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {data->
            holder.manualName.text=DeviceType.getDevTypeStr2(context, data.TYPE)+data.MODEL+context.getString(R.string.product_manual)
            // The listener is set again on each bind, so a recycled holder reports its current
            // product, not the first one it showed.
            holder.btn.setOnClickListener { itemClickedListener.invoke(data) }
        }
    }


    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        /**
         * Views are looked up once per holder, so binding does not repeat findViewById.
         */
        val manualName: TextView = view.findViewById(R.id.manualName)
        val btn: TextView = view.findViewById(R.id.btn)
    }


}
