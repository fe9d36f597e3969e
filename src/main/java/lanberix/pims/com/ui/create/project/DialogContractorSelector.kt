/*
 * Bottom sheet that lists ServerUser entries in a divided vertical RecyclerView and reports the
 * tapped one. A tap posts a delayed task on a Handler. After Constant.DELAY_TO_SET_NAME_VALUE that
 * task sends an EventBusCarrier tagged SET_CONTRACTOR, holding the user, on the default EventBus
 * and then dismisses the sheet. The cancel button dismisses the sheet without posting anything.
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
import lanberix.pims.com.data.bean.ServerUser
import lanberix.pims.com.ui.common.adaptor.ContractorListAdaptor
import lanberix.pims.com.util.Constant

class DialogContractorSelector(
    context: Context,
    private var list : List<ServerUser>,
    theme: Int
) : BottomSheetDialog(context, theme) {
    private var listView : RecyclerView? = null
    private lateinit var listAdaptor: ContractorListAdaptor
    /**
     * Tied to the Looper of the thread that builds the dialog. The !! throws if that thread has no
     * Looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object{
        const val TAG : String = "ContractorSelector"
    }

    init{
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_contractor_selector, null)
        this.setContentView(view)

        listView = view.findViewById(R.id.listView)
        listView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)

        // Pending posts are cleared first, so several taps within the delay deliver only the last
        // user, and only once.
        val onItemClick : (ServerUser) -> Unit = {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val dataExchange = EventBusCarrier()
                dataExchange.event = "SET_CONTRACTOR"
                dataExchange.contractor = it
                EventBus.getDefault().post(dataExchange)
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        }
        listAdaptor = ContractorListAdaptor(list , onItemClick)

        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        listView?.adapter = listAdaptor

        // The layout must contain a Button with id dismiss, or setOnClickListener below fails on a
        // null view.
        val cancel = view.findViewById<Button>(R.id.dismiss)

        cancel.setOnClickListener{
            this.dismiss()
        }
    }
}
