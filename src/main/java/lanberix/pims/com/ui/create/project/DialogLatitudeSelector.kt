/*
 * Bottom sheet listing latitude strings through LatitudeAndLongitudeAdaptor. Selection is passed
 * on by a delayed EventBus post from this dialog's Handler. The cancel button closes the sheet
 * without sending a value.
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

class DialogLatitudeSelector(
    context: Context,
    private var list : List<String>,
    theme: Int
) : BottomSheetDialog(context, theme) {
    private var listView : RecyclerView? = null
    private lateinit var listAdaptor: LatitudeAndLongitudeAdaptor
    /**
     * Needs a Looper on the constructing thread, because the !! throws otherwise. The delayed
     * posts below run on that Looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object{
        const val TAG : String = "LatitudeSelector"
    }

    init{
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_latitude, null)
        this.setContentView(view)

        listView = view.findViewById(R.id.listView)
        listView?.layoutManager = LinearLayoutManager(context)

        // The chosen string is sent 150 ms later as SET_LATITUDE_VALUE in latitudeName, then
        // the dialog closes.
        val onItemClick : (String) -> Unit = {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                val dataExchange = EventBusCarrier()
                dataExchange.event = "SET_LATITUDE_VALUE"
                dataExchange.latitudeName = it
                EventBus.getDefault().post(dataExchange)
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        }
        // Before scheduling, the callback clears any pending post. A second tap within the delay
        // therefore replaces the first, and one event is sent.
        listAdaptor = LatitudeAndLongitudeAdaptor(list, onItemClick)

        listView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        listView?.adapter = listAdaptor

        val cancel = view.findViewById<Button>(R.id.dismiss)

        cancel.setOnClickListener{
            this.dismiss()
        }
    }
}
