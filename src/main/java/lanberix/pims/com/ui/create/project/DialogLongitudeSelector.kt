/*
 * Shows a bottom sheet of longitude strings and reports the tapped one through the default
 * EventBus, not through a return value. The constructor does all the setup. It inflates the
 * layout, attaches a LatitudeAndLongitudeAdaptor to a vertical RecyclerView, and gives the adaptor
 * a click lambda. That lambda schedules a SET_LONGITUDE_VALUE post and a dismiss on a Handler. The
 * separate dismiss button closes the sheet without posting anything.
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
import lanberix.pims.com.util.Constant

class DialogLongitudeSelector (context:Context, list:List<String>, theme:Int): BottomSheetDialog(context, theme) {


    private lateinit var listAdaptor:LatitudeAndLongitudeAdaptor
    private var list:List<String>
    private var listView:RecyclerView? = null
    /**
     * The handler is bound to the looper of the thread that builds the dialog. The !! throws if
     * that thread has no looper, so the dialog must be constructed on a looper thread such as the
     * main thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object {
        const val TAG = "LongitudeSelector"
    }

    init {

        this.list = list
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_longitude, null)

        setContentView(view)

        this.listView = view.findViewById(R.id.listView)
        this.listView?.layoutManager = LinearLayoutManager(context)
        // The event and the dismiss run 150 ms after the tap. A second quick tap replaces the
        // pending post, so only one event is delivered.
        this.listAdaptor = LatitudeAndLongitudeAdaptor(this.list, onItemClickListener = { data->
            //post the chosen item and close the dialog after a short delay
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                EventBus.getDefault().post(EventBusCarrier().apply {
                    this.event = EventBusCarrier.SET_LONGITUDE_VALUE
                    this.longitudeName = data
                })
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        })
        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        listView?.adapter = listAdaptor

        view.findViewById<Button>(R.id.dismiss).setOnClickListener {
            this.dismiss()
        }
    }
}
