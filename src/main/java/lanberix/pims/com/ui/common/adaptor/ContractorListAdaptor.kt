/*
 * Shows a fixed list of ServerUser accounts as item_normal_text rows and passes the tapped user to
 * onItemClickListener. Each row shows the ACCOUNT text and a check icon. Binding hides the icon,
 * and tapping the name shows it before the callback runs.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ServerUser

class ContractorListAdaptor(private val data: List<ServerUser>, val onItemClickListener: (serverUser: ServerUser) -> Unit) : RecyclerView.Adapter<ContractorListAdaptor.MyViewHolder>() {

    companion object {
        const val TAG = "ContractorListAdaptor"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_normal_text, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    /**
     * The icon is hidden on every bind because a recycled holder may still show it from an earlier
     * row.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val serverUser: ServerUser = data[position]
        holder.name.text = serverUser.ACCOUNT
        holder.checked.visibility = View.INVISIBLE

        // The listener sits on the name view, not the whole item view, and each bind attaches a
        // new lambda that captures this row's ServerUser.
        holder.name.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            onItemClickListener(serverUser)

        }

    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val checked: ImageView = view.findViewById(R.id.checked)
    }

}
