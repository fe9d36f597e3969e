/*
 * Turns paged WorkOrder items into list rows that show name, device serial, state, work type and a
 * timestamp chosen by state, with a button that opens the order's detail screen. PagingDataAdapter
 * hands loaded items to onBindViewHolder. ItemComparator lets the adapter match rows by ID and
 * rebind them only when a shown field changes. ViewHolder looks up a row's views once per inflated
 * row, so binding only sets values.
 */
package lanberix.pims.com.ui.project.manager.work.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.WorkOrder

class WorkOrderPagingAdaptor(var context: Context) : PagingDataAdapter<WorkOrder,WorkOrderPagingAdaptor.ViewHolder>(ItemComparator) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position whose data is not loaded yet. Every read below
        // uses a safe call, so such a row gets null texts and no state or type branch runs.
        val item = getItem(position)
        holder.title.text = item?.NAME
        // STATE picks the label, its colors, the time caption and which timestamp is shown: 0 uses
        // CREATE_TIME, 1 HANDLE_TIME and 2 FINISH_TIME. For any other value no branch runs, so
        // these views keep what their previous binding set.
        when(item?.STATE){
            0 -> {
                holder.status.setText(R.string.waiting_for_processing)
                holder.status.setTextColor(ContextCompat.getColor(context,R.color.text_wait_process))
                holder.status.setBackgroundColor(ContextCompat.getColor(context,R.color.text_wait_process_bg))
                holder.timeTitle.setText(R.string.submit_time_with_colon)
                holder.time.text = item?.CREATE_TIME
            }
            1 -> {
                holder.status.setText(R.string.accepted)
                holder.status.setTextColor(ContextCompat.getColor(context,R.color.text_accepted))
                holder.status.setBackgroundColor(ContextCompat.getColor(context,R.color.text_accepted_bg))
                holder.timeTitle.setText(R.string.accept_time_with_colon)
                holder.time.text = item?.HANDLE_TIME
            }
            2 -> {
                holder.status.setText(R.string.completed)
                holder.status.setTextColor(ContextCompat.getColor(context,R.color.text_completed))
                holder.status.setBackgroundColor(ContextCompat.getColor(context,R.color.text_completed_bg))
                holder.timeTitle.setText(R.string.complete_time_with_colon)
                holder.time.text = item?.FINISH_TIME
            }
        }

        holder.devId.text = item?.SERVER_SN

        //1 手动 2 自动
        when(item?.WORK_TYPE){
            1 -> holder.type.setText(R.string.manual_work_order)
            2 -> holder.type.setText(R.string.auto_work_order)
        }

        // A new listener is set on every bind and captures that bind's item, so a recycled row's
        // button opens the order the row currently shows.
        holder.btn.setOnClickListener {
            context.startActivity(Intent(context, WorkOrderDetailActivity::class.java).apply {
                putExtra("ID",item?.ID)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives the row layout params sized for the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_work_order,parent,false)
        return ViewHolder(view)
    }

    inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val title: TextView = rowView.findViewById(R.id.title)
        val status: TextView = rowView.findViewById(R.id.status)
        val devId: TextView = rowView.findViewById(R.id.devId)
        val timeTitle: TextView = rowView.findViewById(R.id.timeTitle)
        val time: TextView = rowView.findViewById(R.id.time)
        val type: TextView = rowView.findViewById(R.id.type)
        val btn : Button = rowView.findViewById(R.id.btn)
    }

    /**
     * areItemsTheSame decides which old and new rows are the same order. areContentsTheSame then
     * decides whether that matched row must be rebound.
     */
    object ItemComparator : DiffUtil.ItemCallback<WorkOrder>() {
        override fun areItemsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
            // Items are matched by ID.
            return oldItem.ID == newItem.ID
        }

        /**
         * NAME, SERVER_SN, STATE, WORK_TYPE and the timestamps are compared, so a change in any
         * displayed field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: WorkOrder, newItem: WorkOrder): Boolean {
            return oldItem.SERVER_SN == newItem.SERVER_SN
                    && oldItem.STATE == newItem.STATE
                    && oldItem.WORK_TYPE == newItem.WORK_TYPE
                    && oldItem.NAME == newItem.NAME
                    && oldItem.CREATE_TIME == newItem.CREATE_TIME
                    && oldItem.HANDLE_TIME == newItem.HANDLE_TIME
                    && oldItem.FINISH_TIME == newItem.FINISH_TIME
        }
    }
}
