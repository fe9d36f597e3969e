/*
 * Holds a project ID plus optional main server, backup server and modulator IDs.
 */
package lanberix.pims.com.data.bean

data class DeviceToBind(
        val PROJECT_ID:Long,//	否	200159041528830
        var MAIN_SERVER: Int? = null,//	否	1
        var  BACKUP_SERVER: Int? = null,//否	1
        var MODULATOR: List<Int>? = null//否	[1,2]
)
