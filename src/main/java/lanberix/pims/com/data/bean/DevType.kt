package lanberix.pims.com.data.bean

/**
 *  设备类型
 */
data class DevType(val TYPE: String)
