/*
 * Binds Group items into swipe-menu rows for BaseQuickAdapter, showing each NAME and wiring the
 * row's delete button to an optional OnItemDeleteListener. Listeners are kept in fields set
 * through setters. Click lambdas read the field at click time, so a listener set after binding
 * still takes effect.
 */
package lanberix.pims.com.ui.group

import android.widget.TextView
import cn.ljp.swipemenu.SwipeMenuLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.Group

class RvAdapter(layoutResId: Int = R.layout.group_item) : BaseQuickAdapter<Group, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Group) {
        val swipeLayout = holder.getView(R.id.swipe_menu_layout) as SwipeMenuLayout
        swipeLayout.setEnableRightSwipe(true)
        swipeLayout.setEnableRightSwipe(false)
        with(holder.itemView) {
            val tvContent = findViewById<TextView>(R.id.tv_content)
            val itemLayout = findViewById<SwipeMenuLayout>(R.id.swipe_menu_layout)
            val deleteBtn = findViewById<TextView>(R.id.tv_menu2)

            tvContent.text = item.NAME

            // If no delete listener has been registered, the click does nothing.
            deleteBtn.setOnClickListener {
                if (mOnItemDeleteListener != null)
                    mOnItemDeleteListener!!.onItemDelete(holder)
            }
        }
    }

    private var mFirstOnItemClickListener: FirstOnItemClickListener? = null

    fun setFirstOnItemClickListener(firstOnItemClickListener: FirstOnItemClickListener) {
        this.mFirstOnItemClickListener = firstOnItemClickListener
    }

    private var mOnItemDeleteListener: OnItemDeleteListener? = null

    /**
     * Despite its name, this registers the delete listener that the menu button calls.
     */
    fun setOnItemClickListener(onItemDeleteListener: OnItemDeleteListener) {
        this.mOnItemDeleteListener = onItemDeleteListener
    }

    /**
     * Receives the holder so the caller can find the row's position or item.
     */
    interface OnItemDeleteListener {
        fun onItemDelete(holder: BaseViewHolder)
    }

    interface FirstOnItemClickListener {
        fun firstOnItemClickListener(holder: BaseViewHolder)
    }
}
