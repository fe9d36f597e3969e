/*
 * Holds one light's display state for a list row, with a DiffUtil callback that matches old and
 * new list items by control id plus room number and treats a row as changed when any of its
 * displayed fields differ.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.recyclerview.widget.DiffUtil

data class Light (
    val controlId:Int,
    val roomNumber: String,
    val name: String,
    val devType: Int,
    val state:Boolean,
    val isOnLine:Boolean,

    var brightness:Int = 0
) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<Light> =
            object: DiffUtil.ItemCallback<Light>() {
                override fun areItemsTheSame(oldItem: Light, newItem: Light): Boolean {
                    // A light is identified by both fields together, so equal control ids in
                    // different rooms count as different items.
                    return oldItem.controlId == newItem.controlId &&
                            oldItem.roomNumber == newItem.roomNumber
                }
                override fun areContentsTheSame(oldItem: Light, newItem: Light): Boolean {
                    // The identity fields are not compared again here because this runs only after
                    // areItemsTheSame has matched them.
                    return oldItem.isOnLine == newItem.isOnLine &&
                            oldItem.state == newItem.state &&
                            oldItem.devType == newItem.devType &&
                            oldItem.name == newItem.name &&
                            oldItem.brightness == newItem.brightness
                }
            }
    }
}
