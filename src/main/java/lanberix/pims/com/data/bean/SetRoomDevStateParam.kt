/*
 * Carries a room device state change; MODEL, FAN and TEMP stay null unless set.
 */
package lanberix.pims.com.data.bean

data class SetRoomDevStateParam (
    val PROJECT_ID : Long,
    val ROOM_NO : String,
    val CONTROL_ID : Int,
    val DEVICE_TYPE : Int,
    val STATE : Int,
    val MODEL : Int? = null, // 模式
    val FAN : Int? = null, // 风速
    val TEMP : Int? = null, // 温度
)
