/*
 * Shows RCUBOARDInfo entries in a RecyclerView, one item_normal_text row per entry labelled with
 * its MODEL, and hands a tapped entry to the caller's callback.
 */
package lanberix.pims.com.ui.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.RCUBOARDInfo

class RCUBOARDListAdaptor(private val data: List<RCUBOARDInfo>, val onItemClickListener: (RCUBOARDInfo) -> Unit)
    : RecyclerView.Adapter<RCUBOARDListAdaptor.MyViewHolder>() {
    companion object{
        const val TAG = "RCUDOARDListAdaptor"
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

    /**
     * Every bind hides the check mark first, so a recycled row never shows a mark left over from
     * another item. A tap on the name reveals the mark on this row only and then calls
     * onItemClickListener; marks on other rows are left as they are.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.MODEL
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            onItemClickListener(item)
        }
    }
}
