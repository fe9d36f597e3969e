/*
 * Describes a device by ID, DEVID, DEVTYPE and ONLINE state; DEVNAME and CHECKED may be null.
 */
package lanberix.pims.com.data.bean

data class PrjServerDevInfo(
    val ID: Int,
    val DEVID: String,
    var DEVNAME: String? = null,
    val DEVTYPE: Int,
    val CHECKED: Int? = null,
    val ONLINE: Int
)
