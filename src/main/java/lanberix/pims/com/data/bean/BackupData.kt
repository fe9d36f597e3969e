/*
 * Pairs an integer ID with a device identifier string, compared by value.
 */
package lanberix.pims.com.data.bean

data class BackupData(
    val ID:Int,
    val DEVID:String
)
