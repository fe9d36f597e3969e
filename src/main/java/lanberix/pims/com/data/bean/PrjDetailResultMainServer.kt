/*
 * Holds a device ID string and an Int ONLINE value, which is 0 when the constructor omits it.
 */
package lanberix.pims.com.data.bean

data class PrjDetailResultMainServer(
    val DEVID: String,
    val ONLINE: Int = 0
)
