/*
 * Describes one device entry in the list of a ToolsDeviceResultBean page.
 */
package lanberix.pims.com.data.bean

/**
 * Every property is non-null and has no default, so each value must be supplied when an instance
 * is built.
 */
data class ToolsDeviceList(
        val ACCOUNT: String ,
        val ADDRESS: String,
        val BOOTS: Int,
        val BOOT_TIME: String,
        val DEVID: String,
        val DEVNAME: String,
        val DEVTYPE: String,
        val DEVTYPE_NAME: String,
        val ID: Int,
        val ISUSED: Int,
        val NOTE: String,
        val ONLINE: Int,
        val UID: Int,
        val VERSION: String,
        val MODE: Int,
        val MODE_LIST: String,
        val BISS: Int,
        val IMG_TXT: Int
)
