/*
 * Binds a list of Long-keyed names into item_normal_text rows and passes the tapped row's Long
 * value and name to the constructor callback. Each bind hides the check mark, so a recycled row
 * never shows an earlier selection, and a tap on the name shows the mark before the callback runs.
 */
package lanberix.pims.com.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

class CommonListAdaptorLong(private val data: List<Pair<Long, String>>,
                            val onItemClickListener: (value:Long,name:String) -> Unit
) : RecyclerView.Adapter<CommonListAdaptorLong.MyViewHolder>(){

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val name = view.findViewById<TextView>(R.id.name)
        val checked = view.findViewById<ImageView>(R.id.checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_normal_text, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.second
        holder.checked.visibility = View.INVISIBLE
        // The lambda captures this bind's pair, so when the holder is rebound to another position
        // the new listener replaces this one.
        holder.name.setOnClickListener({
            holder.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(item.first, item.second)
        })
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
