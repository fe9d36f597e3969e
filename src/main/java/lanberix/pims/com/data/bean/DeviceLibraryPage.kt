package lanberix.pims.com.data.bean

/**
 * 设备列表分页的字段
 */
data class DeviceLibraryPage(
        val pageNum: Int,
        val pageSize: Int,
        val orderBy: String = "id desc")
