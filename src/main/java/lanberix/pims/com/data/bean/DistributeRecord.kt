package lanberix.pims.com.data.bean

/**
 * Every field is required and has no default, so each must be supplied when constructed.
 */
data class DistributeRecord(
        val ID: Int,//	是	1
        val DEVID: String,//	是	设备序列号
        val PRESET: Int,//	是	配置名
        val SET_TIME: Long,//	是	时间
        val STATUS:Int//	是	状态（0:未完成，1:已完成）
)
