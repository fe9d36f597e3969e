/*
 * Describes one controllable device row and gives a DiffUtil callback for list adapters. Rows
 * match on controlId plus roomNumber, and a matched row is redrawn only when its state, devType or
 * name changes.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.recyclerview.widget.DiffUtil

data class Model(
    val controlId: Int,
    val roomNumber: String,
    val name: String,
    val devType: Int,
    val state: Boolean
) {


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Model>() {

            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                // The same controlId in two different rooms counts as two separate items.
                return oldItem.controlId == newItem.controlId
                        && oldItem.roomNumber == newItem.roomNumber
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
                return oldItem.state == newItem.state
                        && oldItem.devType == newItem.devType
                        && oldItem.name == newItem.name
            }
        }
    }
}
