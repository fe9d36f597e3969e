/*
 * Binds a plain list of strings into item_normal_text rows. With no key in the data, a tap reports
 * the row's adapter position together with its text. Binding hides the check mark, and a tap on
 * the name shows it before the callback runs.
 */
package lanberix.pims.com.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

class CommonListAdaptorWithOutID(private val data: List<String>,
                                 val onItemClickListener: (position: Int, name: String) -> Unit
) : RecyclerView.Adapter<CommonListAdaptorWithOutID.MyViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_normal_text, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener({
            holder.checked.visibility = View.VISIBLE
            // position is the value captured at bind time; for the first element of ["a","b"] the
            // callback gets (0, "a").
            onItemClickListener.invoke(position, item) })
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val checked = view.findViewById<ImageView>(R.id.checked)
    }
}
