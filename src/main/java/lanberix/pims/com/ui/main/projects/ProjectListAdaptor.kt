/*
 * Shows projects as cards in a list and passes every user action back through the lambdas given to
 * the constructor. The ListAdapter base diffs each submitted list with
 * ProjectItemData.diffCallback. onCreateViewHolder sizes each card from the screen size held in
 * MyApplication. onBindViewHolder fills in the card's name, status, industry icon, corporate name,
 * date and server-device views. The more-option button opens a PopupWindow whose entries depend on
 * MyApplication.curUerType, and each entry calls one lambda with the bound project's ID and then
 * dismisses the popup.
 */
package lanberix.pims.com.ui.main.projects

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.util.IndustryUtil
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.ProjectStatusUtil

/**
 * rename, changePrjContractor and deletePrj get the project ID and NAME, hosting gets only the ID,
 * and addDevToPrj gets the ID and serverDeviceNumb; itemClickedListener is handed to every
 * ProjectViewHolder.
 */
class ProjectListAdaptor(private val itemClickedListener: (ProjectItemData) -> Unit,
                         private val rename: (Long, String) -> Unit,
                         private val hosting: (Long) -> Unit,
                         private val changePrjContractor: (Long, String) -> Unit,
                         private val deletePrj: (Long, String) -> Unit,
                         private val addDevToPrj: (Long, Int) -> Unit,
                         ctx: Context?
): ListAdapter<ProjectItemData, ProjectViewHolder>(ProjectItemData.diffCallback) {

    companion object {
        const val TAG = "ProjectListAdaptor"
    }
    /**
     * Used for the status strings and colours and to inflate the popup; it must be non-null
     * whenever a bound status has a textColorResId, because that lookup asserts it with !!.
     */
    private val context = ctx

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.project_item_layout, parent, false)
        Log.d(TAG, "onCreateViewHolder")
        // The card size is a fraction of the screen: 1080x2340 gives 982x386 pixels and a bottom
        // margin of 46, because toInt truncates 982.8, 386.1 and 46.8.
        val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                (MyApplication.screenWith * 0.91).toInt(),
                (MyApplication.screenHeight * 0.165).toInt())
        params.bottomMargin = (MyApplication.screenHeight * 0.02).toInt()

        // These params replace the ones from inflation, so every card gets this fixed size
        // whatever the parent measures.
        view.layoutParams = params

        // Return a new holder instance
        return ProjectViewHolder(view, itemClickedListener)
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val current = getItem(position)
        holder.item = current
        holder.projectName.text = current.NAME
        // Each status lookup is skipped when STATUS has no map entry, so a recycled view keeps the
        // text, background or colour it last showed.
        ProjectStatusUtil.projectStatusMap[current.STATUS]?.textResId?.let {
            holder.projectStatus.setText(context?.getString(it))
        }
        ProjectStatusUtil.projectStatusMap[current.STATUS]?.bgStatusResId?.let {
            holder.projectStatus.setBackgroundResource(it)
        }
        ProjectStatusUtil.projectStatusMap[current.STATUS]?.textColorResId?.let {
            holder.projectStatus.setTextColor(ContextCompat.getColor(context!!, it))
        }
        // When INDUSTRY has no entry, the icon is left as the recycled view last had it.
        IndustryUtil.industryIconMap[current.INDUSTRY]?.let {
            holder.projectIndustryTypeIcon.setImageResource(it)
        }
        holder.corporateName.text = current.corporateName

        // A zero timestamp clears the date text. A null one sets
        // the text to null, because the let yields null.
        if(current.prjDate == null || current.prjDate != 0L) {
            holder.projectDate.text = current.prjDate?.let {
                MethodUtil.timestampToDate(it)
            }
        } else {
            holder.projectDate.text = null
        }
        // INVISIBLE, unlike GONE, keeps the space these four views take.
        if(current.serverDeviceNumb > 0) {
            holder.serverDevIcon.visibility = View.VISIBLE
            holder.slashServer.visibility = View.VISIBLE
            holder.serverDevOnlineNumber.visibility = View.VISIBLE
            holder.serverDevOffLineNumber.visibility = View.VISIBLE

            // The two fields show one device as online or offline. A positive count such as 3
            // gives "1" online and "0" offline, while zero, a negative value or null gives "0" and
            // "1".
            current.serverDevOnLineNumber?.let {
                if(it > 0) {
                    holder.serverDevOnlineNumber.text = "1"
                    holder.serverDevOffLineNumber.text = "0"
                } else {
                    holder.serverDevOnlineNumber.text = "0"
                    holder.serverDevOffLineNumber.text = "1"
                }
            }?: kotlin.run {
                holder.serverDevOnlineNumber.text = "0"
                holder.serverDevOffLineNumber.text = "1"
            }
        } else {
            holder.serverDevIcon.visibility = View.INVISIBLE
            holder.slashServer.visibility = View.INVISIBLE
            holder.serverDevOnlineNumber.visibility = View.INVISIBLE
            holder.serverDevOffLineNumber.visibility = View.INVISIBLE
        }

        // The listener is replaced on every bind and captures current, so a click acts on the item
        // bound last, and each click inflates a new popup. A curUerType other than 1, 2 or 3 makes
        // the click do nothing.
        holder.moreOptionBtn.setOnClickListener {

            // User types 1 and 2 get the full menu, type 3 only rename and add device
            when (MyApplication.curUerType) {
                1, 2 -> {
                    val contentView2 = LayoutInflater.from(context)
                            .inflate(R.layout.project_item_more_option, null, false)
                    val popupWindow = PopupWindow(
                            contentView2, (MyApplication.screenWith * 0.28).toInt(),
                            (MyApplication.screenHeight * 0.23).toInt(), true
                    )
                    popupWindow.isFocusable = true // 聚焦
                    popupWindow.isOutsideTouchable = true
                    Log.d(
                            TAG,
                            "moreOptionBtn with = " + it.width + "moreOptionBtn height = " + it.height
                    )
                    // The offsets line up the popup's right edge and top with the button's. On a
                    // 1080-wide screen the popup is 302 wide, so a 60-wide button gives an x
                    // offset of -242. A y offset of minus the button's height lifts the popup from
                    // below the button to its top.
                    popupWindow.showAsDropDown(
                            it,
                            -(popupWindow.width - it.width),
                            -it.height
                    ) // 相对某个控件的位置
                    val rename = contentView2.findViewById<TextView>(R.id.rename)
                    rename.setOnClickListener { view ->
                        val prjId = current.ID
                        // With a null NAME this callback is skipped but the popup still closes;
                        // transfer and delete below behave the same way.
                        current.NAME?.let { it2 -> this.rename.invoke(prjId, it2) }
                        popupWindow.dismiss()
                    }
                    val hosting = contentView2.findViewById<TextView>(R.id.share)
                    hosting.setOnClickListener { view ->
                        val prjId = current.ID
                        this.hosting.invoke(prjId)
                        popupWindow.dismiss()
                    }
                    val changePrjContractor = contentView2.findViewById<TextView>(R.id.transfer)
                    changePrjContractor.setOnClickListener { view ->
                        val prjId = current.ID
                        current.NAME?.let { it2 -> this.changePrjContractor.invoke(prjId, it2) }
                        popupWindow.dismiss()
                    }
                    val deletePrj = contentView2.findViewById<TextView>(R.id.delete)
                    deletePrj.setOnClickListener { view ->
                        val prjId = current.ID
                        current.NAME?.let { it2 -> this.deletePrj.invoke(prjId, it2) }
                        popupWindow.dismiss()
                    }
                    val addDevToPrj = contentView2.findViewById<TextView>(R.id.addDev)
                    addDevToPrj.setOnClickListener { view ->
                        val prjId = current.ID
                        // This is the same count that decides whether the server-device views are
                        // shown on the card.
                        val dev = current.serverDeviceNumb
                        this.addDevToPrj.invoke(prjId, dev)
                        popupWindow.dismiss()
                    }
                }
                // Type 3 reuses the same layout with share, transfer and delete hidden, in a popup
                // 0.11 of the screen high instead of 0.23.
                3 -> {
                    val contentView2 = LayoutInflater.from(context)
                        .inflate(R.layout.project_item_more_option, null, false)
                    val popupWindow = PopupWindow(
                        contentView2, (MyApplication.screenWith * 0.28).toInt(),
                        (MyApplication.screenHeight * 0.11).toInt(), true
                    )
                    popupWindow.isFocusable = true // 聚焦
                    popupWindow.isOutsideTouchable = true

                    contentView2.findViewById<TextView>(R.id.share).setVisibility(View.GONE)
                    contentView2.findViewById<TextView>(R.id.transfer).setVisibility(View.GONE)
                    contentView2.findViewById<TextView>(R.id.delete).setVisibility(View.GONE)
                    val rename = contentView2.findViewById<TextView>(R.id.rename)
                    rename.setOnClickListener { view ->
                        val prjId = current.ID
                        current.NAME?.let { it2 -> this.rename.invoke(prjId, it2) }
                        popupWindow.dismiss()
                    }

                    Log.d(
                        TAG,
                        "moreOptionBtn with = " + it.width + "moreOptionBtn height = " + it.height
                    )
                    // The popup is shown before the addDev listener is attached, but both steps
                    // run in this one click handler, so the listener is in place before any touch
                    // on the popup is handled.
                    popupWindow.showAsDropDown(
                        it,
                        -(popupWindow.width - it.width),
                        -it.height
                    ) // 相对某个控件的位置
                    val addDevToPrj = contentView2.findViewById<TextView>(R.id.addDev)
                    addDevToPrj.setOnClickListener { view ->
                        val prjId = current.ID
                        val dev = current.serverDeviceNumb
                        this.addDevToPrj.invoke(prjId, dev)
                        popupWindow.dismiss()
                    }
                }
            }
        }
    }
}
