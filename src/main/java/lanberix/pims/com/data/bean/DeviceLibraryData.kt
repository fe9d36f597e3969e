/*
 * Device list query filter fields; each defaults to null, so any may be omitted.
 */
package lanberix.pims.com.data.bean

data class DeviceLibraryData(val DEVID: String? = null, val DEVTYPE: Int? = null, val TYPE: Int? = null, val ONLINE: String? = null, val PROJECT_FLAG: String? = null)
