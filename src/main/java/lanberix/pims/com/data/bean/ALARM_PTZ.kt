/*
 * Holds the same required FEATURE and SYNOPSIS string pair as AC_PTZ.
 */
package lanberix.pims.com.data.bean

data class ALARM_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
