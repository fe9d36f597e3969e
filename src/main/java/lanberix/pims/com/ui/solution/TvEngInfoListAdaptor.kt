/*
 * Lists TVENGInfo items by MODEL in item_normal_text rows. onCreateViewHolder inflates a row,
 * MyViewHolder looks up its name and checkmark once, and onBindViewHolder fills them from
 * data[position] and puts the tap handler on the name text.
 */
package lanberix.pims.com.ui.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.TVENGInfo

/**
 * The list is shown as given. A tap hands that row's item to onItemClickListener.
 */
class TvEngInfoListAdaptor(private val data: List<TVENGInfo>, val onItemClickListener: (TVENGInfo) -> Unit)
    : RecyclerView.Adapter<TvEngInfoListAdaptor.MyViewHolder>() {
    companion object{
        const val TAG = "TvEngInfoListAdaptor"
    }
    class MyViewHolder(view: View):RecyclerView.ViewHolder(view){
        val name = view.findViewById<TextView>(R.id.name)
        val checked = view.findViewById<ImageView>(R.id.checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.item_normal_text,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.MODEL
        // Cleared on each bind, since a recycled holder may carry the checkmark set for its
        // previous row.
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener {
            // Marks just this row, and checkmarks already shown on other rows stay until those
            // rows are rebound.
            holder.checked.visibility = View.VISIBLE
            onItemClickListener(item)
        }
    }
}
