package lanberix.pims.com.data.bean

/**
 * Only DEVNAME and IP are var, and changing them alters data-class equality and hashCode.
 */
data class DeviceServer(
        val DEVID: String,//	是	序列号
        var DEVNAME: String? = null,//	是	设备名称
        val DEVTYPE_NAME:String? = null,//	是	服务器类型
        val ID: Int,//	是	id
        val ONLINE:Int,//	是	是否在线
        var IP:String? = null//	是	IP
)
