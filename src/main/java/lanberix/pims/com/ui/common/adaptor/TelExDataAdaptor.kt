/*
 * Lists TelExData entries as item_telephone_ex rows with a number, name, room number and check
 * box, diffed through TelExData.diffCallback when submitList is called. Tapping the box flips it
 * and reports the entry's ID and new state to itemCheckListener.
 */
package lanberix.pims.com.ui.common.adaptor

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import lanberix.pims.com.R
import lanberix.pims.com.data.bean.TelExData

class TelExDataAdaptor(private val itemCheckListener: (id: Int, checked: Boolean) -> Unit) : ListAdapter<TelExData, TelExDataListViewHolder>(TelExData.diffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelExDataListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_telephone_ex, parent, false)
        return TelExDataListViewHolder(view)
    }

    override fun onBindViewHolder(holder: TelExDataListViewHolder, position: Int) {
        val itemData: TelExData? = getItem(position)

        holder.telNumber.text = itemData!!.NUMBER
        holder.telName.text = itemData.NAME
        // TextUtils.isEmpty is true for both null and "", so an entry without ROOM_NO shows "--"
        // instead of a blank field.
        if (TextUtils.isEmpty(itemData.ROOM_NO)) {
            holder.telRoomNumber.text = "--"
        } else {
            holder.telRoomNumber.text = itemData.ROOM_NO
        }
        holder.checkBox.setCheck(itemData.isChecked)

        holder.checkBox.setOnClickListener {
            holder.checkBox.setCheck(!holder.checkBox.getCheck())
            itemCheckListener(itemData.ID, holder.checkBox.getCheck())
        }

    }
}
