/*
 * Renders a list of AirData rows as air conditioner control cards and passes user taps to five
 * callbacks supplied by the owner. The ListAdapter base diffs each submitted list with
 * AirData.diffCallback, and onBindViewHolder then paints the card in one of three cases: offline,
 * online but off, or online and on. The progress bar also holds the shown temperature: it is set
 * from temp on bind, and the plus and minus buttons step it and report the new value. Every
 * control except the power switch ignores taps unless the bound item was online and on, and the
 * adaptor never alters an AirData itself.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ImageViewSwitch

/**
 * ctx is used only to look up text colors. Each lambda receives the bound item, and the three that
 * take an Int also receive a new temperature, a mode code or a fan code.
 */
class AirListAdaptor(ctx: Context, private val stateSwitchListener:(AirData)->Unit, private val setTempListener:(AirData,Int)->Unit, private val setModeListener:(AirData,Int)->Unit, private val setWindSpeedListener:(AirData,Int)->Unit):
    ListAdapter<AirData, AirListAdaptor.ViewHolder>(AirData.diffCallback) {
    companion object {
        const val TAG = "AirListAdaptor"
    }
    var context: Context = ctx

    /**
     * Inflates with attachToRoot set to false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.air_conditioning_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are reused across rows, so each branch resets the views it controls, and the
        // click listeners are replaced on every bind.
        getItem(position).let { ei->
            holder.name.text=ei.name
            if(ei.isOnLine){
                holder.isOnLine.setText(R.string.online)
                holder.isOnLine.setTextColor(ContextCompat.getColor(context,R.color.online_text))
                if(ei.state){
                    holder.state.setText(R.string.on)
                    holder.stateSwitch.setCheck(true)
                    // A null temp shows an empty label and leaves the progress bar at the value it
                    // already had. For example, temp 24 shows "24°C" and sets progress to 24.
                    holder.airConditionTemperature.text = ei.temp?.let{ it.toString()+"°C" } ?: ""
                    ei.temp?.let{ temp ->
                        holder.progressBar.progress = temp
                    }
                    //风速
                    when(ei.fan){
                        // One of the four fan buttons is highlighted: 0 low, 1 moderate, 2 high, 3
                        // auto, which are the codes the fan click handlers send. A null or other
                        // fan value leaves all four backgrounds unchanged.
                        0->{
                            holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_highlight_btn)
                            holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.auto.setBackgroundResource(R.drawable.rect_gray_btn)
                        }
                        1->{
                            holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_highlight_btn)
                            holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.auto.setBackgroundResource(R.drawable.rect_gray_btn)
                        }
                        2->{
                            holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_highlight_btn)
                            holder.auto.setBackgroundResource(R.drawable.rect_gray_btn)
                        }
                        3->{
                            holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.auto.setBackgroundResource(R.drawable.rect_highlight_btn)
                        }
                    }
                    //模式
                    when(ei.mode){
                        // Mode codes 0, 1 and 2 highlight refrigeration, heating and airSupply,
                        // the same codes their click handlers send. Null or any other value
                        // changes none of the three.
                        0->{
                            holder.refrigeration.setBackgroundResource(R.drawable.rect_highlight_btn)
                            holder.heating.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.airSupply.setBackgroundResource(R.drawable.rect_gray_btn)
                        }
                        1->{
                            holder.refrigeration.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.heating.setBackgroundResource(R.drawable.rect_highlight_btn)
                            holder.airSupply.setBackgroundResource(R.drawable.rect_gray_btn)
                        }
                        2->{
                            holder.refrigeration.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.heating.setBackgroundResource(R.drawable.rect_gray_btn)
                            holder.airSupply.setBackgroundResource(R.drawable.rect_highlight_btn)
                        }
                    }
                }else{
                    // When the unit is off, the bar is reset to 16, the lowest value the plus and
                    // minus buttons allow, and every fan and mode button is greyed.
                    holder.progressBar.progress = 16
                    holder.airConditionTemperature.text = ""
                    holder.state.setText(R.string.off)
                    holder.stateSwitch.setCheck(false)
                    holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.auto.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.refrigeration.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.heating.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.airSupply.setBackgroundResource(R.drawable.rect_gray_btn)
                }

            }else{
                // Offline shows the same cleared state as switched off, plus the offline label and
                // color. The online label is set only in the branch above.
                holder.airConditionTemperature.text = ""
                holder.progressBar.progress = 16
                holder.state.setText(R.string.off)
                holder.stateSwitch.setCheck(false)
                holder.isOnLine.setText(R.string.offline)
                holder.isOnLine.setTextColor(ContextCompat.getColor(context,R.color.off_line_text2))
                holder.lowWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.moderateWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.highWindSpeeds.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.auto.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.refrigeration.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.heating.setBackgroundResource(R.drawable.rect_gray_btn)
                holder.airSupply.setBackgroundResource(R.drawable.rect_gray_btn)
            }
            // Each listener closes over this bind's ei, so its online and state checks use the
            // values the row was last bound with. The power switch is passed on without those
            // checks.
            holder.stateSwitch.setOnClickListener {
                stateSwitchListener(ei)
            }
            // Temperature is kept within 16..30
            holder.add.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        // Steps from the bar's current progress rather than from ei.temp, so
                        // repeated taps build on each other before the next bind. From 29, one tap
                        // sends 30; a further tap computes 31 and does nothing.
                        val addre=holder.progressBar.progress+1
                        if(addre<=30){
                            Log.d(TAG,"holder.progressBar.setProgress = $addre")
                            // The bar moves before the callback runs, so the card shows the new
                            // value at once.
                            holder.progressBar.progress=addre
                            setTempListener(ei,addre)
                        }
                    }
                }
            }
            holder.minus.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        // At 16, a tap computes 15, fails the check and sends nothing; at 17, a
                        // tap sends 16.
                        val addre=holder.progressBar.progress-1
                        if(addre>=16){
                            holder.progressBar.progress=addre
                            setTempListener(ei,addre)
                        }
                    }
                }
            }
            // Mode buttons send fixed codes and do not check whether that mode is already
            // selected, so tapping the highlighted mode still calls the listener.
            holder.refrigeration.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setModeListener(ei,0)
                    }
                }
            }
            holder.heating.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setModeListener(ei,1)
                    }
                }
            }
            holder.airSupply.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setModeListener(ei,2)
                    }
                }
            }
            // Like the mode buttons, fan taps do nothing unless the unit is online and on, and
            // tapping the already highlighted speed still calls the listener.
            holder.highWindSpeeds.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setWindSpeedListener(ei,2)
                    }
                }
            }
            holder.moderateWindSpeeds.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setWindSpeedListener(ei,1)
                    }
                }
            }
            holder.lowWindSpeeds.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setWindSpeedListener(ei,0)
                    }
                }
            }
            holder.auto.setOnClickListener {
                if(ei.isOnLine){
                    if(ei.state){
                        setWindSpeedListener(ei,3)
                    }
                }
            }
        }
    }

    /**
     * Looks up every view once when the holder is created, so each bind reuses the references.
     * Each id must exist in air_conditioning_item with the declared view type, or construction
     * throws.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val state: TextView = view.findViewById(R.id.state)
        val isOnLine: TextView = view.findViewById(R.id.isOnLine)
        val stateSwitch:ImageViewSwitch = view.findViewById(R.id.stateSwitch)
        val airConditionTemperature: TextView = view.findViewById(R.id.airConditionTemperature)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
        val highWindSpeeds: TextView = view.findViewById(R.id.highWindSpeeds)
        val moderateWindSpeeds: TextView = view.findViewById(R.id.moderateWindSpeeds)
        val lowWindSpeeds: TextView = view.findViewById(R.id.lowWindSpeeds)
        val auto: TextView = view.findViewById(R.id.auto)
        val refrigeration: TextView = view.findViewById(R.id.refrigeration)
        val heating: TextView = view.findViewById(R.id.heating)
        val airSupply: TextView = view.findViewById(R.id.airSupply)
        val add: Button = view.findViewById(R.id.add)
        val minus: Button = view.findViewById(R.id.minus)
    }
}
