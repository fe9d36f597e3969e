package lanberix.pims.com.data.bean

/**
 * 设备型号
 */
data class DeviceModel(val MODEL: String)
