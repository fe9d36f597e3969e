/*
 * Presents NeedMache items in a bottom sheet and, after a tap, posts the item through EventBus as
 * a SolutionEventBusCarrier named "SET_WHE" and dismisses itself. Setup happens entirely in the
 * constructor. A Handler on the creating thread's looper carries the delayed post.
 */
package lanberix.pims.com.ui.solution

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.util.Constant

class DialogWhetherSelector(context: Context, list: List<NeedMache>, theme: Int) : BottomSheetDialog(context, theme) {
    private var listView:RecyclerView? = null
    private lateinit var listAdaptor:WhetherListAdapter
    private var list = list
    /**
     * Built from the current thread's looper. The !! throws where none exists.
     */
    private val handler = Handler(Looper.myLooper()!!)
    companion object{
        const val TAG = "DialogWhetherSelector"
    }
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_whether_selector,null)
        this.setContentView(contentView)
        listView = contentView.findViewById(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)
        listAdaptor = WhetherListAdapter(list){
            // The event is posted and the sheet dismissed 150 ms after the tap. A second tap within
            // that time replaces the pending post.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val ebCarrier = SolutionEventBusCarrier()
                // DialogOperate sends the same carrier type with the same whether field, so this
                // event string is the only difference between the two posts.
                ebCarrier.event = "SET_WHE"
                ebCarrier.whether = it
                EventBus.getDefault().post(ebCarrier)
                this.dismiss()
            },Constant.DELAY_TO_SET_NAME_VALUE)
        }
        listView?.addItemDecoration(DividerItemDecoration(context,DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor
        // Closes with no post, yet a post already queued by an item tap is kept and still
        // delivered.
        contentView.findViewById<Button>(R.id.dismiss).setOnClickListener {
            this.dismiss()
        }
    }
}
