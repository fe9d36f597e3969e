package lanberix.pims.com.data.bean

/**
 *  设备列表查询时的过滤条件。
 */
data class DeviceLibraryJsondata(val data: DeviceLibraryData, val page: DeviceLibraryPage)
