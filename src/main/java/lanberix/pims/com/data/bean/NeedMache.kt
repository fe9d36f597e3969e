package lanberix.pims.com.data.bean

/**
 * 获取搜索匹配设备信息bean
 */
data class NeedMache(
    val WHETHER: String,
    val ID: Int
)
