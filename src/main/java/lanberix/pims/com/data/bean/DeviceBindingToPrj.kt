package lanberix.pims.com.data.bean

/**
 *  绑定到项目的设备
 */
data class DeviceBindingToPrj(
        val ID: Long,
        val DEVID: String,
        val DEVNAME: String? = null,
        val DEVTYPE: Int,
        val DEVTYPE_NAME: String? = null)
