/*
 * Shows a list of Role items as name rows and reports a tap on a name through the constructor
 * callback. Submitted lists are diffed by ItemComparator, which matches rows by ID and redraws a
 * row when its NAME or TYPE changes.
 */
package lanberix.pims.com.ui.main.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Role

class RoleListAdaptor(private val  itemClickedListener:(Role)->Unit                      ):ListAdapter<Role,RoleListAdaptor.ListItemViewHolder>(ItemComparator) {


    inner class ListItemViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)
    {
        val name: TextView =itemView.findViewById(R.id.name)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {

        val view=LayoutInflater.from(parent.context).inflate(R.layout.role_item,parent,false)

        return ListItemViewHolder(view)
    }
    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {

        val item=getItem(position)



        holder.name.text=item.NAME

        // The listener is set again on every bind, so a recycled row reports the item that is
        // bound to it now.
        holder.name.setOnClickListener {

            itemClickedListener(item)
        }

    }


    object ItemComparator : DiffUtil.ItemCallback<Role>(){
        override fun areItemsTheSame(oldItem: Role, newItem: Role): Boolean {

            return oldItem.ID==newItem.ID

        }

        override fun areContentsTheSame(oldItem: Role, newItem: Role): Boolean {

            // Only NAME and TYPE are compared, so a change in any other field does not rebind the
            // row.
            return oldItem.NAME==newItem.NAME&&oldItem.TYPE==newItem.TYPE
        }

    }
}
