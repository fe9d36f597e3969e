/*
 * Renders a list of curtains as cards, each showing a name, an online label, a state text and
 * three buttons for off, pause and on. Button taps are reported to the caller through
 * stateSwitchListener. onCreateViewHolder sizes each card from the parent's width.
 * onBindViewHolder turns the integer state into text and picks which button gets the highlight
 * background. Taps on an offline curtain are dropped, so the listener only receives online
 * curtains. List contents arrive through ListAdapter's submitList and are diffed with
 * Curtain.diffCallback.
 */
package lanberix.pims.com.ui.project.manager.room.control

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

class CurtainListAdaptor(ctx: Context, private val stateSwitchListener: (curtain: Curtain, state: Int) -> Unit) :
    ListAdapter<Curtain, CurtainListAdaptor.ViewHolder>(Curtain.diffCallback) {

    val context = ctx

    /**
     * Maps state codes to labels: 0 is off, 1 is pause and 2 is on. Any other value gives an empty
     * string rather than throwing.
     */
    fun getStateText(state: Int) = when (state) {
        0 -> context.getString(R.string.off)
        1 -> context.getString(R.string.pause)
        2 -> context.getString(R.string.on)
        else -> ""
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val state: TextView = view.findViewById(R.id.state)
        val isOnLine: TextView = view.findViewById(R.id.isOnLine)
        val onBtn: TextView = view.findViewById(R.id.onBtn)
        val pauseBtn: TextView = view.findViewById(R.id.pauseBtn)
        val offBtn: TextView = view.findViewById(R.id.offBtn)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_curtain, parent, false)
        // Card height is 36% of the RecyclerView's current width, so a list 1000 px wide gives
        // cards 360 px tall. If the parent has not been laid out yet, its width is 0 and so is the
        // card height. The margins below are raw pixels, not dp.
        val h = (parent.width * 0.36f).toInt()
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, h)
            .apply {
                marginEnd = 10
                marginStart = 10
                bottomMargin = 30
            }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curtain = getItem(position)
        holder.name.text = curtain.name

        // An online curtain shows its real state and highlights the matching button. An offline
        // curtain shows the off text and all three buttons grey, whatever its stored state is.
        if (curtain.isOnLine) {
            // 更新状态
            holder.state.text = getStateText(curtain.state)
            // 更新 在线离线 标签
            holder.isOnLine.setText(R.string.online)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.online_text))
            // 更新 开关 按钮 的状态
            when (curtain.state) {
                0 -> {
                    // 关按钮高亮
                    holder.onBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.pauseBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.offBtn.setBackgroundResource(R.drawable.rect_highlight_btn)
                }
                1 -> {
                    // 暂停按钮高亮
                    holder.onBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.pauseBtn.setBackgroundResource(R.drawable.rect_highlight_btn)
                    holder.offBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                }
                2 -> {
                    // 开按钮高亮
                    holder.onBtn.setBackgroundResource(R.drawable.rect_highlight_btn)
                    holder.pauseBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                    holder.offBtn.setBackgroundResource(R.drawable.rect_gray_btn)
                }
            }
        } else {
            // 下线了 更新 开关 按钮 的状态
            holder.onBtn.setBackgroundResource(R.drawable.rect_gray_btn)
            holder.pauseBtn.setBackgroundResource(R.drawable.rect_gray_btn)
            holder.offBtn.setBackgroundResource(R.drawable.rect_gray_btn)
            // 下线了 更新状态
            holder.state.text = context.getString(R.string.off)
            // 下线了 更新 在线离线 标签
            holder.isOnLine.setText(R.string.offline)
            holder.isOnLine.setTextColor(ContextCompat.getColor(context, R.color.off_line_text2))
        }

        // Listeners are set again on every bind so that they capture the curtain bound at this
        // position. The online check reads that captured curtain, so a change only takes effect
        // after the next bind. The codes sent match getStateText: 0 is off, 1 is pause and 2 is
        // on.
        holder.offBtn.setOnClickListener {
            if (curtain.isOnLine) {
                stateSwitchListener(curtain, 0)
            }
        }
        holder.pauseBtn.setOnClickListener {
            if (curtain.isOnLine) {
                stateSwitchListener(curtain, 1)
            }
        }
        holder.onBtn.setOnClickListener {
            if (curtain.isOnLine) {
                stateSwitchListener(curtain, 2)
            }
        }
    }
}
