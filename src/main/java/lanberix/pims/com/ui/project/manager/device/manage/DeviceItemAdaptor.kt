/*
 * Turns a list of DeviceItemData into recycled device rows. ListAdapter diffs submitted lists with
 * DeviceItemData.diffCallback. onCreateViewHolder inflates one row layout and passes the click
 * callback to each holder. onBindViewHolder copies one item's fields into that holder's views. The
 * context passed in is used only to resolve the online and offline text colors.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import lanberix.pims.com.R

class DeviceItemAdaptor(
    private val itemClickedListener: (DeviceItemData) -> Unit,
    val context: Context
) :
    ListAdapter<DeviceItemData, DeviceItemViewHolder>(DeviceItemData.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.device_item_prj_dev_manage, parent, false)

        return DeviceItemViewHolder(view, itemClickedListener)
    }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.item = item
        holder.deviceTypeName.text = item.devTypeName
        holder.devId.text = item.devId
        holder.projectName.text = item.prjName
        // An empty model shows "--" instead of a blank cell.
        if (TextUtils.isEmpty(item.devModel)) {
            holder.devModel.text = "--"
        } else {
            holder.devModel.text = item.devModel
        }
        holder.createTime.text = item.createTime
        // Visibility is set in both branches because a recycled holder may keep the GONE state
        // from an earlier item that had no creation time.
        if (TextUtils.isEmpty(item.createTime)) {
            holder.createTimeText.visibility = View.GONE
            holder.colonCreateTime.visibility = View.GONE
            holder.createTime.visibility = View.GONE
        } else {
            holder.createTimeText.visibility = View.VISIBLE
            holder.colonCreateTime.visibility = View.VISIBLE
            holder.createTime.visibility = View.VISIBLE
        }
        item.picId.let(holder.devPic::setImageResource)

        // This is reset to VISIBLE first so that a holder hidden earlier for a null status shows
        // again. A null isOnLine falls to the else branch and is hidden while keeping its layout
        // space.
        holder.isOnline.visibility = View.VISIBLE
        when (item.isOnLine) {
            true -> {
                holder.isOnline
                    .setBackgroundResource(R.drawable.dev_item_online)

                holder.isOnline.setTextColor(ContextCompat.getColor(context, R.color.dev_online_text))

                holder.isOnline.setText(R.string.online)
            }
            false -> {
                holder.isOnline.setBackgroundResource(R.drawable.dev_item_offline)

                holder.isOnline.setTextColor(ContextCompat.getColor(context, R.color.dev_offline_text))

                holder.isOnline.setText(R.string.offline)
            }
            else -> {
                holder. isOnline.visibility = View.INVISIBLE
            }
        }
    }
}
