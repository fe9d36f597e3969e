/*
 * Shows paged filing records in a RecyclerView. Paging's PagingDataAdapter feeds each Fillinglist
 * into onBindViewHolder, which fills the views held by ListItemViewHolder and wires a button that
 * opens FillingInfo with the record's ID. ItemComparator lets DiffUtil match rows by ID and decide
 * whether a matched row needs rebinding. The stored context is used both for the color lookups and
 * for starting the detail activity.
 */
package lanberix.pims.com.ui.projectfilling

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Fillinglist

/**
 * getItem returns a nullable item, so every field read below goes through a safe call.
 */
class ProjectFillingAdaptor(context: Context) : PagingDataAdapter<Fillinglist, ProjectFillingAdaptor.ListItemViewHolder>(ProjectFillingAdaptor.ItemComparator) {
    var context = context;

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.prjname.text = item?.PROJECT_NAME
        holder.contractNumber.text = item?.CONTRACT_NO
        holder.prjAddr.text = item?.PROBLEM_DESCRIPTION
        holder.salesman.text = item?.HANDLE_BY_NAME
        // Both branches set the background, text color and label, so a recycled row never keeps
        // the badge of the item it showed before. Any STATUS other than 1, including a null item,
        // shows the pending style.
        if(item?.STATUS == 1){
            holder.registered.setBackgroundResource(R.drawable.dev_item_online)
            holder.registered.setTextColor(ContextCompat.getColor(context, R.color.dev_online_text))
            holder.registered.setText(R.string.filing)
        }
        else {
            holder.registered.setBackgroundResource(R.drawable.dev_item_offline)
            holder.registered.setTextColor(ContextCompat.getColor(context, R.color.dev_offline_text))
            holder.registered.setText(R.string.pending_filing)
        }

        // The listener captures this position's item, and each rebind replaces it with a listener
        // for the new record.
        holder.btn.setOnClickListener(View.OnClickListener {
            Log.d("ID",""+item?.ID)
            var intent = Intent(context,FillingInfo::class.java)
            intent.putExtra("FillingID", item?.ID as Serializable?)
            // NEW_TASK lets startActivity succeed when the held context is not an Activity.
            intent.run { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tools_filling_list, parent, false)
        return ListItemViewHolder(view)
    }

    object ItemComparator : DiffUtil.ItemCallback<Fillinglist>() {

        override fun areItemsTheSame(oldItem: Fillinglist, newItem: Fillinglist): Boolean {
            return oldItem.ID == newItem.ID
        }

        /**
         * Returning false here makes DiffUtil rebind the row, and only these four fields count as
         * a change.
         */
        override fun areContentsTheSame(oldItem: Fillinglist, newItem: Fillinglist): Boolean {
            return oldItem.PROJECT_NAME == newItem.PROJECT_NAME
                &&  oldItem.STATUS == newItem.STATUS
                &&  oldItem.CONTRACT_NO == newItem.CONTRACT_NO
                &&  oldItem.HANDLE_BY_NAME == newItem.HANDLE_BY_NAME
        }
    }

    /**
     * Looks up each view once, when the row is inflated, so every bind reuses the same references.
     */
    inner class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val prjname: TextView = itemView.findViewById(R.id.prjname)
        val contractNumber: TextView = itemView.findViewById(R.id.contractNumber)
        val prjAddr : TextView = itemView.findViewById(R.id.prjAddr)
        val salesman : TextView = itemView.findViewById(R.id.salesman)
        val registered : TextView = itemView.findViewById(R.id.registered)
        val btn : Button = itemView.findViewById(R.id.fillingsItemBtn)
    }
}
