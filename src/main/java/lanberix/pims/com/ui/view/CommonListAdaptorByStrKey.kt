/*
 * Shows string-keyed names in a RecyclerView, one item_normal_text row per pair, and reports the
 * tapped row's key and name to the callback given at construction. Each holder remembers its check
 * mark's layout visibility. Binding resets the mark to that visibility, and a tap on the name
 * shows the mark before calling back.
 */
package lanberix.pims.com.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

class CommonListAdaptorByStrKey(private val data: List<Pair<String,String>>,
                                val onItemClickListener: (key:String, name: String) -> Unit
) : RecyclerView.Adapter<CommonListAdaptorByStrKey.MyViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_normal_text, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.second
        holder.checked.visibility = holder.uncheckedVisibility
        holder.name.setOnClickListener({
            holder.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(item.first, item.second) })
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val checked = view.findViewById<ImageView>(R.id.checked)
        /**
         * Read once at inflation, before any bind changes it, so it keeps the visibility the
         * layout declares and lets recycled rows return to it.
         */
        val uncheckedVisibility = checked.visibility
    }
}
