/*
 * Caches the views of one project row for a RecyclerView and forwards taps on its click button to
 * a listener, together with the row's current data. The adapter has to assign item when binding,
 * because a tap is ignored while item is null.
 */
package lanberix.pims.com.ui.main.projects

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R

class ProjectViewHolder(view: View, itemClickedListener: (ProjectItemData) -> Unit) :
    RecyclerView.ViewHolder(view) {
    val projectName: TextView = view.findViewById(R.id.projectName)
    val projectStatus: TextView = view.findViewById(R.id.projectStatus)
    val projectIndustryTypeIcon: ImageView = view.findViewById(R.id.projectIndustryTypeIcon)
    val corporateName: TextView = view.findViewById(R.id.corporateName)
    val projectDate: TextView = view.findViewById(R.id.projectDate)
    val serverDevIcon: ImageView = view.findViewById(R.id.serverDevIcon)

    //摸杠
    val slashServer: TextView = view.findViewById(R.id.slashServer)
    val serverDevOnlineNumber: TextView = view.findViewById(R.id.serverDevOnlineNumber)
    val serverDevOffLineNumber: TextView = view.findViewById(R.id.serverDevOffLineNumber)
    val moreOptionBtn: Button = view.findViewById(R.id.moreOptionBtn)
    val clickBtn: Button = view.findViewById(R.id.clickBtn)
    /**
     * Reassigned on each bind, so the single listener set in init always reports the item this
     * holder currently shows.
     */
    var item: ProjectItemData? = null
    init {
        // The listener is registered once per holder instead of once per bind, since RecyclerView
        // reuses holders for different rows.
        clickBtn.setOnClickListener {
            item?.let { itemClickedListener.invoke(it) }
        }
    }
}
