/*
 * Shows the given projects as a divided vertical list inside a bottom sheet. Tapping a row
 * schedules, after Constant.DELAY_TO_SET_NAME_VALUE, an EventBus post of a SET_PROJRCT
 * FillingBusCarrier holding that project, then dismisses the sheet. The dismiss button closes the
 * sheet without posting anything.
 */
package lanberix.pims.com.ui.projectfilling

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
import lanberix.pims.com.data.bean.ProjectList
import lanberix.pims.com.util.Constant

class DialogProjectSelector(
    context: Context,
    list: List<ProjectList>,
    theme: Int
) : BottomSheetDialog(context, theme) {
    companion object {
        const val TAG = "DialogProjectSelector"
    }

    private val handler: Handler
    private var list: List<ProjectList>? = null
    private var listView: RecyclerView? = null
    private lateinit var listAdaptor: ProjectListAdaptor

    init {
        // Binds to the constructing thread's looper; the assertion throws if that thread has no
        // looper.
        handler = Handler(Looper.myLooper()!!);
        this.list = list

        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_prj_selector, null)
        setContentView(contentView)
        listView = contentView.findViewById(R.id.listView)

        listView?.layoutManager = LinearLayoutManager(context);
        // The non-null assertion holds because list was just copied from a non-null parameter.
        listAdaptor = ProjectListAdaptor(data = this.list!!,
            onItemClickListener = { projectItemData: ProjectList ->
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    val busCarrier = FillingBusCarrier();
                    busCarrier.event = FillingBusCarrier.SET_PROJRCT
                    busCarrier.projectItemData = projectItemData
                    EventBus.getDefault().post(busCarrier)
                    dismiss()
                }, Constant.DELAY_TO_SET_NAME_VALUE)
            })

        listView?.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        );
        listView?.adapter = listAdaptor

        contentView.findViewById<Button>(R.id.dismiss).setOnClickListener {
            dismiss()
        }
    }
}
