/*
 * Holds a required PROJECT_ID plus optional RCU_STATE and RCU_NO, both defaulting to null.
 */
package lanberix.pims.com.data.bean

data class GetRoomControlMotherBoardListParam(
    val PROJECT_ID: Long,
    val RCU_STATE: Int? = null,
    val RCU_NO: String? = null
)
