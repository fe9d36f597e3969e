package lanberix.pims.com.data.bean

/**
 * 设备的详细信息。
 */
data class DeviceDetail(
        val ID: Int,
        val MODEL: String,
        val TYPE: String,
        val STATUS: Int? = null,
        val FEATURE: String? = null,
        val SYNOPSIS: String? = null
)
