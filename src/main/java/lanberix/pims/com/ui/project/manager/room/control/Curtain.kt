/*
 * Holds one curtain control's snapshot and gives DiffUtil its comparison rules: items match by
 * control id plus room number, and a matched item redraws when its online flag, state, device type
 * or name changes.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.recyclerview.widget.DiffUtil

data class Curtain(
        val controlId: Int,
        val roomNumber: String,
        val name: String,
        val devType: Int,
        val state: Int,
        val isOnLine: Boolean
){
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Curtain>() {
            // Both keys are needed, so one controlId in two rooms counts as two items.
            override fun areItemsTheSame(oldItem: Curtain, newItem: Curtain): Boolean =
                    oldItem.controlId == newItem.controlId
                            && oldItem.roomNumber == newItem.roomNumber

            // Skips the key fields because DiffUtil only calls this after areItemsTheSame returned
            // true.
            override fun areContentsTheSame(oldItem: Curtain, newItem: Curtain): Boolean =
                    oldItem.isOnLine == newItem.isOnLine
                            && oldItem.state == newItem.state
                            && oldItem.devType == newItem.devType
                            && oldItem.name == newItem.name


        }
    }
}
