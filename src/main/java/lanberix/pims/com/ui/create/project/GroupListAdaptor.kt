/*
 * RecyclerView adapter that shows each Group's NAME in an item_group row. A tap on the name goes
 * to the callback supplied by the owner, such as DialogSelectGroup. Rows start with the check icon
 * hidden and show it on tap, which is purely visual feedback. The adapter stores no selection, so
 * earlier marks stay until their rows rebind.
 */
package lanberix.pims.com.ui.create.project

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Group

class GroupListAdaptor(private val data:List<Group>, val onItemClickListener:(Group)->Unit):
        RecyclerView.Adapter<GroupListAdaptor.MyViewHolder>() {
    companion object {
        const val TAG = "GroupListAdaptor"
    }

    class MyViewHolder(view:View):RecyclerView.ViewHolder(view) {
        val name:TextView = view.findViewById(R.id.groupName)
        val checked: ImageView = view.findViewById(R.id.checked)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder
            = MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group, parent, false))


    override fun getItemCount():Int = data.size


    override fun onBindViewHolder(holder:MyViewHolder, position:Int) {
        val datum = data[position]
        holder.name.text = datum.NAME
        // This is reset on every bind because holders are recycled. Without it, a reused row would
        // show the check mark from an earlier tap.
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            onItemClickListener.invoke(datum)
        }
    }
}
