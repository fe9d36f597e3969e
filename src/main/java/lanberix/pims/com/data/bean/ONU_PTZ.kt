/*
 * Holds a FEATURE string with its SYNOPSIS text, the same shape as OLT_PTZ.
 */
package lanberix.pims.com.data.bean

data class ONU_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
