package lanberix.pims.com.data.bean

/**
 * This has the same fields as DistributeRecord without DEVID, so it names no device.
 */
data class DistributeConfigLogItem(
        val ID: Int,//	是	1
        val PRESET: Int,//	是	配置名
        val SET_TIME: Long,//	是	时间
        val STATUS:Int//	是	状态（0:未完成，1:已完成）
)
