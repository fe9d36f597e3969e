/*
 * Shows a list of address strings in a RecyclerView, one address_item row per string, and reports
 * a tapped address to the caller. The adapter reads both the list and the click callback from
 * AddressPageData. Each bind hides the row's check mark, and a tap shows it before calling the
 * callback.
 */
package lanberix.pims.com.ui.create.project

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

class AddressListRecycleAdaptor(private val data: AddressPageData, ctx: Context) :
    RecyclerView.Adapter<AddressListRecycleAdaptor.AddressListRecycleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressListRecycleHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.address_item, parent, false)
        val adp = AddressListRecycleHolder(view)
        return adp
    }

    override fun getItemCount(): Int {
        return data.addressList.size
    }

    override fun onBindViewHolder(holder: AddressListRecycleHolder, position: Int) {
        val itemdata = data.addressList.get(position)
        Log.d(TAG, "onBindViewHolder itemdata " + itemdata)
        holder.item.setText(itemdata)
        // This reset runs on every bind, because recycled holders can still show the mark from a
        // row tapped earlier.
        holder.checked.visibility = View.INVISIBLE
        holder.item.setOnClickListener {
            holder.checked.visibility = View.VISIBLE
            data.onItemClickListener(itemdata)
        }
    }

    /**
     * Looks up the text and check-mark views once per inflated row, so each bind reuses them.
     */
    class AddressListRecycleHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val item: TextView = view.findViewById(R.id.address)
        val checked: ImageView = view.findViewById(R.id.checked)
    }

    companion object {
        const val TAG = "AddressList"
    }
}
