/*
 * Pairs ID and RCU_NO with ROOM_NUMS, a MutableList whose contents can change after construction.
 */
package lanberix.pims.com.data.bean

data class RcuRoomConfig(
        val ID: Int,
        val RCU_NO: String,
        val ROOM_NUMS: MutableList<String>
)
