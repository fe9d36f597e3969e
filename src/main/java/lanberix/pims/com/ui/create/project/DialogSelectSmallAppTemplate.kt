/*
 * Bottom sheet for picking a SmallAppTemplateResult from a list. The pick travels on the default
 * EventBus as a SET_SMALL_APP_TEMPLATE_VALUE carrier in its smallAppTemplate field. The
 * constructor builds the layout, a divided linear RecyclerView, and a SmallAppTemplateListAdaptor
 * whose click lambda defers posting and dismissing through a Handler. The dialog keeps no
 * selection state of its own, so a caller learns the result only by subscribing to the bus.
 */
package lanberix.pims.com.ui.create.project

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
import lanberix.pims.com.data.bean.SmallAppTemplateResult
import lanberix.pims.com.util.Constant

class DialogSelectSmallAppTemplate (context:Context, list:List<SmallAppTemplateResult>, theme:Int): BottomSheetDialog(context, theme) {


    private lateinit var templateListAdaptor:SmallAppTemplateListAdaptor
    private var list:List<SmallAppTemplateResult>
    private var templateListView:RecyclerView? = null
    /**
     * The !! fails if the constructing thread has no looper. The posted runnable is not cancelled
     * by the dismiss button, so a tap followed by dismiss within the delay still posts the event.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object {
        const val TAG = "SelectSmallAppTemplate"
        const val DELAY_TO_SET_TEMPLATE_NAME_VALUE: Long = 100
    }

    init {

        this.list = list
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_small_app_template, null)
        setContentView(view)

        this.templateListView = view.findViewById(R.id.templateListView)
        this.templateListView?.layoutManager = LinearLayoutManager(context)
        // Posting and dismissing are deferred by 150 ms. A repeated tap within that window
        // replaces the pending post.
        this.templateListAdaptor = SmallAppTemplateListAdaptor(this.list, onItemClickListener = { data->
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                EventBus.getDefault().post(EventBusCarrier().apply {
                    this.event = EventBusCarrier.SET_SMALL_APP_TEMPLATE_VALUE
                    this.smallAppTemplate = data
                })
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        })
        this.templateListView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.templateListView?.adapter = templateListAdaptor

        view.findViewById<Button>(R.id.dismiss).setOnClickListener {
            this.dismiss()
        }
    }
}
