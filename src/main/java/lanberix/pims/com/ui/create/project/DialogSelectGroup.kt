/*
 * Bottom sheet that lists Group objects and publishes the chosen one on the default EventBus as a
 * SET_GROUP_NAME carrier, with the whole Group in groupInfo. The constructor inflates the layout
 * and attaches a GroupListAdaptor with dividers. The adaptor's click lambda defers both the post
 * and the dismiss by Constant.DELAY_TO_SET_NAME_VALUE. The dismiss button closes the sheet without
 * posting.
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
import lanberix.pims.com.data.bean.Group
import lanberix.pims.com.util.Constant

class DialogSelectGroup (context:Context, list:List<Group>, theme:Int): BottomSheetDialog(context, theme) {


    private lateinit var groupListAdaptor:GroupListAdaptor
    private var list:List<Group>
    private var groupListView:RecyclerView? = null
    private val handler = Handler(Looper.myLooper()!!)

    companion object {
        const val TAG = "DialogSelectGroup"
        const val DELAY_TO_SET_GROUP_NAME_VALUE: Long = 100
    }

    init {

        this.list = list
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_group, null)
        setContentView(view)

        this.groupListView = view.findViewById(R.id.groupListView)
        this.groupListView?.layoutManager = LinearLayoutManager(context)
        // Each tap first clears every pending message on this handler, so rapid taps on several
        // groups publish only the last one. During the delay, the check mark that GroupListAdaptor
        // shows on the tapped row stays visible until the sheet closes.
        this.groupListAdaptor = GroupListAdaptor(this.list, onItemClickListener = { data->
            //post the chosen group and close the dialog after a short delay
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                EventBus.getDefault().post(EventBusCarrier().apply {
                    this.event = EventBusCarrier.SET_GROUP_NAME
                    this.groupInfo = data
                })
                this.dismiss()
            }, Constant.DELAY_TO_SET_NAME_VALUE)
        })
        this.groupListView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.groupListView?.adapter = groupListAdaptor

        view.findViewById<Button>(R.id.dismiss).setOnClickListener {
            this.dismiss()
        }
    }
}
