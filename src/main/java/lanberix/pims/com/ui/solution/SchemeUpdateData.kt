package lanberix.pims.com.ui.solution

/**
 * Nothing here ties a 0/1 flag to its count or model field, so a count with flag 0, or a null with
 * flag 1, is accepted. AC_NUM and AP_NUM have no flag. CREATE_TIME is a plain string with no
 * format check. Data-class equality compares every field, including CREATE_TIME.
 */
data class SchemeUpdateData(
    val NAME: String,
    val INDUSTRY: Int, // 应用行业id
    val ROOM_NUM: Int, // 可使用房间数量
    val FUSION_STANDBY_EN: Int, // 是否配备融合备用桥接 0-无 1-有
    val TV_EN: Int, // 是否供应电视 0-无 1-有
    val TV_TYPE: String? = null, // 如果是有电视，则需要电视的类型，从知识库获取， 否则传空
    val TV_MODEL: String? = null, // 如果是有电视，则需要电视的型号，从知识库获取，否则传空
    val TV_NUM: Int? = null, // 如果是有电视，则需要电视的数量，否则传空
    val PHONE_EN: Int, // 是否供应客房话机 0-无 1-有
    val PHONE_NUM: Int? = null, // 如果是有电话，则需要电话机的数量，否则传空
    val OPTICAL_EN: Int, // 是否配备光纤
    val OLT_EN: Int, // 是否供应OLT 0-无 1-有
    val OLT_NUM: Int? = null, // 如果是有OLT，则需要OLT的数量，否则传空
    val ONU_EN: Int, // 是否供应ONU 0-无 1-有
    val ONU_NUM: Int? = null, // 如果是有ONU，则需要ONU的数量，否则传空
    val ONU_SCREEN_EN: Int, // 是否供应ONU屏
    val ONU_SCREEN_NUM: Int? = null, // 如果是有ONU屏，则需要ONU屏数量，否则传空
    val ROUTE_EN: Int, // 是否供应路由器 0-无 1-有
    val AC_NUM: Int? = null, // AC数量
    val AP_NUM: Int? = null, // AP数量
    val RCU_EN: Int, // 是否安装RCU 0-无 1-有
    val RCU_BOARD_EN: Int, // 是否供应RCU板
    val RCU_BOARD_MODEL: String? = null, // 如果是有RCU板，则需要RCU板的型号，从知识库获取，否则传空
    val RCU_BOARD_NUM: Int? = null, // 如果是有RCU板，则需要RCU板的数量，否则传空
    val DOOR_EN: Int, // 是否安装门磁 0-无 1-有
    val DOOR_NUM: Int? = null, // 如果是有门磁，则需要门磁的数量，否则传空
    val BCAST_EN: Int, // 是否对接电信广播 0-无 1-有
    val SOUND_EN: Int, // 是否配备扩音广播 0-无 1-有
    val SOUND_NUM: Int? = null, // 如果是有扩音广播，则需要扩音广播设备的数量，否则传空
    val SUB_CONTROL_EN: Int, // 是否配备子控设备 0-无 1-有
    val SUB_CONTROL_NUM: Int? = null, // 如果是有子控设备，则需要子控设备的数量，否则传空
    val ALARM_EN: Int, // 是否配备火灾报警 0-无 1-有
    val ALARM_NUM: Int? = null, // 如果是有火灾报警，则需要火灾报警的数量，否则传空
    val CREATE_BY_ID: Int, // 当前登录用户id
    val CREATE_BY_NAME: String, // 当前登录用户姓名
    val CREATE_TIME: String // 当前时间

)
