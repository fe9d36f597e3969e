/*
 * Adapter for a plain list of industry labels, where each row's text is the string itself. A tap
 * on a row shows that row's check icon and passes the string to the owner's callback. No selection
 * is remembered, so marks from earlier taps on other rows stay visible until those rows are
 * rebound.
 */
package lanberix.pims.com.ui.create.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class IndustryListAdaptor(private val data:List<String>, val onItemClickListener:(String)->Unit):
        RecyclerView.Adapter<IndustryListAdaptor.MyViewHolder>() {


    class MyViewHolder(view:View):RecyclerView.ViewHolder(view) {
        val name:TextView = view.findViewById(R.id.industryName)
        val checked: ImageView = view.findViewById(R.id.checked)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder
            = MyViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_industry, parent, false))


    override fun getItemCount():Int = data.size


    override fun onBindViewHolder(holder:MyViewHolder, position:Int) {
        val datum = data[position]
        holder.name.text = datum
        // This is hidden on every bind so a recycled row does not carry over a previous tap's
        // mark.
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(datum)
        }
    }


}
