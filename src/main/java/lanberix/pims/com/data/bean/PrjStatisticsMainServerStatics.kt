package lanberix.pims.com.data.bean

//接口返回的统计信息
data class PrjStatisticsMainServerStatics(
    val AC_ONLINE: Int? = null,
    /// <summary>
    /// 空调总
    /// </summary>
    val AC_TOTAL: Int? = null,
    /// <summary>
    /// 网络广播正在使用的IP广播头的个数
    /// </summary>
    val AP_ONLINE: Int? = null,
    /// <summary>
    /// 网络广播正在使用的IP广播头的个数 /IP广播头总数
    /// </summary>
    val AP_TOTAL: Int? = null,
    /// <summary>
    /// 智能数码门牌在线
    /// </summary>
    val DOORPLATE_ONLINE: Int? = null,
    /// <summary>
    /// 智能数码门牌总
    /// </summary>
    val DOORPLATE_TOTAL: Int? = null,
    /// <summary>
    /// 固话端口在线
    /// </summary>
    val EXTENSION_ONLINE: Int? = null,
    /// <summary>
    /// 固话端口总数
    /// </summary>
    val EXTENSION_TOTAL: Int? = null,

    val OLT_ONLINE: Int? = null,
    val OLT_TOTAL: Int? = null,
    /// <summary>
    /// ONU在线
    /// </summary>

    val ONU_ONLINE: Int? = null,
    /// <summary>
    /// ONU屏在线
    /// </summary>

    val ONU_SCREEN_ONLINE: Int? = null,
    /// <summary>
    /// ONU屏总
    /// </summary>

    val ONU_SCREEN_TOTAL: Int? = null,
    /// <summary>
    /// ONU总
    /// </summary>

    val ONU_TOTAL: Int? = null,
    /// <summary>
    /// RCU在线
    /// </summary>

    val RCU_ONLINE: Int? = null,
    /// <summary>
    /// RCU总数
    /// </summary>

    val RCU_TOTAL: Int? = null,
    /// <summary>
    /// 报警主机在线
    /// </summary>

    val SOUND_ALARM_ONLINE: Int? = null,
    /// <summary>
    /// 报警主机总数
    /// </summary>

    val SOUND_ALARM_TOTAL: Int? = null,
    /// <summary>
    /// 网络广播在线
    /// </summary>

    val SOUND_ONLINE: Int? = null,
    /// <summary>
    /// 广播数码分区在线
    /// </summary>

    val SOUND_SUB_CONTROL_ONLINE: Int? = null,
    /// <summary>
    /// 广播数码分区总数
    /// </summary>

    val SOUND_SUB_CONTROL_TOTAL: Int? = null,
    /// <summary>
    /// 网络广播总数
    /// </summary>

    val SOUND_TOTAL: Int? = null,
    /// <summary>
    /// 智能终端在线
    /// </summary>

    val TERMINAL_ONLINE: Int? = null,
    /// <summary>
    /// 智能终端总
    /// </summary>

    val TERMINAL_TOTAL: Int? = null
) {
}
