/*
 * Binds paged scheme items into solution_list rows for a RecyclerView, using ItemComparator so
 * Paging matches rows by ID and rebinds them only when a shown field changes. Tapping a row opens
 * SolutionInfo with the item's ID under the SOLUTIONID extra. The more button instead posts a
 * SolutionEventBusCarrier on the default EventBus, carrying a rename option and a delete option.
 * The industry text comes from intToIndustry of HistorySolutionActivityViewModel.
 */
package lanberix.pims.com.ui.solution

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import lanberix.pims.com.R
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.data.bean.scheme
import lanberix.pims.com.ui.main.tools.SolutionInfo

class HistorySolutionPagingAdaptor(var context: Context) :PagingDataAdapter<scheme, HistorySolutionPagingAdaptor.ListItemViewHolder>(ItemComparator) {
    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        // getItem can return null for a placeholder, so every field below is read with a safe
        // call.
        val item = getItem(position)
        holder.solutionName.text=item?.NAME
        holder.industry.text= HistorySolutionActivityViewModel().intToIndustry(item?.INDUSTRY,context)
        holder.num.text=context.getString(R.string.room_num)+": "+item?.ROOM_NUM.toString()
        holder.creattime.text=item?.CREATE_TIME
        // Listeners are set again on every bind and replace those of the row's previous item, so
        // each click uses the item captured at bind time.
        holder.solution.setOnClickListener {
            Log.d("ID",""+item?.ID.toString())
            val intent = Intent(context, SolutionInfo::class.java)
            intent.putExtra("SOLUTIONID", item?.ID)
            // Starting an activity from a context that is not an Activity requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //需要添加
            context.startActivity(intent)
        }
        holder.more.setOnClickListener {
            Log.d("ID",""+item?.ID.toString())
            // Rename is paired with 1 and delete with 0; the list is copied to a read-only List
            // before it is sent.
            val whetherlist =mutableListOf<NeedMache>(NeedMache(context.getString(R.string.rename),1),NeedMache(context.getString(R.string.delete_solution),0)).toList()
            val solutionEventBusCarrier = SolutionEventBusCarrier()
            solutionEventBusCarrier.event="SHOW_OPERATE"
            solutionEventBusCarrier.whetherlist=whetherlist
            // The ID is null when the row is a placeholder.
            solutionEventBusCarrier.solutionId=item?.ID
            EventBus.getDefault().post(solutionEventBusCarrier)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.solution_list, parent, false)
        return ListItemViewHolder(view)
    }
    inner class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val solutionName: TextView = itemView.findViewById(R.id.solutionName)
        val industry: TextView = itemView.findViewById(R.id.industry)
        val num: TextView = itemView.findViewById(R.id.num)
        val creattime: TextView = itemView.findViewById(R.id.creattime)
        val solution: LinearLayout = itemView.findViewById(R.id.solution)
        val more: ImageButton = itemView.findViewById(R.id.more)
    }

    /**
     * Two rows count as the same item when their IDs match. Such rows are redrawn only when one of
     * the four displayed fields differs.
     */
    object ItemComparator : DiffUtil.ItemCallback<scheme>() {
        override fun areItemsTheSame(oldItem: scheme, newItem: scheme): Boolean {
            return oldItem.ID == newItem.ID
        }

        override fun areContentsTheSame(oldItem: scheme, newItem: scheme): Boolean {
            return oldItem.NAME == newItem.NAME &&
                    oldItem.INDUSTRY == newItem.INDUSTRY &&
                    oldItem.ROOM_NUM == newItem.ROOM_NUM &&
                    oldItem.CREATE_TIME == newItem.CREATE_TIME
        }

    }

}
