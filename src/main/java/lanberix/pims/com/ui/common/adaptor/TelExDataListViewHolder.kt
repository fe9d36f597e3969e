/*
 * Stores the number, name, room number and check box views of one item_telephone_ex row, found
 * once by ID so TelExDataAdaptor can bind each entry directly.
 */
package lanberix.pims.com.ui.common.adaptor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanberix.pims.com.R
import lanberix.pims.com.ui.view.ImageViewCheckBox

class TelExDataListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val telNumber: TextView = view.findViewById(R.id.telNumber)
    val telName: TextView = view.findViewById(R.id.telName)
    val telRoomNumber: TextView = view.findViewById(R.id.telRoomNumber)
    val checkBox = view.findViewById<ImageViewCheckBox>(R.id.checkBox)

}
