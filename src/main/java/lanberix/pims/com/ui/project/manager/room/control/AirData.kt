/*
 * Holds one air conditioner row for a list, and supplies the DiffUtil callback that a ListAdapter
 * uses to match rows across list updates and to decide when a row must be bound again.
 */
package lanberix.pims.com.ui.project.manager.room.control

import androidx.recyclerview.widget.DiffUtil

data class AirData(
        val controlId: Int,
        val roomNumber: String,
        val name: String,
        val devType: Int,
        val state: Boolean,
        val isOnLine: Boolean,
        val temp: Int?,
        val fan: Int?,
        val mode: Int?
    ){
        companion object{
            /**
             * Items match only when both controlId and roomNumber are equal, so the same controlId
             * in two rooms counts as two rows; the contents check then compares every other field.
             */
            val diffCallback=object :DiffUtil.ItemCallback<AirData>(){
                override fun areItemsTheSame(oldItem: AirData, newItem: AirData): Boolean {
                    return oldItem.controlId == newItem.controlId && oldItem.roomNumber==newItem.roomNumber
                }
                override fun areContentsTheSame(oldItem: AirData, newItem: AirData): Boolean {
                    return oldItem.isOnLine == newItem.isOnLine
                            && oldItem.state == newItem.state
                            && oldItem.devType == newItem.devType
                            && oldItem.name == newItem.name
                            && oldItem.temp == newItem.temp
                            && oldItem.fan == newItem.fan
                            && oldItem.mode == newItem.mode
                }
            }
        }
    }
