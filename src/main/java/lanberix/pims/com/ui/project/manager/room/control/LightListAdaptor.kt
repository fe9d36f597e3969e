/*
 * Renders Light items as fixed-height rows in a RecyclerView, with ListAdapter using
 * Light.diffCallback to decide which rows to rebind when a new list is submitted.
 * onCreateViewHolder inflates each row and sizes it from the parent's width. onBindViewHolder then
 * maps the item's online and on/off flags to drawables, texts and colours. Clicks on a row's
 * button go to the listener given at construction, but only for lights that are online.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class LightListAdaptor(
    ctx:Context,
    private val itemCheckListener:(item:Light)->Unit
    ) : ListAdapter<Light, LightListAdaptor.ViewHolder>(Light.diffCallback) {

    /**
     * Used only for the colour lookups in onBindViewHolder.
     */
    var context = ctx

    companion object {
        const val TAG:String="LightListAdaptor"
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val btn  = view.findViewById<TextView>(R.id.btn)
        val state = view.findViewById<TextView>(R.id.state)
        val isOnLine = view.findViewById<TextView>(R.id.isOnLine)
        val iconLight = view.findViewById<ImageView>(R.id.iconLight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val factory = LayoutInflater.from(parent.context)
        val view = factory.inflate(R.layout.item_light, parent, false);
        val vh = ViewHolder(view)

        // Row height is a quarter of the RecyclerView's width at the moment the row is created,
        // e.g. a 1080 px wide parent gives 270 px rows; if the parent has not been laid out yet,
        // its width is 0 and the row gets zero height.
        val height:Int = (parent.width * 0.25F).toInt()
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)
        // Margins are set in pixels and are not scaled by screen density.
        params.marginEnd = 10
        params.marginStart = 10
        params.bottomMargin = 30
        vh.itemView.layoutParams = params

        return vh
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.name.text = item.name

        // Only online lights reflect their on/off state; offline rows always show the off
        // state text.
        if( item.isOnLine) {
            if(item.state) {
                holder.btn.setBackgroundResource(R.drawable.room_dev_on)
                holder.state.setText(R.string.on)
                holder.iconLight.setImageResource(R.drawable.icon_light_on)
            } else
            {
                holder.btn.setBackgroundResource(R.drawable.room_dev_off)
                holder.state.setText(R.string.off)
                holder.iconLight.setImageResource(R.drawable.icon_light_off)
            }

            holder.isOnLine.setText(R.string.online)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.online_text))
        }
        else
        {
            holder.btn.setBackgroundResource(R.drawable.room_dev_off)
            holder.state.setText(R.string.off)
            holder.isOnLine.setText(R.string.offline)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.off_line_text2))
            holder.iconLight.setImageResource(R.drawable.icon_light_off)
        }

        // The lambda captures the item bound now; each rebind replaces the listener, so a click
        // reports the item last bound to that row.
        holder.btn.setOnClickListener {
            // offline lights ignore clicks
            if(!item.isOnLine) return@setOnClickListener
            itemCheckListener(item)
        }
    }

}
