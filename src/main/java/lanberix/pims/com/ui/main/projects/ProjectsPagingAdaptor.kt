/*
 * Binds paged project records into list rows and offers a per-row options popup whose actions go
 * back to the caller through the constructor's function parameters. PagingDataAdapter supplies the
 * items and uses ProjectItemData.diffCallback to decide which rows change. onCreateViewHolder
 * inflates and sizes each row from the screen dimensions, and onBindViewHolder fills a recycled
 * ViewHolder from one item. The holder keeps the bound item, so its click button and the popup's
 * entries act on the row's current data, and MyApplication.curUerType at click time picks which
 * entries the popup offers.
 */
package lanberix.pims.com.ui.main.projects

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.MyApplication
import lanberix.pims.com.R
import lanberix.pims.com.util.IndustryUtil
import lanberix.pims.com.util.MethodUtil
import lanberix.pims.com.util.ProjectStatusUtil

/**
 * The adapter only forwards user choices: each callback gets the project ID plus, where needed,
 * the name or the current server device count. context supplies strings and colors and inflates
 * the popup layout.
 */
class ProjectsPagingAdaptor (private val itemClickedListener: (ProjectItemData) -> Unit,
                             private val rename: (id: Long, name: String) -> Unit,
                             private val hosting: (id: Long) -> Unit,
                             private val changePrjContractor: (id: Long, name: String) -> Unit,
                             private val deletePrj: (id: Long, name: String) -> Unit,
                             private val addDevToPrj: (prjId: Long, curDevNumb: Int) -> Unit,
                             var context: Context): PagingDataAdapter<ProjectItemData, ProjectsPagingAdaptor.ViewHolder>(ProjectItemData.diffCallback){

    /**
     * Looks up every row view once at creation, so binding only sets values on cached references.
     */
    inner class ViewHolder(view: View,
                           itemClickedListener: (ProjectItemData) -> Unit): RecyclerView.ViewHolder(view) {

        val projectName: TextView = view.findViewById<TextView>(R.id.projectName)
        val projectStatus: TextView = view.findViewById<TextView>(R.id.projectStatus)
        val projectIndustryTypeIcon: ImageView = view.findViewById<ImageView>(R.id.projectIndustryTypeIcon)
        val corporateName: TextView = view.findViewById<TextView>(R.id.corporateName)
        val projectDate: TextView = view.findViewById<TextView>(R.id.projectDate)
        val serverDevIcon: ImageView = view.findViewById<ImageView>(R.id.serverDevIcon)
        val slashServer: TextView = view.findViewById(R.id.slashServer)
        val serverDevOnlineNumber: TextView = view.findViewById<TextView>(R.id.serverDevOnlineNumber)
        val serverDevOffLineNumber: TextView = view.findViewById<TextView>(R.id.serverDevOffLineNumber)
        val moreOptionBtn: Button = view.findViewById<Button>(R.id.moreOptionBtn)
        val workOrderWaitingHandleIcon: ImageView = view.findViewById<ImageView>(R.id.workOrderWaitingHandleIcon)
        val workOrderWaitingHandleNumber: TextView = view.findViewById<TextView>(R.id.workOrderWaitingHandleNumber)
        val clickBtn: Button = view.findViewById(R.id.clickBtn)
        /**
         * Replaced on every bind, so a recycled holder always refers to the item it currently
         * shows.
         */
        var item: ProjectItemData? = null

        init {
            // The item is read when the click happens, not when the listener is made, so one
            // listener serves every item the holder is later bound to.
            clickBtn.setOnClickListener {
                if (item != null) itemClickedListener(item!!)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder position; the row is then left unchanged.
        val item = getItem(position)
        if (item == null) return

        holder.apply {
            this.item = item

            projectName.text = item.NAME

            // Each status property is applied only when the map has an entry for STATUS and that
            // property is non-null; otherwise the view keeps what it showed before.
            ProjectStatusUtil.projectStatusMap[item.STATUS]?.textResId?.let { projectStatus.text = context.getString(it) }
            ProjectStatusUtil.projectStatusMap[item.STATUS]?.bgStatusResId?.let { projectStatus.setBackgroundResource(it) }
            ProjectStatusUtil.projectStatusMap[item.STATUS]?.textColorResId?.let {
                projectStatus.setTextColor(ContextCompat.getColor(context, it))
            }
            // An INDUSTRY value missing from the map leaves the previous icon in place.
            IndustryUtil.industryIconMap[item.INDUSTRY]?.let{projectIndustryTypeIcon.setImageResource(it)}

            corporateName.text = item.corporateName

            // A null date or a date of 0 clears the text.
            if (item.prjDate == null || item.prjDate!! != 0L) {
                projectDate.text = if (item.prjDate == null) null else MethodUtil.timestampToDate(item.prjDate!!)
            } else {
                projectDate.text = null
            }


            // A row with no server devices hides the whole online/offline group but keeps its
            // space, because INVISIBLE is used rather than GONE.
            if (item.serverDeviceNumb > 0) {
                serverDevIcon.visibility = View.VISIBLE
                slashServer.visibility = View.VISIBLE
                serverDevOnlineNumber.visibility = View.VISIBLE
                serverDevOffLineNumber.visibility = View.VISIBLE

                // The counters only show 1/0 or 0/1: a positive online value gives online "1" and
                // offline "0", while zero, a negative value or null gives online "0" and offline
                // "1".
                item.serverDevOnLineNumber?.let {
                    if (it > 0) {
                        serverDevOnlineNumber.text = "1"
                        serverDevOffLineNumber.text = "0"
                    } else {
                        serverDevOnlineNumber.text = "0"
                        serverDevOffLineNumber.text = "1"
                    }
                }?:let {
                    serverDevOnlineNumber.text = "0"
                    serverDevOffLineNumber.text = "1"
                }
            } else {
                serverDevIcon.visibility = View.INVISIBLE
                slashServer.visibility = View.INVISIBLE
                serverDevOnlineNumber.visibility = View.INVISIBLE
                serverDevOffLineNumber.visibility = View.INVISIBLE
            }

            // Only an exact 0 hides the pending work-order badge; any other value, negative
            // included, is shown as its number.
            if (item.workOrderNumberToBeHandled == 0) {
                workOrderWaitingHandleIcon.visibility = View.INVISIBLE
                workOrderWaitingHandleNumber.visibility = View.INVISIBLE
            } else {
                workOrderWaitingHandleIcon.visibility = View.VISIBLE
                workOrderWaitingHandleNumber.visibility = View.VISIBLE
                workOrderWaitingHandleNumber.text = item.workOrderNumberToBeHandled.toString()
            }

            // Set again on every bind, which replaces the listener from the holder's previous
            // item.
            moreOptionBtn.setOnClickListener {
                // Only user types 1, 2 and 3 open a popup; any other value makes the button do
                // nothing.
                when(MyApplication.curUerType){
                    1,2->{
                        //第一层布局的pop弹出窗口.
                        //1.先拿到pop的布局，此时pop的弹出点是null,即找到的不是pop.view位于window中的位置
                        val view = LayoutInflater.from(context).inflate(R.layout.project_item_more_option,null,false)
                        // The popup is sized from the screen, not the button. For example,
                        // screenWith 1080 gives 302 px wide, and screenHeight 2000 gives 460 px
                        // tall for the full list of entries.
                        val window = PopupWindow(
                            view,
                            (MyApplication.screenWith*0.28).toInt(),
                            (MyApplication.screenHeight*0.23).toInt(),
                            true
                        )
                        window.isFocusable = true //重点，让pop真正聚焦并支持内部的各种点击，点击后能够令pop自己消失
                        window.isOutsideTouchable = true//点击pop外部会令pop消失
                        Log.d("ProjectListAdaptor", "moreOptionBtn with = ${it.width}moreOptionBtn height = ${it.height}")
                        // The x offset lines up the popup's right edge with the button's right
                        // edge, and the y offset of minus the button height moves its top up to
                        // the button's top. For example, a 302 px window over a 60 px button
                        // shifts 242 px left.
                        window.showAsDropDown(it,-(window.width - it.width),-it.height)
                        view.findViewById<TextView>(R.id.rename).setOnClickListener {
                            // Rename, transfer and delete run only when NAME is non-null, but the
                            // popup is dismissed in both cases.
                            item.NAME?.let { it1 -> rename(item.ID, it1) }
                            window.dismiss()
                        }

                        view.findViewById<TextView>(R.id.share).apply {
                            setOnClickListener {
                                hosting(item.ID)
                                window.dismiss()
                            }
                        }


                        view.findViewById<TextView>(R.id.transfer).setOnClickListener {
                            item.NAME?.let { it1 -> changePrjContractor(item.ID, it1) }
                            window.dismiss()
                        }
                        view.findViewById<TextView>(R.id.delete).setOnClickListener {
                            item.NAME?.let { it1 -> deletePrj(item.ID, it1) }
                            window.dismiss()
                        }
                        // Passes the device count the row was bound with, so the receiver sees the
                        // count as it was at bind time.
                        view.findViewById<TextView>(R.id.addDev).setOnClickListener {
                            addDevToPrj(item.ID, item.serverDeviceNumb)
                            window.dismiss()
                        }

                    }
                    3->{
                        //第一层布局的pop弹出窗口.
                        //1.先拿到pop的布局，此时pop的弹出点是null,即找到的不是pop.view位于window中的位置
                        val view = LayoutInflater.from(context).inflate(R.layout.project_item_more_option,null,false)
                        // Only two entries stay visible, so the popup is half as tall (11% of the
                        // screen height).
                        val window = PopupWindow(
                            view,
                            (MyApplication.screenWith*0.28).toInt(),
                            (MyApplication.screenHeight*0.11).toInt(),
                            true
                        )
                        window.isFocusable = true //重点，让pop真正聚焦并支持内部的各种点击，点击后能够令pop自己消失
                        window.isOutsideTouchable = true//点击pop外部会令pop消失
                        Log.d("ProjectListAdaptor", "moreOptionBtn with = ${it.width}moreOptionBtn height = ${it.height}")
                        window.showAsDropDown(it,-(window.width - it.width),-it.height)
                        view.findViewById<TextView>(R.id.rename).setOnClickListener {
                            item.NAME?.let { it1 -> rename(item.ID, it1) }
                            window.dismiss()
                        }
                        view.findViewById<TextView>(R.id.addDev).setOnClickListener {
                            addDevToPrj(item.ID, item.serverDeviceNumb)
                            window.dismiss()
                        }

                        // GONE removes these entries from the layout, so the two remaining ones
                        // fit the shorter window, and they get no click handlers.
                        view.findViewById<TextView>(R.id.share).visibility = View.GONE
                        view.findViewById<TextView>(R.id.transfer).visibility = View.GONE
                        view.findViewById<TextView>(R.id.delete).visibility = View.GONE

                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectsPagingAdaptor.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.project_item_layout, parent, false)
        Log.d("ProjectListAdaptor", "onCreateViewHolder")
        // Row size comes from the screen rather than the XML: 91% of the width and 16.5% of the
        // height, plus a 2% bottom margin as spacing. For example, screenHeight 2000 gives 330 px
        // rows and 40 px gaps.
        view.layoutParams = ConstraintLayout.LayoutParams((MyApplication.screenWith * 0.91).toInt(),(MyApplication.screenHeight*0.165).toInt()).apply {
            bottomMargin = (MyApplication.screenHeight*0.02).toInt()
        }
        return ViewHolder(view,itemClickedListener)
    }
}
