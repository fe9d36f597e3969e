/*
 * Shows a bottom sheet that lists ServerUser entries through ContractorListAdaptor, and turns a
 * tapped entry into a SET_CONTRACTOR EventBus post followed by dismissal. The constructor inflates
 * the layout, sets up a vertical list with dividers and wires the close button. Taps are routed
 * through a Handler, so the dialog must be built on a thread that has a Looper.
 */
package lanberix.pims.com.ui.group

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
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.ui.common.adaptor.ContractorListAdaptor
import lanberix.pims.com.util.Constant

class DialogContractorSelector(context: Context, list: List<ServerUser>, theme: Int) :
    BottomSheetDialog(context, theme) {

    companion object {
        const val TAG = "ContractorSelector"
    }

    /**
     * Looper.myLooper() is null on a thread without a Looper, so the !! makes construction throw
     * there.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)


    private var listView: RecyclerView?

    private var list: List<ServerUser>? = null
    private var listAdaptor: ContractorListAdaptor

    init {
        // The constructor parameter shadows the field, so this.list is needed; it is non-null,
        // which keeps the list!! below from throwing.
        this.list  = list

        val root = LayoutInflater.from(context).inflate(R.layout.dialog_contractor_selector, null)
        setContentView(root)

        listView = root.findViewById(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)




        // Clearing pending callbacks first means rapid taps only post once: tapping A and then B
        // inside the delay posts B alone.
        val showContractorDialogCallback: (ServerUser) -> Unit = { contractor: ServerUser ->
            // post the selection and close after a short delay
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val c = EventBusCarrier()
                c.event = EventBusCarrier.SET_CONTRACTOR
                c.contractor = contractor
                EventBus.getDefault().post(c)

                // Dismissal happens inside the delayed runnable, so the sheet stays visible until
                // the event has been posted.
                dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)

        }

        this.listAdaptor = ContractorListAdaptor(
            this.list!!,
            showContractorDialogCallback
        )
        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor




        root.findViewById<Button>(R.id.dismiss)
            .setOnClickListener {
                dismiss()
            }
    }


}
