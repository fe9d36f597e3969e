/*
 * Bottom sheet that offers industry names and reports the tapped name through the default
 * EventBus. The adaptor calls onItemClick with the name. That callback schedules, on this dialog's
 * Handler, an EventBusCarrier with event SET_INDUSTRY_VALUE and industryName set, then closes the
 * sheet. Subscribers to that event get the choice after the delay. The cancel button only closes
 * the sheet.
 */
package lanberix.pims.com.ui.create.project

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import org.greenrobot.eventbus.EventBus

import lanberix.pims.com.R
import lanberix.pims.com.util.Constant

class DialogIndustrySelector(
    context: Context,
    private var list : List<String>,
    theme: Int
) : BottomSheetDialog(context, theme) {
    private var industryListView : RecyclerView? = null
    private lateinit var industryListAdaptor: IndustryListAdaptor
    /**
     * Looper.myLooper() is null off a Looper thread, so the dialog must be created on one, such as
     * the main thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object{
        const val TAG : String = "IndustrySelector"
    }

    init{
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_industry_selector, null)
        this.setContentView(view)

        industryListView = view.findViewById(R.id.industryListView)
        industryListView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

        // Each tap cancels the previous scheduled post. For example, if names A then B are tapped
        // within the delay, only B is sent.
        val onItemClick : (String) -> Unit = {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val dataExchange = EventBusCarrier()
                dataExchange.event = "SET_INDUSTRY_VALUE"
                dataExchange.industryName = it
                EventBus.getDefault().post(dataExchange)
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        }
        industryListAdaptor = IndustryListAdaptor(list, onItemClick)

        industryListView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        industryListView?.adapter = industryListAdaptor

        val cancel = view.findViewById<Button>(R.id.dismiss)

        cancel.setOnClickListener{
            this.dismiss()
        }
    }
}
