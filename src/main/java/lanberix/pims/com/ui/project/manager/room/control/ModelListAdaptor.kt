/*
 * Binds Model items to grid cells that show a name and an on or off state, and passes button taps
 * to the listener supplied by the fragment. ListAdapter diffs each submitted list with
 * Model.diffCallback.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class ModelListAdaptor(ctx: Context, private val modelSwitchListener: (Model) -> Unit) :
    ListAdapter<Model, ModelListAdaptor.ViewHolder>(Model.diffCallback) {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btn = view.findViewById<TextView>(R.id.btn)
        val state = view.findViewById<TextView>(R.id.state)
        val name = view.findViewById<TextView>(R.id.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_model, parent, false)
        // Each cell is a quarter of the list's width tall, so an 800 px wide list gives cells 200
        // px tall.
        val height = parent.width * 0.25f
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            height.toInt()
        )
        // These margins are set in raw pixels.
        layoutParams.marginEnd = 10
        layoutParams.marginStart = 10
        layoutParams.bottomMargin = 30
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.name.setText(model.name)
        // The true state selects the "on" background and text, and false selects the "off" ones.
        if (model.state) {
            holder.btn.setBackgroundResource(R.drawable.room_dev_on)
            holder.state.setText(R.string.on)
        } else {
            holder.btn.setBackgroundResource(R.drawable.room_dev_off)
            holder.state.setText(R.string.off)
        }
        holder.btn.setOnClickListener {
            // Passes the item bound at this position, and a later rebind installs a new listener
            // for the new item.
            modelSwitchListener(model)
        }
    }


}
