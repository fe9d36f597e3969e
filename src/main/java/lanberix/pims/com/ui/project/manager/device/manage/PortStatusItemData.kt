/*
 * Holds one port's name, on/off state and speed, and provides a DiffUtil callback that matches
 * list rows by name and redraws a row only when its state or speed changes.
 */
package lanberix.pims.com.ui.project.manager.device.manage

import androidx.recyclerview.widget.DiffUtil

data class PortStatusItemData(
    val name: String,
    val isPortOn: Boolean,
    val speed: Int
)  {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PortStatusItemData>() {

            override fun areItemsTheSame(
                oldItem: PortStatusItemData,
                newItem: PortStatusItemData
            ): Boolean {
                return oldItem.name == newItem.name
            }
            override fun areContentsTheSame(
                oldItem: PortStatusItemData,
                newItem: PortStatusItemData
            ): Boolean {
                // Name is left out here because areItemsTheSame has already matched it.
                return oldItem.isPortOn == newItem.isPortOn && oldItem.speed == newItem.speed
            }
        }
    }
}
