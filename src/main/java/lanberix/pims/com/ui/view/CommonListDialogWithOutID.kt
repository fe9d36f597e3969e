/*
 * Shows a bottom sheet with a title and a scrollable list of strings, and reports the row the user
 * picks. The adapter calls back with the row's position and text. The dialog then posts a delayed
 * task on its handler that passes the pick to itemSelectListener after
 * Constant.DELAY_TO_SET_NAME_VALUE and dismisses the sheet. Each tap clears any task still
 * pending, so only the last tap within that delay is delivered.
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

class CommonListDialogWithOutID(
    context: Context,
    theme: Int,
    titleStr: String,
    list: List<String>,
    itemSelectListener: (Int, String) -> Unit
) : BottomSheetDialog(context, theme) {

    private var list:List<String>
    private var title:String
    private var listView: RecyclerView? = null
    private val handler:Handler
    private var listAdaptor:CommonListAdaptorWithOutID

    init {
        // Looper.myLooper() is null on a thread without a looper, so the dialog must be built on a
        // looper thread such as the main thread, or this line throws.
        handler = Handler(Looper.myLooper()!!)
        this.list = list
        title = titleStr
        val view1 =
            LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_common, null)
        setContentView(view1)
        view1.findViewById<TextView>(R.id.title).text = title
        this.listView = view1.findViewById(R.id.listView)
        this.listView?.layoutManager = LinearLayoutManager(context)
        // Removing every pending callback first collapses rapid taps into one delivery: tapping
        // row 1 and then row 3 within the delay calls itemSelectListener only once, with position
        // 3 and that row's text.
        listAdaptor = CommonListAdaptorWithOutID(this.list){position, item ->
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                itemSelectListener.invoke(position, item)
                dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        }
        listView?.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        this.listView?.adapter = listAdaptor
        // Closes the sheet without calling itemSelectListener.
        view1.findViewById<Button>(R.id.dismiss).setOnClickListener {
            dismiss()
        }
    }
}
