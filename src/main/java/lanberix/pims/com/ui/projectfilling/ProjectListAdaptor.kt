/*
 * Binds a fixed list of ProjectList entries to text rows and reports the tapped entry through
 * onItemClickListener, showing a check mark on the tapped row.
 */
package lanberix.pims.com.ui.projectfilling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.ProjectList

class ProjectListAdaptor(
    private val data: List<ProjectList>,
    val onItemClickListener: (ProjectList) -> Unit
) : RecyclerView.Adapter<ProjectListAdaptor.MyViewHolder>() {
    companion object {
        const val TAG = "ProjectListAdaptor"
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val checked : ImageView = view.findViewById(R.id.checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_normal_text, parent, false)
        return MyViewHolder(view)
    }
    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val list = data[position]
        holder.name.text = list.NAME
        // Every bind hides the mark, so a recycled row starts unchecked. A tap shows the mark only
        // on its own holder and leaves the other rows as they are until they are rebound.
        holder.checked.visibility = View.INVISIBLE
        holder.name.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            onItemClickListener(list)
        }
    }
}
