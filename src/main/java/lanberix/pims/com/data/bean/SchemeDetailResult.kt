/*
 * Holds one scheme's details as immutable values: room and industry figures, then groups of fields
 * for each kind of equipment, and finally who created the record and when. Most groups pair an Int
 * ending in _EN with a model, a count and a nested object of its own type.
 */
package lanberix.pims.com.data.bean

/**
 * Callers must supply every non-null property, including each model String except TV_TYPE,
 * TV_MODEL and RCU_BOARD_MODEL. Every nullable property defaults to null and may be left out.
 * OPTICAL_EN and BCAST_EN have no model or count, and ROUTE_EN heads both the AC and the AP
 * fields.
 */
data class SchemeDetailResult(

    val NAME: String,
    val INDUSTRY: Int,
    val ROOM_NUM: Int,
    val FUSION_STANDBY_EN: Int,
    val FUSION_SERVER_MODEL: String,

    val TV_EN: Int,
    val TV_TYPE: String? = null,
    val TV_MODEL: String? = null,
    val TV_NUM: Int? = null,
    val TV_PTZ: TV_PTZ? = null,

    val PHONE_EN: Int,
    val PHONE_MODEL: String,
    val PHONE_NUM: Int? = null,
    val PHONE_PTZ: PHONE_PTZ? = null,

    val OPTICAL_EN: Int,
    val OLT_EN: Int,
    val OLT_MODEL: String,
    val OLT_NUM: Int? = null,
    val OLT_PTZ: OLT_PTZ? = null,

    val ONU_EN: Int,
    val ONU_MODEL: String,
    val ONU_NUM: Int? = null,
    val ONU_PTZ: ONU_PTZ? = null,

    val ONU_SCREEN_EN: Int,
    val ONU_SCREEN_MODEL: String,
    val ONU_SCREEN_NUM: Int? = null,
    val ONU_SCREEN_PTZ: ONU_SCREEN_PTZ? = null,

    val ROUTE_EN: Int,
    val AC_MODEL: String,
    val AC_NUM: Int? = null,
    val AP_MODEL: String,
    val AC_PTZ: AC_PTZ? = null,
    val AP_NUM: Int? = null,
    val AP_PTZ: AP_PTZ? = null,

    val RCU_EN: Int,
    val RCU_BOARD_EN: Int,
    val RCU_BOARD_MODEL: String? = null,
    val RCU_BOARD_NUM: Int? = null,
    val RCU_BOARD_PTZ: RCU_BOARD_PTZ? = null,

    val DOOR_EN: Int,
    val DOOR_MODEL: String,
    val DOOR_NUM: Int? = null,
    val DOOR_PTZ: DOOR_PTZ? = null,

    val BCAST_EN: Int,

    val SOUND_EN: Int,
    val SOUND_MODEL: String,
    val SOUND_NUM: Int? = null,
    val SOUND_PTZ: SOUND_PTZ? = null,

    val SUB_CONTROL_EN: Int,
    val SUB_CONTROL_MODEL: String,
    val SUB_CONTROL_NUM: Int? = null,
    val SUB_CONTROL_PTZ: SUB_CONTROL_PTZ? = null,

    val ALARM_EN: Int,
    val ALARM_MODEL: String,
    val ALARM_NUM: Int? = null,
    val ALARM_PTZ: ALARM_PTZ? = null,

    val CREATE_BY_ID: Int,
    val CREATE_BY_NAME: String,
    val CREATE_TIME: String
)
