/*
 * Bottom sheet that lists Long-keyed names through CommonListAdaptorLong and forwards the selected
 * Long id and name to itemSelectListener. Selection is debounced on the handler. Every tap cancels
 * any queued delivery and queues a new one for Constant.DELAY_TO_SET_NAME_VALUE later, which calls
 * the listener and then dismisses the sheet.
 */
package lanberix.pims.com.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import lanberix.pims.com.R
import lanberix.pims.com.util.Constant

class CommonListDialogLong(
    context: Context,
    theme: Int,
    titleStr: String,
    private var list:List<Pair<Long, String>>,
    itemSelectListener:(itemId:Long, itemName:String) -> Unit)
    : BottomSheetDialog(context, theme) {
    private val handler:Handler = Handler(Looper.myLooper()!!)
    private var title:String = titleStr
    private var listView:RecyclerView? = null
    /**
     * Declared non-null without an initial value; Kotlin accepts this because the init block
     * always assigns it.
     */
    private var listAdaptor: CommonListAdaptorLong
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_common, null)
        setContentView(view)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = this.title

        listView = view.findViewById<RecyclerView>(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)
        listAdaptor = CommonListAdaptorLong(list, onItemClickListener = {
            itemId, itemName ->handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                itemSelectListener.invoke(itemId, itemName)
                this.dismiss()
            },Constant.DELAY_TO_SET_NAME_VALUE)})

        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor

        val dismiss = view.findViewById<Button>(R.id.dismiss)

        // Closes the sheet without calling itemSelectListener.
        dismiss.setOnClickListener({
            this.dismiss()
        })
    }
}
