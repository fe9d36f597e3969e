/*
 * Holds the views of one device list row, found once by id when the holder is built, so binding
 * code can fill them without looking them up again. A tap on the row's button hands the bound
 * device item to the click listener given in the constructor.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lanberix.pims.com.R

/**
 * 设备列表项的ViewHolder
 */
class DeviceItemViewHolder(view: View, itemClickedListener: (DeviceItemData) -> Unit) : RecyclerView.ViewHolder(view) {
    val devPic: ImageView = view.findViewById(R.id.devicePic)
    val deviceTypeName: TextView = view.findViewById(R.id.deviceTypeName)
    val devId: TextView = view.findViewById(R.id.devId)
    val projectName: TextView = view.findViewById(R.id.projectName)
    val devModel: TextView = view.findViewById(R.id.devModel)
    val createTimeText: TextView = view.findViewById(R.id.createTimeText)
    val colonCreateTime: TextView = view.findViewById(R.id.colonCreateTime)
    val createTime: TextView = view.findViewById(R.id.createTime)
    val isOnline: TextView = view.findViewById(R.id.isOnline)
    val devItemBtn : Button = view.findViewById(R.id.devItemBtn)
    /**
     * The binding code must set this for each row. While it is null, a tap on the button does
     * nothing.
     */
    var item: DeviceItemData? = null
    init {
        devItemBtn.setOnClickListener {
            item?.let { it1 -> itemClickedListener(it1) }
        }
    }
}
