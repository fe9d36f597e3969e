/*
 * Holds a FEATURE string together with its SYNOPSIS text.
 */
package lanberix.pims.com.data.bean

data class OLT_PTZ(
    val FEATURE: String,
    val SYNOPSIS: String
)
