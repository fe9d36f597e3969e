/*
 * Holds a device with its project fields; ROOM_NO, IP and MAC are nullable and default to null, so
 * they may be omitted.
 */
package lanberix.pims.com.data.bean

data class DoorPlateDev(
        val ID: Int,
        val DEVID: String,
        val DEVTYPE_NAME: String,
        val PROJECT_ID: Long,
        val PROJECT_NAME:String,
        val ONLINE: Int,
        val ROOM_NO:String? = null,
        val IP:String? = null,
        val MAC:String? = null
)
