/*
 * Presents a titled list of Int-keyed names in a bottom sheet and hands the chosen item to
 * itemSelectListener after a delay, then closes itself. The adaptor's clicks go through a Handler
 * that drops any earlier pending selection, so only the last tap within the delay is delivered.
 * The dismiss button closes the sheet directly.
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

class CommonListDialog(
    context: Context,
    theme: Int,
    titleStr: String,
    private var list:List<Pair<Int, String>>,
    itemSelectListener:(itemId:Int, itemName:String) -> Unit)
    : BottomSheetDialog(context, theme) {
    /**
     * Bound to the looper of the constructing thread; the !! throws if that thread has no Looper,
     * so build the dialog on a looper thread such as the main thread.
     */
    private val handler:Handler = Handler(Looper.myLooper()!!)
    private var title:String = titleStr
    private var listView:RecyclerView? = null
    private var listAdaptor: CommonListAdaptor
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_common, null)
        setContentView(view)
        val title = view.findViewById<TextView>(R.id.title)
        // this.title is needed because the local TextView named title shadows the field.
        title.text = this.title

        listView = view.findViewById<RecyclerView>(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)
        listAdaptor = CommonListAdaptor(list, onItemClickListener = {
            itemId, itemName -> handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                itemSelectListener.invoke(itemId, itemName)
                this.dismiss()
            },Constant.DELAY_TO_SET_NAME_VALUE)})

        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor

        val dismiss = view.findViewById<Button>(R.id.dismiss)

        dismiss.setOnClickListener({
            this.dismiss()
        })
    }
}
