/*
 * Shows NeedMache items in a bottom sheet and reports the tapped one through EventBus as a
 * SolutionEventBusCarrier named "SET_OPERATE", then closes. The constructor inflates and wires
 * everything. The delayed post runs on a Handler bound to the looper of the thread that built the
 * sheet.
 */
package lanberix.pims.com.ui.solution

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.NeedMache
import lanberix.pims.com.util.Constant

class DialogOperate(context: Context, list: List<NeedMache>, theme: Int) : BottomSheetDialog(context, theme) {
    private var listView:RecyclerView? = null
    private lateinit var listAdaptor:WhetherListAdapter
    private var list = list
    /**
     * The !! throws if the constructing thread has no looper, so the dialog can only be built on a
     * looper thread such as the main one.
     */
    private val handler = Handler(Looper.myLooper()!!)
    companion object{
        const val TAG = "DialogWhetherSelector"
    }
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_operate,null)
        this.setContentView(contentView)
        listView = contentView.findViewById(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)
        listAdaptor = WhetherListAdapter(list){
            // The event is posted and the sheet dismissed 150 ms after the tap. A second tap within
            // that time replaces the pending post.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val ebCarrier = SolutionEventBusCarrier()
                // DialogWhetherSelector posts the same carrier type with the same whether field,
                // so this event string is all that tells the two choices apart.
                ebCarrier.event = "SET_OPERATE"
                ebCarrier.whether = it
                EventBus.getDefault().post(ebCarrier)
                this.dismiss()
            },Constant.DELAY_TO_SET_NAME_VALUE)
        }
        listView?.addItemDecoration(DividerItemDecoration(context,DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor
        // Closes without posting, but a post already scheduled by an item tap is not removed and
        // still fires.
        contentView.findViewById<TextView>(R.id.dismiss).setOnClickListener {
            this.dismiss()
        }
    }
}
