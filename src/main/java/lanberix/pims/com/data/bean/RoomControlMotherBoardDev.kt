package lanberix.pims.com.data.bean

/**
 * Only ROOM_NOS and RCU_IP may be null; PROJECT_ID is Long.
 */
data class RoomControlMotherBoardDev(
    val ID: Int, //主板ID
    val PROJECT_ID: Long, //工程ID
    val PROJECT_NAME: String, //工程名称
    val RCU_NO: String, //主板编号
    val RCU_STATE: Int, //主板状态
    val DEVTYPE_NAME: String, //主板类型
    val ROOM_NOS: String? = null,// room num
    val RCU_IP: String? = null //主板ip位置
)
